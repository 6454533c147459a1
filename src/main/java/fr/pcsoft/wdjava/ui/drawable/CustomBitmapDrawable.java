/*
 * BitmapDrawable built with the application's resources, so the bitmap is scaled for the screen
 * density they describe.
 */
package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public class CustomBitmapDrawable extends BitmapDrawable
{
	public CustomBitmapDrawable(Bitmap bitmap)
	{
		super(WDAppManager.getResources(), bitmap);
	}
}
