/*
 * Registry of web-service clients: declarerWebService creates a client per name and getClientWS
 * returns it, both keying on the upper-cased name so lookups ignore case.
 */
package fr.pcsoft.wdjava.ws;

import java.util.HashMap;
import java.util.Locale;

import fr.pcsoft.wdjava.core.erreur.WDException;

/** Services web déclarés par le projet, chacun décrit par son WSDL (fichier associé du projet). */
public class WDWSManager
{
	/**
	 * Shared by the whole process; declaring a name again replaces its client, with its parsed
	 * WSDL and address.
	 */
	private static final HashMap<String, WDClientWS> services = new HashMap<>();

	public static void declarerWebService(String nom, String adresseWSDL)
	{
		// Locale.ROOT keeps the upper-casing the same whatever the device language.
		services.put(nom.toUpperCase(Locale.ROOT), new WDClientWS(adresseWSDL));
	}

	/** Client d'un service déclaré (un seul port par service). */
	public static WDClientWS getClientWS(String nomService, String nomClient)
	{
		WDClientWS client = services.get(nomService.toUpperCase(Locale.ROOT));
		// An undeclared name raises WDException instead of returning null.
		if (client == null)
			throw new WDException("Service web " + nomService + " non déclaré");
		return client;
	}
}
