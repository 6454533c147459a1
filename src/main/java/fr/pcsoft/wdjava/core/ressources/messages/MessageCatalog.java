/*
 * Resolves runtime message identifiers to display text.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

/** Messages du runtime par identifiant ; sans catalogue embarqué, l'identifiant tient lieu de message. */
public class MessageCatalog
{
	public static String getMessage(String identifiant)
	{
		return identifiant;
	}

	/** Message et ses paramètres (sans catalogue : l'identifiant suivi des paramètres). */
	public static String getMessage(String identifiant, String... parametres)
	{
		// Example: ("ERR", "a", "b") gives "ERR a b". With no parameters, trim drops the trailing
		// space and gives "ERR".
		return (identifiant + " " + String.join(" ", parametres)).trim();
	}
}
