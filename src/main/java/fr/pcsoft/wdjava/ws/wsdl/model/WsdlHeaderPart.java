/*
 * Child element of a complex type: inherits its name and type name, and adds a required flag,
 * occurrence bounds, an inline type definition and a map of attributes.
 */
package fr.pcsoft.wdjava.ws.wsdl.model;

import java.util.Map;

import fr.pcsoft.wdjava.xml.QualifiedName;

/** Elément fils d'un type complexe : occurrences, type en ligne et attributs. */
public class WsdlHeaderPart extends WsdlOutputPart
{
	private boolean required;
	/**
	 * Both bounds are 1 until set.
	 */
	private int minOccurs = 1, maxOccurs = 1;
	private WsdlInputPart typeDefinition;
	/**
	 * Keeps the map it is given; null until setAttributes.
	 */
	private Map<QualifiedName, QualifiedName> attributes;

	public WsdlHeaderPart(String name)
	{
		super(name);
	}

	public void setRequired(boolean required)
	{
		this.required = required;
	}

	public void setMinOccurs(int minOccurs)
	{
		this.minOccurs = minOccurs;
	}

	public void setMaxOccurs(int maxOccurs)
	{
		this.maxOccurs = maxOccurs;
	}

	public void setTypeDefinition(WsdlInputPart typeDefinition)
	{
		this.typeDefinition = typeDefinition;
	}

	public void setAttributes(Map<QualifiedName, QualifiedName> attributes)
	{
		this.attributes = attributes;
	}
}
