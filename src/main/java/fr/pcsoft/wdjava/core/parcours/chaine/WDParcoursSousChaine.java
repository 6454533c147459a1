/*
 * Splits a string lazily, one piece per testParcours. Each pass writes the piece, its 1-based
 * start position and its rank into the caller's variables. debut is the index where the next piece
 * starts, and rang counts the pieces already produced.
 */
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/** POUR TOUTE CHAINE x [, position [, compteur]] DE chaîne SEPAREE PAR séparateur. */
public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet variable, position, compteur;
	private final String chaine, separateur;
	private int debut, rang;

	private WDParcoursSousChaine(WDObjet variable, WDObjet position, WDObjet compteur, String chaine, String separateur)
	{
		this.variable = variable;
		this.position = position;
		this.compteur = compteur;
		this.chaine = chaine;
		this.separateur = separateur;
	}

	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet chaine, String separateur, int options)
	{
		return new WDParcoursSousChaine(variable, position, compteur, chaine.getString(), separateur);
	}

	@Override
	public boolean testParcours()
	{
		// Stops once past the end. An empty string yields no piece at all, while "a;" yields "a"
		// then "", because debut then equals the length.
		if (debut > chaine.length() || (debut == 0 && chaine.isEmpty()))
			return false;
		int fin = chaine.indexOf(separateur, debut);
		// When no separator is left, or the separator is empty, the rest of the string is taken as
		// the last piece.
		if (fin < 0 || separateur.isEmpty())
			fin = chaine.length();
		variable.setValeur(chaine.substring(debut, fin));
		if (position != null)
			position.setValeur(debut + 1);
		if (compteur != null)
			compteur.setValeur(++rang);
		// Example with "a;bc" and ";": the first pass gives "a" at position 1 and moves debut to
		// 2. The second gives "bc" at position 3 and moves debut to 5, past the length 4, so the
		// third call ends. The max(..., 1) keeps an empty separator from looping forever.
		debut = fin + Math.max(separateur.length(), 1);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return variable;
	}

	@Override
	public void finParcours()
	{
	}
}
