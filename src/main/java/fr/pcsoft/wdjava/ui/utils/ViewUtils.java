/*
 * Helpers applied to views: focusing even in touch mode, testing a point in local coordinates, and
 * applying the generator's font.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Outils sur les vues. */
public class ViewUtils
{
	public static void requestFocus(View vue)
	{
		// Without focusable-in-touch-mode, requestFocus is refused while the device is in touch
		// mode.
		vue.setFocusableInTouchMode(true);
		vue.requestFocus();
	}

	public static boolean isPointInside(int x, int y, View vue)
	{
		// Coordinates are relative to the view's own top-left corner.
		return x >= 0 && y >= 0 && x < vue.getWidth() && y < vue.getHeight();
	}

	/** Applique une police du générateur (taille négative en points ; style 1 gras, 2 italique, 4 souligné). */
	public static void appliquerPolice(TextView vue, Object police)
	{
		if (!(police instanceof WDFenetre.Police))
			return;
		WDFenetre.Police p = (WDFenetre.Police) police;
		if (p.taille != 0)
			vue.setTextSize(p.taille < 0 ? TypedValue.COMPLEX_UNIT_PT : TypedValue.COMPLEX_UNIT_PX, (float) Math.abs(p.taille));
		// The typeface style comes from bits 1 and 2; for example, style 3 gives BOLD_ITALIC and
		// style 2 gives ITALIC.
		vue.setTypeface(Typeface.create(vue.getTypeface(), (p.style & 1) != 0 ? ((p.style & 2) != 0 ? Typeface.BOLD_ITALIC : Typeface.BOLD)
				: ((p.style & 2) != 0 ? Typeface.ITALIC : Typeface.NORMAL)));
		// Underline is both set and cleared, so a font without bit 4 removes an earlier underline.
		vue.setPaintFlags((p.style & 4) != 0 ? vue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG : vue.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
	}
}
