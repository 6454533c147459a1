/*
 * Keeps bitmaps in an LruCache whose budget is counted in bytes. Once the budget is exceeded, the
 * least recently used entries are evicted.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Cache mémoire des bitmaps (un huitième de la mémoire de l'application). */
class MemoryImageCache implements ImageCache<Bitmap>
{
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8))
	{
		@Override
		protected int sizeOf(String cle, Bitmap image)
		{
			// Sizes are counted in bytes so they match the maxMemory budget.
			return image.getByteCount();
		}
	};

	private static String cle(String cle, int largeur, int hauteur)
	{
		// Example: key "a.png" at 100x50 becomes "a.png|100x50".
		return cle + '|' + largeur + 'x' + hauteur;
	}

	@Override
	public Bitmap get(String cle, int largeur, int hauteur)
	{
		return cache.get(cle(cle, largeur, hauteur));
	}

	@Override
	public void put(String cle, Bitmap image, int largeur, int hauteur)
	{
		cache.put(cle(cle, largeur, hauteur), image);
	}

	@Override
	public void remove(String cle, int largeur, int hauteur)
	{
		cache.remove(cle(cle, largeur, hauteur));
	}
}
