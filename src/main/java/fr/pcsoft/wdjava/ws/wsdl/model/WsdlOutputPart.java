/*
 * Schema element: a definition plus its qualified type name, null until setTypeName.
 */
package fr.pcsoft.wdjava.ws.wsdl.model;

import fr.pcsoft.wdjava.xml.QualifiedName;

/** Elément d'un schéma et son type. */
public class WsdlOutputPart extends WsdlInputPart
{
	private QualifiedName typeName;

	public WsdlOutputPart(String name)
	{
		super(name);
	}

	public QualifiedName getTypeName()
	{
		return typeName;
	}

	public void setTypeName(QualifiedName typeName)
	{
		this.typeName = typeName;
	}
}
