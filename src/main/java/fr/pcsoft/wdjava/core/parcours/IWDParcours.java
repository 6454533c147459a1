/*
 * Loop protocol: call testParcours before each pass and stop on false, then call finParcours once.
 */
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/** Boucle POUR TOUT : testParcours avance à l'élément suivant et dit s'il y en a un. */
public interface IWDParcours
{
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
