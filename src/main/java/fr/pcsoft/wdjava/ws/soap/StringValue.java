/*
 * Holds the text of a string parameter for the marshal; toString returns it as given.
 */
package fr.pcsoft.wdjava.ws.soap;

/** Valeur xsd:string d'un paramètre SOAP. */
public class StringValue
{
	private final String valeur;

	public StringValue(String valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public String toString()
	{
		return valeur;
	}
}
