/*
 * File helpers. fSauveTexte resets and then sets WDErreurManager's shared error, while the other
 * two report only through their result.
 */
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Fonctions sur les fichiers externes. */
public class WDAPIFichier
{
	public static WDObjet fRepCree(String repertoire)
	{
		File f = new File(repertoire);
		// True when the path is already a directory or when mkdirs creates it along with any
		// missing parents. A path that exists as a plain file gives false.
		return new WDBooleen(f.isDirectory() || f.mkdirs());
	}

	/** Répertoire en cours : celui des fichiers de l'application. */
	public static WDObjet fRepEnCours()
	{
		return new WDChaineU(WDAppManager.getContext().getFilesDir().getPath());
	}

	public static WDObjet fSauveTexte(String chemin, WDObjet texte)
	{
		WDErreurManager.razErreur();
		try
		{
			// Files.write creates the file or truncates an existing one, writing the text as
			// UTF-8.
			Files.write(new File(chemin).toPath(), texte.getString().getBytes(StandardCharsets.UTF_8));
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			// Only IOException is caught; other exceptions propagate without setting the error.
			WDErreurManager.setErreur(e.getMessage());
			return new WDBooleen(false);
		}
	}
}
