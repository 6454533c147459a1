/*
 * Shared marker instance that global variables hold until they are allocated.
 */
package fr.pcsoft.wdjava.core;

/** Variable déclarée mais pas encore allouée (valeur initiale des globales). */
public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();
}
