/*
 * Entry point of a WSDL model: owns the single WsdlDefinitions created with this root and resolves
 * messages, port types and bindings from its maps. The QualifiedName overloads ignore the
 * namespace, and unknown names give null.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

/** Racine d'un WSDL lu : son chemin et ses définitions (celles des documents importés s'y ajoutent). */
public class WsdlRoot
{
	/**
	 * Null until setPath.
	 */
	private String path;
	private final WsdlDefinitions definitions = new WsdlDefinitions(this);

	public String getPath()
	{
		return path;
	}

	public void setPath(String path)
	{
		this.path = path;
	}

	public WsdlDefinitions getDefinitions()
	{
		return definitions;
	}

	public WsdlBindingEntry findMessage(String name)
	{
		return definitions.messages.get(name);
	}

	public WsdlBindingEntry findMessage(QualifiedName name)
	{
		return definitions.messages.get(name.getLocalPart());
	}

	public WsdlPortOperation findPortType(String name)
	{
		return definitions.portTypes.get(name);
	}

	public WsdlPortOperation findPortType(QualifiedName name)
	{
		return definitions.portTypes.get(name.getLocalPart());
	}

	public WsdlBindingDef findBinding(String name)
	{
		return definitions.bindings.get(name);
	}

	public WsdlBindingDef findBinding(QualifiedName name)
	{
		return definitions.bindings.get(name.getLocalPart());
	}
}
