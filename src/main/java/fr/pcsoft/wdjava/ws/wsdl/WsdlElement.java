/*
 * Base of the named models; setName turns null into an empty string, so getName is never null and
 * comparisons need no null check.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/** Elément nommé du WSDL, qui peut n'être encore connu que par une référence (indéfini). */
public class WsdlElement
{
	private String name = "";

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name == null ? "" : name;
	}

	public void setUndefined(boolean undefined)
	{
	}
}
