/*
 * Draws the frame rectangle of the bitmap, scaled into the drawable's bounds, with bitmap
 * filtering on. setFrame picks the cell, and the intrinsic size follows the frame rather than the
 * whole bitmap.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Drawable qui dessine une partie (frame) d'un bitmap dans ses limites. */
public class ImageDrawable extends Drawable
{
	private final Bitmap bitmap;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	protected final Rect frame = new Rect();

	public ImageDrawable(Bitmap bitmap)
	{
		this.bitmap = bitmap;
		// The frame starts as the whole bitmap.
		frame.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	public Bitmap getBitmap()
	{
		return bitmap;
	}

	public void setFrame(int left, int top, int right, int bottom)
	{
		// Not checked against the bitmap size. For example, setFrame(100, 0, 200, 50) on a 400x50
		// strip shows its second 100-pixel cell.
		frame.set(left, top, right, bottom);
	}

	@Override
	public void draw(Canvas canvas)
	{
		canvas.drawBitmap(bitmap, frame, getBounds(), paint);
	}

	@Override
	public int getIntrinsicWidth()
	{
		return frame.width();
	}

	@Override
	public int getIntrinsicHeight()
	{
		return frame.height();
	}

	@Override
	public void setAlpha(int alpha)
	{
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter filter)
	{
		paint.setColorFilter(filter);
	}

	@Override
	public int getOpacity()
	{
		// Reported as translucent whatever the bitmap's content.
		return PixelFormat.TRANSLUCENT;
	}
}
