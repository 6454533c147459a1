/*
 * Gives callers a fresh call-context object on every request.
 */
package fr.pcsoft.wdjava.core.context;

/** Contexte d'appel du traitement en cours. */
public class WDAppelContexte
{
	public static WDAppelContexte getContexte()
	{
		return new WDAppelContexte();
	}
}
