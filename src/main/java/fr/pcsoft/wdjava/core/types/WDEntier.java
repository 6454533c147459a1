/*
 * Integer value type backed by a long.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Entier. */
public class WDEntier extends WDObjet
{
	protected long valeur;

	public WDEntier()
	{
	}

	public WDEntier(long valeur)
	{
		this.valeur = valeur;
	}

	public WDEntier(double valeur)
	{
		// The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
		this((long) valeur);
	}

	public WDEntier(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public long getLong()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		return valeur;
	}

	@Override
	public String getString()
	{
		return Long.toString(valeur);
	}

	@Override
	public void setValeur(Object valeur)
	{
		// Values pass through a double first, so assignment truncates the same way. Longs above
		// 2^53 can lose their low digits.
		this.valeur = (long) toDouble(valeur);
	}
}
