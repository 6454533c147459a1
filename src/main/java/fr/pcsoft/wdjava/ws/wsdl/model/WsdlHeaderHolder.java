/*
 * Receives child parts; WsdlInput and WsdlPortType append each part to their own list.
 */
package fr.pcsoft.wdjava.ws.wsdl.model;

/** Elément du schéma qui reçoit des parties (éléments fils). */
public interface WsdlHeaderHolder
{
	void addHeaderPart(WsdlHeaderPart part);
}
