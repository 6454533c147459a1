/*
 * Holds the state behind ErreurDetectee and ErreurInfo for functions that report failure instead
 * of throwing. raiseError is the throwing path.
 */
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

/** Gestion des erreurs non fatales : ErreurDetectee et ErreurInfo. */
public class WDErreurManager
{
	private static String erreurInfo = "";

	/** Signale un échec : ErreurDetectee passe à Vrai et ErreurInfo donne le message. */
	public static void setErreur(String message)
	{
		// A null message is stored as "", so getErreurInfo never returns null.
		erreurInfo = message == null ? "" : message;
		WDObjet.ErreurDetectee.setValeur(true);
	}

	/** Début d'une fonction qui peut échouer sans lever d'erreur. */
	public static void razErreur()
	{
		// Only the flag is cleared; ErreurInfo keeps the last message.
		WDObjet.ErreurDetectee.setValeur(false);
	}

	public static String getErreurInfo()
	{
		return erreurInfo;
	}

	public static void raiseError(String message)
	{
		throw new WDException(message);
	}
}
