/*
 * Extends the platform decode options with the requested size, the animation grid and cache
 * settings. computeSampleSize needs outWidth and outHeight already filled, as a bounds-only decode
 * leaves them. It then picks the power-of-two reduction from those and reqWidth/reqHeight.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Options de décodage d'une image : taille voulue, découpage en vignettes d'animation, cache. */
public class DecodeOptions extends BitmapFactory.Options
{
	/** Lignes et colonnes de vignettes d'une image animée. */
	public int rows = 1, columns = 1;
	/** Durée d'une vignette (ms). */
	public int frameDuration = 100;
	/** Options d'animation (1 : animation, 2 : à rebours, 4 : en boucle, 8 : miroir). */
	public int options;
	public int reqWidth, reqHeight;
	public boolean cacheable = true;
	public int cacheWidth, cacheHeight;
	public boolean readInfo, customDrawable;
	public BitmapFactory.Options imageInfo;

	public boolean isOptionSet(int option)
	{
		// True only if every bit of the mask is set. For example, options 5 passes 1 and 4 but not
		// 3.
		return (options & option) == option;
	}

	public static boolean shouldDecodeBounds(DecodeOptions o)
	{
		// Returns false when either requested size is zero or negative.
		return o.reqWidth > 0 && o.reqHeight > 0;
	}

	public static int getReqWidth(DecodeOptions o)
	{
		return o.reqWidth;
	}

	public static int getReqHeight(DecodeOptions o)
	{
		return o.reqHeight;
	}

	public static boolean hasSampleSize(DecodeOptions o)
	{
		return o.inSampleSize > 1;
	}

	/** Sous-échantillonnage (puissance de 2) qui garde l'image au moins aussi grande que la taille voulue. */
	public void computeSampleSize()
	{
		inSampleSize = 1;
		// Example: a 1000x800 image with a requested 200x200 goes 1 to 2 (500x400), then to 4
		// (250x200). It stops at 4 because 8 would give 125x100.
		while (outWidth / (inSampleSize * 2) >= reqWidth && outHeight / (inSampleSize * 2) >= reqHeight)
			inSampleSize *= 2;
	}

	/** Traitement de l'image décodée (aucun ici). */
	public Bitmap process(Bitmap bitmap)
	{
		return bitmap;
	}

	public DecodeOptions copy()
	{
		// Only inDensity is carried over from the platform fields; inSampleSize, imageInfo and the
		// others keep their defaults in the copy.
		DecodeOptions o = new DecodeOptions();
		o.rows = rows;
		o.columns = columns;
		o.frameDuration = frameDuration;
		o.options = options;
		o.reqWidth = reqWidth;
		o.reqHeight = reqHeight;
		o.cacheable = cacheable;
		o.cacheWidth = cacheWidth;
		o.cacheHeight = cacheHeight;
		o.readInfo = readInfo;
		o.customDrawable = customDrawable;
		o.inDensity = inDensity;
		return o;
	}
}
