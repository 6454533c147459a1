/*
 * Checked exception for WSDL and call failures; invoquerMethode catches it with the others and
 * reports its message.
 */
package fr.pcsoft.wdjava.ws;

/** Echec de la lecture d'un WSDL ou d'un appel de service web. */
public class WsException extends Exception
{
	public WsException(String message)
	{
		this(message, "");
	}

	public WsException(String message, String code)
	{
		super(message);
	}
}
