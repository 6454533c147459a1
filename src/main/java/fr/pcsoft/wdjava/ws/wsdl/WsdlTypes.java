/*
 * Types section of a WSDL: addSchema appends a new WsdlMessage for each namespace URI given,
 * duplicates kept; the root is the one of the owning definitions.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;

import fr.pcsoft.wdjava.ws.wsdl.model.WsdlMessage;

/** Section types du WSDL : ses schémas. */
public class WsdlTypes
{
	private final WsdlRoot root;
	private final ArrayList<WsdlMessage> schemas = new ArrayList<>();

	WsdlTypes(WsdlRoot root)
	{
		this.root = root;
	}

	public WsdlRoot getRoot()
	{
		return root;
	}

	public WsdlMessage addSchema(String uri)
	{
		WsdlMessage s = new WsdlMessage(uri);
		schemas.add(s);
		return s;
	}
}
