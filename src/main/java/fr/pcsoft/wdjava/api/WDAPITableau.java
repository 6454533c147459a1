/*
 * Casts the value to WDTableauSimple and delegates to its ajouterLigne and supprimerTout, wrapping
 * the returned index in a WDEntier. Any other type throws ClassCastException.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** Fonctions des tableaux. */
public class WDAPITableau
{
	/** TableauAjouteLigne : ajoute une copie de la valeur ; renvoie l'indice de la ligne ajoutée. */
	public static WDObjet tableauAjouteLigne(WDObjet tableau, WDObjet valeur)
	{
		return new WDEntier(((WDTableauSimple) tableau).ajouterLigne(valeur));
	}

	public static void tableauSupprimeTout(WDObjet tableau)
	{
		((WDTableauSimple) tableau).supprimerTout();
	}
}
