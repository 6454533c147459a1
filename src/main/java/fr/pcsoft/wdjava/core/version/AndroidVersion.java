/*
 * Named Android releases with their API levels, which VersionUtils compares against the device.
 */
package fr.pcsoft.wdjava.core.version;

/** Versions d'Android par leur numéro d'API. */
public enum AndroidVersion
{
	JELLY_BEAN_MR2(18), LOLLIPOP(21);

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
