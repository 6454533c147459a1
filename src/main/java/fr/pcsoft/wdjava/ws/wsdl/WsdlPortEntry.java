/*
 * Port model: its binding and location, both null until set.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/** Port d'un service : sa liaison et son adresse. */
public class WsdlPortEntry extends WsdlElement
{
	private WsdlBindingDef binding;
	private String location;

	public void setBinding(WsdlBindingDef binding)
	{
		this.binding = binding;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}
}
