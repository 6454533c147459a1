/*
 * Walks the lines of a field, making each one current in turn so that column reads inside the loop
 * see it. When the loop ends, it restores the line that was current beforehand. The line count is
 * read again on every pass, so lines added or removed during the loop change where it stops.
 */
package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** POUR TOUTE LIGNE d'un champ à lignes (zone répétée, table) : chaque tour rend courante la ligne suivante. */
public class WDParcoursChamp implements IWDParcours
{
	/** Champ à lignes que l'on parcourt ; les lignes sont numérotées à partir de 1. */
	public interface Parcourable
	{
		int getNbLignes();

		/** Rend la ligne courante : les colonnes ou attributs du champ lisent alors cette ligne. */
		void setLigneCourante(int ligne);

		/** Ligne courante avant le parcours, rendue à la fin (0 : rien à rendre). */
		default int getLigneCourante()
		{
			return 0;
		}
	}

	private final Parcourable champ;
	private final int ligneAvant;
	private int ligne;

	private WDParcoursChamp(Parcourable champ)
	{
		this.champ = champ;
		// Captured once at creation, before the first pass changes the current line.
		ligneAvant = champ.getLigneCourante();
	}

	public static IWDParcours pourTout(WDObjet champ, int options)
	{
		if (!(champ instanceof Parcourable))
			throw new WDException("Le champ " + champ + " n'a pas de lignes à parcourir");
		return new WDParcoursChamp((Parcourable) champ);
	}

	@Override
	public boolean testParcours()
	{
		if (ligne >= champ.getNbLignes())
			return false;
		champ.setLigneCourante(++ligne);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		// Returns a new WDEntier on each call, so writing to it does not move the loop.
		return new WDEntier(ligne);
	}

	@Override
	public void finParcours()
	{
		if (ligneAvant > 0)
			champ.setLigneCourante(Math.min(ligneAvant, champ.getNbLignes()));
	}
}
