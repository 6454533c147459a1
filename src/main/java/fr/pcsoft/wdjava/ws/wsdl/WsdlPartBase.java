/*
 * Base of abstract input, output and fault: a name plus the message carried, null until
 * setMessage.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/** Entrée, sortie ou erreur d'une opération abstraite : le message qu'elle porte. */
public class WsdlPartBase extends WsdlElement
{
	private WsdlBindingEntry message;

	public void setMessage(WsdlBindingEntry message)
	{
		this.message = message;
	}
}
