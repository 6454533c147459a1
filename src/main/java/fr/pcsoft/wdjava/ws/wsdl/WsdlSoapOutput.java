/*
 * Abstract output, named through setName, so a null name becomes empty.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/** Sortie d'une opération abstraite. */
public class WsdlSoapOutput extends WsdlPartBase
{
	public WsdlSoapOutput(String name)
	{
		setName(name);
	}
}
