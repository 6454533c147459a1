package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe correspondant à la requête "FEN_Localisation_PL_1$Requête" 
 * du projet "Defaillances".
 */
public class GWDRFEN_Localisation_PL_1SRequete extends WDDescRequeteWDR
{
	/**
	 * Retourne le nom logique de la requête.
	 * @return Le nom logique de la requête.
	 */
	@Override
	public String getNomLogique()
	{
		// The logical name keeps the '$' and the accented letter exactly; lookups by name must use
		// this same string.
		return "FEN_Localisation_PL_1$Requête";
	}

	/**
	 * Retourne le code SQL original de la requête.
	 * @return Le code SQL original de la requête.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// Selects the three PONDERATION columns, each aliased to its own column name. Only rows
		// whose CODE_PONDERATION equals the literal 'D' are kept.
		return " SELECT  "+
		 "PONDERATION.CODE_PONDERATION"+
		" AS CODE_PONDERATION,\t "+
		 "PONDERATION.NOM_MOTIF_PONDERATION"+
		" AS NOM_MOTIF_PONDERATION,\t "+
		 "PONDERATION.TAUX_PONDERATION"+
		" AS TAUX_PONDERATION "+
		" FROM  "+
		 "PONDERATION"+
		"  WHERE "+
		"  "+
		 "PONDERATION.CODE_PONDERATION"+
		" = "+
		"'D'";
	}

	/**
	 * Initialise l'arbre de requête.
	 * @return Le squelette de requête.
	 * @throws WDInvalidSQLException si une erreur a été détectée dans le code SQL de la requête.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Always throws, with the message naming PONDERATION as an unknown file, so no query tree
		// is ever returned.
		throw new WDInvalidSQLException("Fichier PONDERATION inconnu");
	}

	/**
	 * Retourne le nom du fichier correspondant au n-ème niveau de la jointure.
	 * @param nIndex le rang du fichier
	 * @return le nom du fichier correspondant au n-ème niveau de la jointure, null si inconnu
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		// Returns null for every nIndex, which the contract treats as an unknown file;
		// getAliasFichier does the same.
		return null;
	}

	/**
	 * Retourne le nom abrégé du fichier correspondant au n-ème niveau de la jointure.
	 * @param nIndex le rang du fichier
	 * @return le nom abrégé du fichier correspondant au n-ème niveau de la jointure, null si inconnu
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		return null;
	}

}
