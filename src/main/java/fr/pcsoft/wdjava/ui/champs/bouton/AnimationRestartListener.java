package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.drawable.AnimationListener;
import fr.pcsoft.wdjava.ui.drawable.BidirectionalAnimationDrawable;

class AnimationRestartListener implements AnimationListener
{

	final ButtonView buttonView;

	AnimationRestartListener(ButtonView buttonView)
	{
		this.buttonView = buttonView;
	}

	// Non utilisé
	@Override
	public void onAnimationStart(BidirectionalAnimationDrawable animation)
	{

	}

	@Override
	public void onAnimationEnd(BidirectionalAnimationDrawable animation)
	{
		//On lance l'animation inverse pour être conforme à l'état actuel du bouton
		buttonView.startAnimation(animation);
	}
}
