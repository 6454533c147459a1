/*
 * Checked error from initArbre; WDRequeteHF.executer passes its message on in an SQLException.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** Requête que l'analyse ne permet pas d'exécuter (fichier ou rubrique inconnus). */
public class WDInvalidSQLException extends Exception
{
	public WDInvalidSQLException(String message)
	{
		super(message);
	}
}
