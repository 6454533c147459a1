/*
 * Gives access to the activity that WDAppManager currently records as in use.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public class ActivityUtils
{
	public static Activity getCurrentActivity()
	{
		return WDAppManager.getActiviteEnCours();
	}
}
