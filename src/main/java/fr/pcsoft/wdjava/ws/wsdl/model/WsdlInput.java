/*
 * Content of a complex type: an optional base type reference, child parts in order, and attributes
 * merged into one map.
 */
package fr.pcsoft.wdjava.ws.wsdl.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.xml.QualifiedName;

/** Contenu d'un type complexe : type de base, éléments fils et attributs. */
public class WsdlInput implements WsdlHeaderHolder
{
	private QualifiedName reference;
	private final ArrayList<WsdlHeaderPart> parts = new ArrayList<>();
	private final HashMap<QualifiedName, QualifiedName> attributes = new HashMap<>();

	public void setReference(QualifiedName reference)
	{
		this.reference = reference;
	}

	@Override
	public void addHeaderPart(WsdlHeaderPart part)
	{
		parts.add(part);
	}

	/**
	 * Returns this same object, so attributes of a group merge into this content.
	 */
	public WsdlInput getAttributeGroup()
	{
		return this;
	}

	public void addAttributes(Map<QualifiedName, QualifiedName> a)
	{
		// A null map is ignored; a key already present is overwritten by the later value.
		if (a != null)
			attributes.putAll(a);
	}
}
