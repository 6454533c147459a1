/*
 * Six control states whose ordinals follow this declaration order.
 */
package fr.pcsoft.wdjava.ui.state;

/** Etats d'un contrôle qui peuvent avoir leur image. */
enum StateKind
{
	NORMAL, FOCUSED, DISABLED, PRESSED, HOVER, SELECTED
}
