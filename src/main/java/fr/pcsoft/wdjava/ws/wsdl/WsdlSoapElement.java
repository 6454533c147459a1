/*
 * Binding input, output or fault; its header messages are kept in the order added, duplicates
 * included.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;

/** Entrée, sortie ou erreur d'une opération liée : ses en-têtes SOAP. */
public class WsdlSoapElement extends WsdlElement
{
	private final ArrayList<WsdlBindingEntry> headers = new ArrayList<>();

	public void addHeader(WsdlBindingEntry header)
	{
		headers.add(header);
	}
}
