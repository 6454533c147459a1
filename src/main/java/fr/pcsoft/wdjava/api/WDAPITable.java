/*
 * Casts the value to WDTable and delegates to it, wrapping the int result of ajouterLigne in a
 * WDEntier.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/** Fonctions des tables remplies par programmation. */
public class WDAPITable
{
	/** TableAjouteLigne : une valeur par colonne, dans l'ordre des colonnes ; renvoie le numéro de la ligne. */
	public static WDObjet tableAjouteLigne(WDObjet table, WDObjet[] valeurs)
	{
		// Any other control type fails with ClassCastException.
		return new WDEntier(((WDTable) table).ajouterLigne(valeurs));
	}

	public static void tableSupprimeTout(WDObjet table)
	{
		((WDTable) table).supprimerTout();
	}
}
