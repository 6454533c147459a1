/*
 * String value type whose value is never null after construction.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Chaîne Unicode. */
public class WDChaineU extends WDObjet
{
	private String valeur = "";

	public WDChaineU()
	{
	}

	public WDChaineU(String valeur)
	{
		this.valeur = valeur == null ? "" : valeur;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		// Any assigned value is turned into text by the inherited toStr.
		this.valeur = toStr(valeur);
	}
}
