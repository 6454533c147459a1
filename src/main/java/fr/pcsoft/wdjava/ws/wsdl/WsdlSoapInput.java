/*
 * Abstract input, named through setName, so a null name becomes empty.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/** Entrée d'une opération abstraite. */
public class WsdlSoapInput extends WsdlPartBase
{
	public WsdlSoapInput(String name)
	{
		setName(name);
	}
}
