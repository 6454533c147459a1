/*
 * Static stack of running treatments that answers MaFenêtre, MoiMême and internal-window lookups
 * from its top. Callers push with debutTraitement and pop with finTraitement in strict pairs. An
 * unmatched push leaves the next treatment reading the wrong window or field.
 */
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Pile des traitements en cours : chaque traitement (procédure, initialisation, clic...) connaît sa fenêtre
 * (MaFenêtre) et son champ (MoiMême).
 */
public class WDContexte
{
	/**
	 * Immutable frame. The inherited window and field are copied in at push time, so later lookups
	 * never look further down the stack.
	 */
	private static final class Traitement
	{
		final String nom;
		final WDFenetre fenetre;
		final WDObjet champ;

		Traitement(String nom, WDFenetre fenetre, WDObjet champ)
		{
			this.nom = nom;
			this.fenetre = fenetre;
			this.champ = champ;
		}
	}

	private static final ArrayList<Traitement> pile = new ArrayList<>();

	/** Début d'un traitement ; une fenêtre ou un champ null reprend ceux du traitement appelant. */
	public static void debutTraitement(String nom, WDFenetre fenetre, WDObjet champ)
	{
		// Example: a click pushes (F1, champ A), and a procedure pushed with (null, null) becomes
		// (F1, champ A). On an empty stack the nulls stay.
		if (!pile.isEmpty())
		{
			Traitement appelant = pile.get(pile.size() - 1);
			if (fenetre == null)
				fenetre = appelant.fenetre;
			if (champ == null)
				champ = appelant.champ;
		}
		pile.add(new Traitement(nom, fenetre, champ));
	}

	public static void finTraitement()
	{
		// Popping an empty stack is ignored rather than throwing.
		if (!pile.isEmpty())
			pile.remove(pile.size() - 1);
	}

	public static WDFenetre getMaFenetre()
	{
		return pile.isEmpty() ? null : pile.get(pile.size() - 1).fenetre;
	}

	public static WDObjet getMoiMeme()
	{
		return pile.isEmpty() ? null : pile.get(pile.size() - 1).champ;
	}

	/** La fenêtre interne de ce nom la plus proche dans les traitements en cours, ou celle qu'un champ affiche. */
	public static WDFenetre getFenetreInterne(String nom)
	{
		// Walks from the newest frame to the oldest, so the nearest match wins. Each frame is
		// tested first on its own window, then on the internal window its field currently
		// displays, with names compared through opEgal.
		for (int i = pile.size() - 1; i >= 0; i--)
		{
			Traitement t = pile.get(i);
			if (t.fenetre != null && t.fenetre.getNom().opEgal(nom))
				return t.fenetre;
			if (t.champ instanceof HoteFenetreInterne)
			{
				WDFenetre fi = ((HoteFenetreInterne) t.champ).getFenetreInterneAffichee();
				if (fi != null && fi.getNom().opEgal(nom))
					return fi;
			}
		}
		return null;
	}

	/** Champ qui affiche des fenêtres internes. */
	public interface HoteFenetreInterne
	{
		WDFenetre getFenetreInterneAffichee();
	}
}
