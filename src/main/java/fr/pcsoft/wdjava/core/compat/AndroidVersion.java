/*
 * Named Android releases with their API levels, read through getNumero.
 */
package fr.pcsoft.wdjava.core.compat;

/** Versions d'Android par leur numéro d'API. */
public enum AndroidVersion
{
	FROYO(8), KIT_KAT(19);

	private final int numero;

	AndroidVersion(int numero)
	{
		this.numero = numero;
	}

	public int getNumero()
	{
		return numero;
	}
}
