/*
 * The WDObjet overload converts its value through getString. The text then goes unchanged to
 * System.out and to Log.i under the tag Trace.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/** Trace : une ligne dans la sortie standard et le journal Android. */
public class WDAPITrace
{
	public static void trace(WDObjet valeur)
	{
		trace(valeur.getString());
	}

	public static void trace(String texte)
	{
		System.out.println(texte);
		android.util.Log.i("Trace", texte);
	}
}
