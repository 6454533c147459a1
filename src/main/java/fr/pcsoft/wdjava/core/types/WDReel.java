/*
 * Floating-point value type.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Réel. */
public class WDReel extends WDObjet
{
	protected double valeur;

	public WDReel(double valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public boolean isReel()
	{
		return true;
	}

	@Override
	public double getDouble()
	{
		return valeur;
	}

	@Override
	public long getLong()
	{
		// Math.round rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
		return Math.round(valeur);
	}

	@Override
	public String getString()
	{
		return formatReel(valeur);
	}

	@Override
	public void setValeur(Object valeur)
	{
		// Assignment uses the inherited conversion to double.
		this.valeur = toDouble(valeur);
	}
}
