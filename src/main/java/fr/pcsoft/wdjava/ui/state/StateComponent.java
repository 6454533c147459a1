/*
 * Subclasses store one image per StateKind; release does nothing unless overridden.
 */
package fr.pcsoft.wdjava.ui.state;

/** Ensemble d'images d'un contrôle selon son état. */
abstract class StateComponent
{
	public abstract void setImage(StateKind kind, ImageHandle image) throws ImageException;

	public void release()
	{
	}
}
