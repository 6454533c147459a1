/*
 * Runnable whose outcome is read through getResult, which may throw; getKey names the image it
 * loads.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;

/** Chargement d'une image en tâche de fond. */
public interface LoadRequest extends Runnable
{
	String getKey();

	Drawable getResult() throws Exception;
}
