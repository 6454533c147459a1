/*
 * Boolean value type that also reads as a number.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Booléen : Vrai vaut 1, Faux vaut 0. */
public class WDBooleen extends WDObjet
{
	private boolean valeur;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public boolean getBoolean()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		return valeur ? 1 : 0;
	}

	@Override
	public String getString()
	{
		return valeur ? "1" : "0";
	}

	@Override
	public void setValeur(Object valeur)
	{
		// A Boolean is taken as is. Anything else goes through the inherited numeric conversion
		// and is true when non-zero, so 2 or -1 give true and 0 gives false.
		this.valeur = valeur instanceof Boolean ? (Boolean) valeur : toDouble(valeur) != 0;
	}
}
