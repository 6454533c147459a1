/*
 * Lets callers choose which Drawable class wraps a decoded bitmap.
 */
package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Fabrique d'un Drawable à partir d'une image. */
public interface DrawableFactory
{
	Drawable createDrawable(Bitmap source);
}
