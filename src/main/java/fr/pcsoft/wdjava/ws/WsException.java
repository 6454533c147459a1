package fr.pcsoft.wdjava.ws;

/** Echec de la lecture d'un WSDL ou d'un appel de service web. */
public class WsException extends Exception
{
	private final String code;

	public WsException(String message)
	{
		this(message, "");
	}

	public WsException(String message, String code)
	{
		super(message);
		this.code = code;
	}

	public String getCode()
	{
		return code;
	}
}
