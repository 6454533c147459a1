/*
 * Every decoding and rendering entry point returns null whatever its input, and getBounds returns
 * an empty rectangle. Callers must therefore accept null from each of these methods.
 */
package fr.pcsoft.wdjava.ui.image.svg;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Images SVG : ce runtime n'a pas de moteur SVG (l'application n'en déclare aucune) ; chaque lecture
 * répond "pas d'image SVG" (null) et le chargeur passe aux autres formats.
 */
public class SvgImage
{
	public static SvgImage parse(String chemin)
	{
		return null;
	}

	public static Bitmap decodeResourceBitmap(int id, int largeur, int hauteur)
	{
		return null;
	}

	public static Bitmap decodeFileBitmap(String chemin, int largeur, int hauteur)
	{
		return null;
	}

	public static Drawable decodeDrawable(byte[] donnees)
	{
		return null;
	}

	public static Drawable getResourceDrawable(int id)
	{
		return null;
	}

	public static Bitmap renderBitmap(SvgImage svg, int largeur, int hauteur)
	{
		return null;
	}

	public static Drawable toDrawable(SvgImage svg)
	{
		return null;
	}

	public RectF getBounds(float dpi)
	{
		return new RectF();
	}
}
