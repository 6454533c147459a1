/*
 * Model of a message part: its name and the qualified type or element set after creation.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

/** Partie d'un message : son élément ou son type. */
public class WsdlBindingOpEntry extends WsdlElement
{
	private QualifiedName type;

	public void setType(QualifiedName type)
	{
		this.type = type;
	}
}
