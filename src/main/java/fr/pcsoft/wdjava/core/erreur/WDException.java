package fr.pcsoft.wdjava.core.erreur;

/** Erreur d'exécution du langage ; reset efface l'erreur en cours (bloc CAS ERREUR / EXCEPTION). */
public class WDException extends RuntimeException
{
	private static String derniere = "";

	public WDException(String message)
	{
		super(message);
		derniere = message;
	}

	public static void reset()
	{
		derniere = "";
	}

	public static String getDerniere()
	{
		return derniere;
	}
}
