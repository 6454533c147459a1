/*
 * Schema model for one namespace: add methods create complex types, elements and child elements,
 * and ajoute appends them to definitions unless they are local.
 */
package fr.pcsoft.wdjava.ws.wsdl.model;

import java.util.ArrayList;

/** Schéma XML d'un WSDL : ses types complexes et ses éléments. */
public class WsdlMessage
{
	private final String uri;
	private String documentation, version;
	private final ArrayList<WsdlInputPart> definitions = new ArrayList<>();

	public WsdlMessage(String uri)
	{
		this.uri = uri;
	}

	public String getNamespace()
	{
		return uri;
	}

	public void setDocumentation(String documentation)
	{
		this.documentation = documentation;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	/**
	 * The type gets this schema as its owner, reachable by getMessage.
	 */
	public WsdlPortType addPortType(String name, boolean local)
	{
		return ajoute(new WsdlPortType(this, name), local);
	}

	public WsdlOutputPart addOutputPart(String name, boolean local)
	{
		return ajoute(new WsdlOutputPart(name), local);
	}

	public WsdlHeaderPart addHeaderPart(String name, boolean local)
	{
		return ajoute(new WsdlHeaderPart(name), local);
	}

	/** Une définition locale (type en ligne) n'est pas ajoutée aux définitions du schéma. */
	private <T extends WsdlInputPart> T ajoute(T d, boolean local)
	{
		// local is true for an inline definition, which is returned but not stored.
		if (!local)
			definitions.add(d);
		return d;
	}
}
