/*
 * Holds one process-wide timeout, which xmlOuvre reads for both connecting and reading; the
 * default of 20000 ms is 20 seconds.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** Délai des appels HTTP (services web, XMLOuvre d'une adresse), en millisecondes. */
public class WDAPIHttp
{
	private static int timeout = 20000;

	public static WDObjet HTTPTimeout()
	{
		return new WDEntier(timeout);
	}

	public static void HTTPTimeout(int delai)
	{
		timeout = delai;
	}
}
