/*
 * Holds two WsdlInput objects created with it; each getter always returns the same instance.
 */
package fr.pcsoft.wdjava.ws.wsdl.model;

/** Contenu d'un type complexe : simple ou complexe. */
public class WsdlPortTypeContent
{
	private final WsdlInput primaryInput = new WsdlInput(), secondaryInput = new WsdlInput();

	public WsdlInput getPrimaryInput()
	{
		return primaryInput;
	}

	public WsdlInput getSecondaryInput()
	{
		return secondaryInput;
	}
}
