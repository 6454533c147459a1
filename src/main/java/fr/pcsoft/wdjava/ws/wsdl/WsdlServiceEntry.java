/*
 * Service model: ports appended in order by addPort; getRoot reaches the root through the owning
 * definitions.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;

/** Service du WSDL : ses ports. */
public class WsdlServiceEntry extends WsdlElement
{
	private final WsdlDefinitions definitions;
	private final ArrayList<WsdlPortEntry> ports = new ArrayList<>();

	WsdlServiceEntry(WsdlDefinitions definitions)
	{
		this.definitions = definitions;
	}

	public WsdlDefinitions getDefinitions()
	{
		return definitions;
	}

	public WsdlRoot getRoot()
	{
		return definitions.getRoot();
	}

	public WsdlPortEntry addPort(String name)
	{
		WsdlPortEntry p = new WsdlPortEntry();
		p.setName(name);
		ports.add(p);
		return p;
	}
}
