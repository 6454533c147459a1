/*
 * Reads the screen density from the application resources and converts logical units to pixels.
 */
package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/** Résolution de l'écran. */
public class UiDisplay
{
	/** Marge des indicateurs de chargement, en pixels. */
	public static final int standardPadding = 8;

	public static int getDensityDpi()
	{
		return WDAppManager.getResources().getDisplayMetrics().densityDpi;
	}

	public static int getDensity()
	{
		return getDensityDpi();
	}

	/** Valeur en pixels ; unité 0 : pixels, sinon unités logiques (160 par pouce). */
	public static int toPixels(int valeur, int unite)
	{
		// Example: 10 units at 480 dpi give round(10 * 480 / 160) = 30 pixels.
		return unite == 0 ? valeur : Math.round(valeur * getDensityDpi() / 160f);
	}
}
