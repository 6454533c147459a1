/*
 * Static holder, shared by the whole runtime, for the application context and the activity in the
 * foreground. setActiviteEnCours also refreshes the context. getContext and getResources work only
 * after setContext has been called or a non-null activity has been registered.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

/** Accès au contexte Android de l'application et à l'activité au premier plan. */
public class WDAppManager
{
	private static Context context;
	private static Activity activiteEnCours;

	public static void setContext(Context c)
	{
		// Only the application context is kept, so holding it statically does not keep an activity
		// alive.
		context = c.getApplicationContext();
	}

	public static Context getContext()
	{
		return context;
	}

	public static Resources getResources()
	{
		return context.getResources();
	}

	public static void setActiviteEnCours(Activity a)
	{
		activiteEnCours = a;
		// A null activity clears the current one but leaves the last context in place.
		if (a != null)
			setContext(a);
	}

	public static Activity getActiviteEnCours()
	{
		return activiteEnCours;
	}
}
