/*
 * Unchecked exception for runtime language errors, so callers need no throws clause. reset does
 * nothing.
 */
package fr.pcsoft.wdjava.core.erreur;

/** Erreur d'exécution du langage ; reset termine un bloc CAS ERREUR / EXCEPTION (rien à effacer ici). */
public class WDException extends RuntimeException
{
	public WDException(String message)
	{
		super(message);
	}

	public static void reset()
	{
	}
}
