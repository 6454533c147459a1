/*
 * Delegates directly to the WDZoneRepetee, wrapping the int result of ajouterLigne in a WDEntier.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Fonctions des zones répétées. */
public class WDAPIZoneRepetee
{
	/** Ajoute une ligne ; les valeurs sont dans l'ordre des attributs. Renvoie le numéro de la ligne. */
	public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zr, WDObjet[] valeurs)
	{
		// The values array is passed as is; matching it to the attribute order is left to
		// ajouterLigne.
		return new WDEntier(zr.ajouterLigne(valeurs));
	}

	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zr)
	{
		zr.supprimerTout();
	}
}
