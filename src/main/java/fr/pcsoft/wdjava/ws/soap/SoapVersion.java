/*
 * SOAP version of a binding; WsdlBindingDef starts at VERSION_11.
 */
package fr.pcsoft.wdjava.ws.soap;

/** Version de SOAP d'une liaison du WSDL. */
public enum SoapVersion
{
	VERSION_11, VERSION_12
}
