/*
 * Abstract entry point whose subclasses supply the two launch steps, initialisation then opening.
 */
package fr.pcsoft.wdjava.core.application;

/** Lanceur d'un projet : init() initialise le projet, run() ouvre sa première fenêtre. */
public abstract class WDAbstractLanceur
{
	public abstract void init();

	public abstract void run();
}
