/*
 * Eight-byte integer sharing WDEntier's long storage and behaviour.
 */
package fr.pcsoft.wdjava.core.types;

/** Entier sur 8 octets. */
public class WDEntier8 extends WDEntier
{
	public WDEntier8(long valeur)
	{
		super(valeur);
	}
}
