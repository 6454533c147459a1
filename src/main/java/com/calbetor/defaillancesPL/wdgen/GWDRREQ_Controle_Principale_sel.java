/*
 * Describes the query REQ_Controle_Principale_sel. It joins VEHICULE and CONTROLE on IDVEHICULE
 * and returns vehicle identity fields together with the control's nature, date and times, for the
 * control whose IDCONTROLE equals Param_IDControle. Only the name and the SQL text are available.
 * initArbre always throws WDInvalidSQLException reporting VEHICULE as unknown, and getNomFichier
 * and getAliasFichier return null for any index.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Controle_Principale_sel
    extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_Controle_Principale_sel";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The join is written as a comma-separated FROM list, with the link condition in WHERE
		// combined by AND with the parenthesised control filter.
		return " SELECT  CONTROLE.CODE_NATURE AS CODE_NATURE,	 CONTROLE.IDCONTROLE AS IDCONTROLE,	 VEHICULE.IMMATRICULATION AS IMMATRICULATION,	 VEHICULE.DATE_MISE_EN_CIRCULATION AS DATE_MISE_EN_CIRCULATION,	 VEHICULE.CNIT AS CNIT,	 VEHICULE.NUM_IDENT AS NUM_IDENT,	 VEHICULE.CODE_CATEGORIE_OTC AS CODE_CATEGORIE_OTC,	 CONTROLE.HEURE_FIN AS HEURE_FIN,	 VEHICULE.CODE_ENERGIE AS CODE_ENERGIE,	 CONTROLE.HEURE_CONTROLE AS HEURE_CONTROLE,	 CONTROLE.DATE_CONTROLE AS DATE_CONTROLE  FROM  VEHICULE,	 CONTROLE  WHERE   VEHICULE.IDVEHICULE = CONTROLE.IDVEHICULE  AND  ( CONTROLE.IDCONTROLE = {Param_IDControle#0} )";
	}

	@Override
	public Requete initArbre()throws WDInvalidSQLException
	{
		throw new WDInvalidSQLException("Fichier VEHICULE inconnu");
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
