/*
 * Builds a VIEW intent for an address and starts it, or records an error instead when no installed
 * activity can handle it.
 */
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** Fonctions diverses (lancement d'applications). */
public class WDAPIDiversSTD
{
	/** Ouvre un document ou une adresse dans l'application associée ; ErreurDetectee si aucune ne peut l'ouvrir. */
	public static void lanceAppliAssociee(String adresse)
	{
		// Cleared first so that a failure from an earlier call does not linger.
		WDErreurManager.razErreur();
		// Only spaces are escaped, so "my doc.pdf" becomes "my%20doc.pdf".
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adresse.replace(" ", "%20")));
		// Android needs this flag when startActivity is called on a context that is not an
		// Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (intent.resolveActivity(WDAppManager.getContext().getPackageManager()) == null)
		{
			WDErreurManager.setErreur("Aucune application ne peut ouvrir " + adresse);
			return;
		}
		WDAppManager.getContext().startActivity(intent);
	}
}
