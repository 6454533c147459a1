/*
 * Describes the query REQ_Controle_Precision_sel, which reads PRECISION_DAC, CODE_DAC and
 * IDCONTROLE from DAC for one DAC code and one control. It provides only the name and the SQL
 * text. initArbre always throws WDInvalidSQLException naming PRECISION_DAC as unknown in DAC, and
 * both file lookups return null for every index.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Controle_Precision_sel
    extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_Controle_Precision_sel";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Here Param_CodeDAC is #0 and Param_IDControle is #1.
		return " SELECT  DAC.PRECISION_DAC AS PRECISION_DAC,	 DAC.CODE_DAC AS CODE_DAC,	 DAC.IDCONTROLE AS IDCONTROLE  FROM  DAC  WHERE   DAC.CODE_DAC = {Param_CodeDAC#0} AND	DAC.IDCONTROLE = {Param_IDControle#1}";
	}

	@Override
	public Requete initArbre()throws WDInvalidSQLException
	{
		throw new WDInvalidSQLException("Rubrique PRECISION_DAC inconnue dans le fichier DAC. Vérifiez que la requête est en phase avec la description des fichiers.");
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		return null;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		return null;
	}

}
