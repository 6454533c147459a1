/*
 * Checked exception that carries an error code alongside its message. The one-argument constructor
 * also uses the code as the message.
 */
package fr.pcsoft.wdjava.core.error;

/** Erreur du runtime portant un identifiant (code) et un message. */
public class BaseError extends Exception
{
	private final String identifiant;

	public BaseError(String identifiant)
	{
		this(identifiant, identifiant);
	}

	public BaseError(String identifiant, String message)
	{
		super(message);
		this.identifiant = identifiant;
	}

	public String getErrorCode()
	{
		return identifiant;
	}
}
