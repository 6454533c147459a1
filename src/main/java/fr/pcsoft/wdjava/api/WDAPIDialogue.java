/*
 * info and erreur both go through afficher. It joins the message and the extra lines, keeps the
 * text in a shared static field and prints it with its title. It then shows an AlertDialog only
 * when a foreground activity exists.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;

/** Boîtes de dialogue : le message est affiché sur l'activité au premier plan et écrit dans la sortie. */
public class WDAPIDialogue
{
	private static String dernierMessage = "";

	public static void info(Object message, String... lignes)
	{
		afficher("Information", message, lignes);
	}

	public static void erreur(Object message, String... lignes)
	{
		afficher("Erreur", message, lignes);
	}

	/** Dernier message affiché (lignes séparées par des retours à la ligne). */
	public static String getDernierMessage()
	{
		return dernierMessage;
	}

	private static void afficher(String titre, Object message, String[] lignes)
	{
		StringBuilder texte = new StringBuilder(WDObjet.toStr(message));
		// Each extra line follows a newline, so message A with lines B and C becomes A, newline,
		// B, newline, C.
		for (String ligne : lignes)
			texte.append('\n').append(ligne);
		// The text is stored before the activity check, so getDernierMessage returns it even when
		// no dialog could be shown.
		dernierMessage = texte.toString();
		System.out.println("[" + titre + "] " + dernierMessage);
		Activity activite = WDAppManager.getActiviteEnCours();
		if (activite != null && !activite.isFinishing())
			new AlertDialog.Builder(activite).setTitle(titre).setMessage(dernierMessage).setPositiveButton("OK", null).show();
	}
}
