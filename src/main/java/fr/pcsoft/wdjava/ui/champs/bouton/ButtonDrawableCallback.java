/*
 * Forwards a drawable's callbacks to the button's view, so redraws and scheduled animation frames
 * are handled by buttonView.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.graphics.drawable.Drawable;

class ButtonDrawableCallback implements Drawable.Callback
{

	final WDBouton bouton;

	ButtonDrawableCallback(WDBouton bouton)
	{
		this.bouton = bouton;
	}

	@Override
	public void invalidateDrawable(Drawable who)
	{
		// The whole view is invalidated, not only the drawable's area.
		bouton.buttonView.invalidate();
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when)
	{
		bouton.buttonView.scheduleDrawable(who, what, when);
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what)
	{
		bouton.buttonView.unscheduleDrawable(who, what);
	}
}
