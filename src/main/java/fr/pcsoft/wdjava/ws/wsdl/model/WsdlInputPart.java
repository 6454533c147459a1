package fr.pcsoft.wdjava.ws.wsdl.model;

/** Définition d'un schéma : type complexe ou élément. */
public class WsdlInputPart
{
	private final String name;

	public WsdlInputPart(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
