package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.drawable.AnimationListener;
import fr.pcsoft.wdjava.ui.drawable.BidirectionalAnimationDrawable;

class AnimationLoopListener implements AnimationListener
{

	final ButtonView buttonView;

	AnimationLoopListener(ButtonView buttonView)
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
		//Repasse en mode non reverse.
		animation.setReversed(false);
		//On enleve le listener.
		animation.setListener(null);
		//On confirme l'état
		buttonView.updateDrawableState();
	}
}
