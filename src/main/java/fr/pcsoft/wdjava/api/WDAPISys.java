/*
 * Returns the path of Android's primary external storage directory as a string value.
 */
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Fonctions système. */
public class WDAPISys
{
	/** Répertoire de la carte de stockage. */
	public static WDObjet sysRepCarteStockage()
	{
		return new WDChaineU(Environment.getExternalStorageDirectory().getPath());
	}
}
