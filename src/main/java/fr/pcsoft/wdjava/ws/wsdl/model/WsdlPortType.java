/*
 * Complex type of a schema: owning schema, content and child parts; as a pending task its resolve
 * does nothing.
 */
package fr.pcsoft.wdjava.ws.wsdl.model;

import java.util.ArrayList;

import fr.pcsoft.wdjava.ws.wsdl.WsdlPendingTask;

/** Type complexe d'un schéma : son contenu et ses éléments fils. */
public class WsdlPortType extends WsdlInputPart implements WsdlHeaderHolder, WsdlPendingTask
{
	private final WsdlMessage message;
	/**
	 * Created with the type and never replaced.
	 */
	private final WsdlPortTypeContent content = new WsdlPortTypeContent();
	private final ArrayList<WsdlHeaderPart> parts = new ArrayList<>();

	public WsdlPortType(WsdlMessage message, String name)
	{
		super(name);
		this.message = message;
	}

	public WsdlMessage getMessage()
	{
		return message;
	}

	public WsdlPortTypeContent getContent()
	{
		return content;
	}

	@Override
	public void addHeaderPart(WsdlHeaderPart part)
	{
		parts.add(part);
	}

	/** Les types sont gardés tels que lus : rien à compléter. */
	@Override
	public void resolve()
	{
	}
}
