/*
 * Lets controls query their window: the control before the focused one, and a child found by name.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.core.WDObjet;

/** Fenêtre vue par ses champs. */
public interface Fenetre
{
	/** Nom du champ qui précède celui qui a le focus dans l'ordre de saisie, null s'il n'y en a pas. */
	String getChampPrecedent();

	WDObjet getFils(String nom);
}
