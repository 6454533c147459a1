/*
 * Common base of the definitions a schema stores, and the bound of WsdlMessage.ajoute.
 */
package fr.pcsoft.wdjava.ws.wsdl.model;

/** Définition d'un schéma : type complexe ou élément. */
public class WsdlInputPart
{
	public WsdlInputPart(String name)
	{
	}
}
