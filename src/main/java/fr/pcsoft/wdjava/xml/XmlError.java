package fr.pcsoft.wdjava.xml;

/**
 * 
 * Erreur remontee par l'utilisation des XMLs
 * 
 *
 */
public class XmlError extends fr.pcsoft.wdjava.core.error.BaseError
{
	public XmlError(String csIdentifier)
	{
		super(csIdentifier);
	}

	public XmlError(String csIdentifier, String csMessage)
	{
		super(csIdentifier, csMessage);
	}
}
