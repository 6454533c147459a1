/*
 * Prepares the value that a called procedure receives for one parameter.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Paramètres des procédures et des fenêtres. */
public class WDParametre
{
	/**
	 * Paramètre reçu par une procédure : une copie de la valeur, que la procédure peut modifier sans toucher
	 * à la variable de l'appelant ; un paramètre non passé vaut une chaîne vide.
	 */
	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean local, int type)
	{
		// A missing argument becomes a new empty WDChaineU, so the procedure never sees null.
		return parametre == null ? new WDChaineU() : parametre.getClone();
	}
}
