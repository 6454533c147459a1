/*
 * Maps a source-project path to the Android resource that replaced it, through the WDProjet table.
 */
package fr.pcsoft.wdjava.core.ressources;

import fr.pcsoft.wdjava.core.application.WDProjet;

/** Ressource Android qui remplace un fichier du projet d'origine. */
public class ResourceLocator
{
	/**
	 * Identifiant de la ressource associée au chemin (casse ignorée ; une variante de résolution "@dpiNNN"
	 * désigne le fichier déclaré sans elle), 0 s'il n'y en a pas.
	 */
	public static int getResourceId(String chemin)
	{
		WDProjet projet = WDProjet.getInstance();
		if (projet == null || chemin == null)
			return 0;
		int id = projet.getIdFichierAssocie(chemin);
		return id != 0 ? id : projet.getIdFichierAssocie(chemin.replaceAll("(?i)@dpi\\d+", ""));
	}
}
