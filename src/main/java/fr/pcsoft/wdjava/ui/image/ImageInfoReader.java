/*
 * Fills only the outWidth, outHeight and outMimeType fields of the returned options.
 * inJustDecodeBounds makes the decoder read the header without allocating pixels.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.ressources.ResourceLocator;

/** Dimensions et type d'une image, lus sans la décoder. */
class ImageInfoReader
{
	static BitmapFactory.Options readFromBytes(byte[] image)
	{
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(image, 0, image.length, o);
		return o;
	}

	static BitmapFactory.Options readFromPath(String chemin)
	{
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		int id = ResourceLocator.getResourceId(chemin);
		// A positive id from ResourceLocator selects the packaged resource; anything else falls
		// back to reading the path as a file.
		if (id > 0)
			BitmapFactory.decodeResource(WDAppManager.getResources(), id, o);
		else
			BitmapFactory.decodeFile(chemin, o);
		return o;
	}
}
