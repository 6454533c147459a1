/*
 * Single shared instance holding device-specific view and screen helpers, reached through
 * getInstance.
 */
package fr.pcsoft.wdjava.platform.device;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/** Réglages d'affichage propres à l'appareil. */
public class TaskExecutor
{
	private static final TaskExecutor instance = new TaskExecutor();

	public static TaskExecutor getInstance()
	{
		return instance;
	}

	public void useSoftwareLayer(View vue)
	{
		// With a software layer, the view is drawn without hardware acceleration.
		vue.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	/** Taille de l'écran en pixels (largeur, hauteur). */
	public Point getScreenSize(boolean complet)
	{
		DisplayMetrics m = WDAppManager.getResources().getDisplayMetrics();
		// Both sizes come from the resources' display metrics, whatever complet is.
		return new Point(m.widthPixels, m.heightPixels);
	}
}
