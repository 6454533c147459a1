/*
 * Model of one WSDL binding: owning definitions, linked port type, SOAP version, style, and an
 * ordered list of binding operations, each created by addOperation with this binding as its owner.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;

import fr.pcsoft.wdjava.ws.soap.SoapVersion;

/** Liaison du WSDL : version de SOAP, style et opérations liées. */
public class WsdlBindingDef extends WsdlElement
{
	private final WsdlDefinitions definitions;
	private final ArrayList<WsdlBindingOperation> operations = new ArrayList<>();
	private WsdlPortOperation portType;
	/**
	 * Stays SOAP 1.1 until setSoapVersion is called.
	 */
	private SoapVersion soapVersion = SoapVersion.VERSION_11;
	private String styleName;

	WsdlBindingDef(WsdlDefinitions definitions)
	{
		this.definitions = definitions;
	}

	public WsdlDefinitions getDefinitions()
	{
		return definitions;
	}

	/**
	 * Appends in call order; adding the same name twice keeps two operations.
	 */
	public WsdlBindingOperation addOperation(String name)
	{
		WsdlBindingOperation o = new WsdlBindingOperation(this);
		o.setName(name);
		operations.add(o);
		return o;
	}

	public WsdlPortOperation getPortType()
	{
		return portType;
	}

	public void setPortType(WsdlPortOperation portType)
	{
		this.portType = portType;
	}

	public void setSoapVersion(SoapVersion soapVersion)
	{
		this.soapVersion = soapVersion;
	}

	public void setStyleName(String styleName)
	{
		this.styleName = styleName;
	}
}
