/*
 * Handle that callers release when they are done with the image value it wraps.
 */
package fr.pcsoft.wdjava.ui.state;

/** Image chargée, désignée par une valeur (négative : image absente). */
interface ImageHandle
{
	int getValue();

	void release();
}
