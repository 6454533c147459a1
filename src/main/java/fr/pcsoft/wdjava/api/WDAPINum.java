/*
 * Numeric helpers built on WDObjet's comparison and on String.format.
 */
package fr.pcsoft.wdjava.api;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Fonctions numériques. */
public class WDAPINum
{
	/**
	 * Only a strictly smaller value replaces the current one, so the first of several equal minima
	 * is kept. An empty array throws ArrayIndexOutOfBoundsException.
	 */
	public static WDObjet min(WDObjet[] valeurs)
	{
		WDObjet min = valeurs[0];
		for (WDObjet v : valeurs)
			if (v.opInf(min))
				min = v;
		return min;
	}

	/** Formate un numérique ("05d" : entier sur 5 chiffres complété par des zéros). */
	public static WDObjet numeriqueVersChaine(WDObjet valeur, String format)
	{
		String f = "%" + format;
		// A format ending in d receives a long and any other receives a double. For example, ".2f"
		// with 3.14159 gives "3.14", with a point because of Locale.ROOT.
		Object v = format.endsWith("d") ? (Object) valeur.getLong() : (Object) valeur.getDouble();
		return new WDChaineU(String.format(Locale.ROOT, f, v));
	}
}
