/*
 * Draws a field's frame in two passes. drawBackground fills the rounded rectangle and can hand its
 * outline to a clip path, then drawBorder strokes the outline on top.
 */
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Cadre d'un champ : rectangle arrondi, fond et trait de couleurs données (0xBBGGRR, -1 : sans). */
public class Border
{
	private final int couleurTrait, couleurFond, epaisseur;
	private final float rayonX, rayonY;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	Border(int couleurTrait, int couleurFond, int rayonX, int rayonY, int epaisseur)
	{
		this.couleurTrait = couleurTrait;
		this.couleurFond = couleurFond;
		this.rayonX = rayonX;
		this.rayonY = rayonY;
		// At least 1 pixel, so a thickness of 0 or below still draws.
		this.epaisseur = Math.max(epaisseur, 1);
	}

	private static boolean isCouleur(int c)
	{
		// Only 0 to 0xFFFFFF are colours; -1 or any negative value means that part is not drawn.
		return c >= 0 && c <= 0xFFFFFF;
	}

	public boolean isVisible()
	{
		return isCouleur(couleurTrait) || isCouleur(couleurFond);
	}

	private RectF getRect(View vue, float marge)
	{
		return new RectF(marge, marge, vue.getWidth() - marge, vue.getHeight() - marge);
	}

	/** Dessine le fond ; le contour est ajouté à clipPath s'il est donné. */
	public void drawBackground(Canvas canvas, View vue, Path clipPath)
	{
		RectF r = getRect(vue, 0);
		if (clipPath != null)
			clipPath.addRoundRect(r, rayonX, rayonY, Path.Direction.CW);
		if (isCouleur(couleurFond))
		{
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0xFF000000 | WDChamp.couleurAndroid(couleurFond));
			canvas.drawRoundRect(r, rayonX, rayonY, paint);
		}
	}

	public void drawBorder(Canvas canvas, View vue)
	{
		if (isCouleur(couleurTrait))
		{
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(epaisseur);
			paint.setColor(0xFF000000 | WDChamp.couleurAndroid(couleurTrait));
			// Inset by half the thickness, since a stroke straddles its path: a thickness of 4
			// keeps the whole line inside the view.
			canvas.drawRoundRect(getRect(vue, epaisseur / 2f), rayonX, rayonY, paint);
		}
	}
}
