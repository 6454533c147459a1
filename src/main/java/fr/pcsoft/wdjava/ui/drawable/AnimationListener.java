/*
 * Callbacks a BidirectionalAnimationDrawable fires when its playback starts and ends.
 */
package fr.pcsoft.wdjava.ui.drawable;

public interface AnimationListener {
	public void onAnimationStart(final BidirectionalAnimationDrawable animation);

	public void onAnimationEnd(final BidirectionalAnimationDrawable animation);
}
