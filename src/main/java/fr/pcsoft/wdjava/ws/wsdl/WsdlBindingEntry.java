/*
 * Model of a message; addPart creates each part with its name and appends it in order, duplicates
 * kept.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;

/** Message du WSDL et ses parties. */
public class WsdlBindingEntry extends WsdlElement
{
	private final ArrayList<WsdlBindingOpEntry> parts = new ArrayList<>();

	public WsdlBindingOpEntry addPart(String name)
	{
		WsdlBindingOpEntry p = new WsdlBindingOpEntry();
		p.setName(name);
		parts.add(p);
		return p;
	}
}
