/*
 * Describes a single-table query on DAC under the logical name REQ_Controle_Defauts_liste. It
 * supplies both the SQL text and, through initArbre, an equivalent clause tree. That tree selects
 * thirteen DAC columns, keeps the rows whose IDCONTROLE and CODE_DAC equal two named parameters,
 * and sorts them by CLE1 through CLE5. Each clause is built in its own local block and then
 * appended to one Requete. getNomFichier and getAliasFichier report the single file the tree uses,
 * at index 0.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Controle_Defauts_liste
    extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_Controle_Defauts_liste";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The #0 and #1 suffixes number the parameters in order of appearance: Param_IDControle is
		// #0 and Param_CodeDAC is #1. The Parametre nodes built in initArbre carry the same names
		// without the suffix.
		return " SELECT  DAC.CODE_DAC AS CODE_DAC,	 DAC.CODE_LOCALISATION_DEFAUTS AS CODE_LOCALISATION_DEFAUTS,	 DAC.IDCONTROLE AS IDCONTROLE,	 DAC.CLE1 AS CLE1,	 DAC.CLE2 AS CLE2,	 DAC.CLE3 AS CLE3,	 DAC.CLE4 AS CLE4,	 DAC.CLE5 AS CLE5,	 DAC.ORDRE AS ORDRE,	 DAC.CODE_SANCTION AS CODE_SANCTION,	 DAC.POINT_CONTROLE AS POINT_CONTROLE,	 DAC.DEFAUT_CONSTATABLE AS DEFAUT_CONSTATABLE,	 DAC.COMMENTAIRE_DAC AS COMMENTAIRE_DAC  FROM  DAC  WHERE   DAC.IDCONTROLE = {Param_IDControle#0} AND	DAC.CODE_DAC = {Param_CodeDAC#1}  ORDER BY  CLE1 ASC,	 CLE2 ASC,	 CLE3 ASC,	 CLE4 ASC,	 CLE5 ASC";
	}

	@Override
	public Requete initArbre()throws WDInvalidSQLException
	{
		Select varSelect;
		{			
			varSelect=new Select();
			varSelect.setType(1);
			// Each selected column gets a Rubrique whose name and alias are both the bare column
			// name and whose file and file alias are both DAC. They are added in the same order as
			// the SQL select list, and that order fixes the positions used by INDEX_RUB in ORDER
			// BY: CODE_DAC is 0, CODE_LOCALISATION_DEFAUTS 1, IDCONTROLE 2, CLE1 3, and so on up
			// to CLE5 at 7.
			Rubrique rub_CODE_DAC=new Rubrique();
			rub_CODE_DAC.setNom("CODE_DAC");
			rub_CODE_DAC.setAlias("CODE_DAC");
			rub_CODE_DAC.setNomFichier("DAC");
			rub_CODE_DAC.setAliasFichier("DAC");
			varSelect.ajouterElement(rub_CODE_DAC);
			Rubrique rub_CODE_LOCALISATION_DEFAUTS=new Rubrique();
			rub_CODE_LOCALISATION_DEFAUTS.setNom("CODE_LOCALISATION_DEFAUTS");
			rub_CODE_LOCALISATION_DEFAUTS.setAlias("CODE_LOCALISATION_DEFAUTS");
			rub_CODE_LOCALISATION_DEFAUTS.setNomFichier("DAC");
			rub_CODE_LOCALISATION_DEFAUTS.setAliasFichier("DAC");
			varSelect.ajouterElement(rub_CODE_LOCALISATION_DEFAUTS);
			Rubrique rub_IDCONTROLE=new Rubrique();
			rub_IDCONTROLE.setNom("IDCONTROLE");
			rub_IDCONTROLE.setAlias("IDCONTROLE");
			rub_IDCONTROLE.setNomFichier("DAC");
			rub_IDCONTROLE.setAliasFichier("DAC");
			varSelect.ajouterElement(rub_IDCONTROLE);
			Rubrique rub_CLE1=new Rubrique();
			rub_CLE1.setNom("CLE1");
			rub_CLE1.setAlias("CLE1");
			rub_CLE1.setNomFichier("DAC");
			rub_CLE1.setAliasFichier("DAC");
			varSelect.ajouterElement(rub_CLE1);
			Rubrique rub_CLE2=new Rubrique();
			rub_CLE2.setNom("CLE2");
			rub_CLE2.setAlias("CLE2");
			rub_CLE2.setNomFichier("DAC");
			rub_CLE2.setAliasFichier("DAC");
			varSelect.ajouterElement(rub_CLE2);
			Rubrique rub_CLE3=new Rubrique();
			rub_CLE3.setNom("CLE3");
			rub_CLE3.setAlias("CLE3");
			rub_CLE3.setNomFichier("DAC");
			rub_CLE3.setAliasFichier("DAC");
			varSelect.ajouterElement(rub_CLE3);
			Rubrique rub_CLE4=new Rubrique();
			rub_CLE4.setNom("CLE4");
			rub_CLE4.setAlias("CLE4");
			rub_CLE4.setNomFichier("DAC");
			rub_CLE4.setAliasFichier("DAC");
			varSelect.ajouterElement(rub_CLE4);
			Rubrique rub_CLE5=new Rubrique();
			rub_CLE5.setNom("CLE5");
			rub_CLE5.setAlias("CLE5");
			rub_CLE5.setNomFichier("DAC");
			rub_CLE5.setAliasFichier("DAC");
			varSelect.ajouterElement(rub_CLE5);
			// ORDRE is selected but is not a sort key; sorting uses only the five CLE columns.
			Rubrique rub_ORDRE=new Rubrique();
			rub_ORDRE.setNom("ORDRE");
			rub_ORDRE.setAlias("ORDRE");
			rub_ORDRE.setNomFichier("DAC");
			rub_ORDRE.setAliasFichier("DAC");
			varSelect.ajouterElement(rub_ORDRE);
			Rubrique rub_CODE_SANCTION=new Rubrique();
			rub_CODE_SANCTION.setNom("CODE_SANCTION");
			rub_CODE_SANCTION.setAlias("CODE_SANCTION");
			rub_CODE_SANCTION.setNomFichier("DAC");
			rub_CODE_SANCTION.setAliasFichier("DAC");
			varSelect.ajouterElement(rub_CODE_SANCTION);
			Rubrique rub_POINT_CONTROLE=new Rubrique();
			rub_POINT_CONTROLE.setNom("POINT_CONTROLE");
			rub_POINT_CONTROLE.setAlias("POINT_CONTROLE");
			rub_POINT_CONTROLE.setNomFichier("DAC");
			rub_POINT_CONTROLE.setAliasFichier("DAC");
			varSelect.ajouterElement(rub_POINT_CONTROLE);
			Rubrique rub_DEFAUT_CONSTATABLE=new Rubrique();
			rub_DEFAUT_CONSTATABLE.setNom("DEFAUT_CONSTATABLE");
			rub_DEFAUT_CONSTATABLE.setAlias("DEFAUT_CONSTATABLE");
			rub_DEFAUT_CONSTATABLE.setNomFichier("DAC");
			rub_DEFAUT_CONSTATABLE.setAliasFichier("DAC");
			varSelect.ajouterElement(rub_DEFAUT_CONSTATABLE);
			Rubrique rub_COMMENTAIRE_DAC=new Rubrique();
			rub_COMMENTAIRE_DAC.setNom("COMMENTAIRE_DAC");
			rub_COMMENTAIRE_DAC.setAlias("COMMENTAIRE_DAC");
			rub_COMMENTAIRE_DAC.setNomFichier("DAC");
			rub_COMMENTAIRE_DAC.setAliasFichier("DAC");
			varSelect.ajouterElement(rub_COMMENTAIRE_DAC);
		}
		From varFrom;
		{			
			varFrom=new From();
			// DAC is the only file in FROM, which is why index 0 is the only index that resolves
			// in getNomFichier and getAliasFichier.
			Fichier fic_DAC=new Fichier();
			fic_DAC.setNom("DAC");
			fic_DAC.setAlias("DAC");
			varFrom.ajouterElement(fic_DAC);
		}
		Requete varReqSelect;
		{			
			varReqSelect=new Requete(1);
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
		}
		Where varWhere;
		{			
			// The AND node is created first and receives its two equality nodes as children once
			// each has been filled with its column and parameter. Its text argument keeps the full
			// condition, with a line break and tabs between the two halves.
			Expression expr_AND=new Expression(24,"AND"	,"DAC.IDCONTROLE = {Param_IDControle}\r\n	AND	DAC.CODE_DAC = {Param_CodeDAC}");
			Expression expr__=new Expression(9,"="	,"DAC.IDCONTROLE = {Param_IDControle}");
			Rubrique rub_IDCONTROLE_1=new Rubrique();
			// In WHERE the Rubrique name is qualified as DAC.IDCONTROLE while the alias stays
			// bare, unlike the select-list Rubriques.
			rub_IDCONTROLE_1.setNom("DAC.IDCONTROLE");
			rub_IDCONTROLE_1.setAlias("IDCONTROLE");
			rub_IDCONTROLE_1.setNomFichier("DAC");
			rub_IDCONTROLE_1.setAliasFichier("DAC");
			expr__.ajouterElement(rub_IDCONTROLE_1);
			// The Parametre is added after the column, so the = node holds its operands in the
			// same order as the text DAC.IDCONTROLE = {Param_IDControle}.
			Parametre param_Param_IDControle=new Parametre();
			param_Param_IDControle.setNom("Param_IDControle");
			expr__.ajouterElement(param_Param_IDControle);
			expr_AND.ajouterElement(expr__);
			Expression expr___1=new Expression(9,"="	,"DAC.CODE_DAC = {Param_CodeDAC}");
			Rubrique rub_CODE_DAC_1=new Rubrique();
			rub_CODE_DAC_1.setNom("DAC.CODE_DAC");
			rub_CODE_DAC_1.setAlias("CODE_DAC");
			rub_CODE_DAC_1.setNomFichier("DAC");
			rub_CODE_DAC_1.setAliasFichier("DAC");
			expr___1.ajouterElement(rub_CODE_DAC_1);
			// Same pattern for the second condition: CODE_DAC first, then Param_CodeDAC, and the
			// finished node becomes the AND node's second child.
			Parametre param_Param_CodeDAC=new Parametre();
			param_Param_CodeDAC.setNom("Param_CodeDAC");
			expr___1.ajouterElement(param_Param_CodeDAC);
			expr_AND.ajouterElement(expr___1);
			varWhere=new Where();
			varWhere.ajouterElement(expr_AND);
		}
		OrderBy varOrderBy;
		{			
			varOrderBy=new OrderBy();
			Rubrique rub_CLE1_1=new Rubrique();
			rub_CLE1_1.setNom("CLE1");
			rub_CLE1_1.setAlias("CLE1");
			rub_CLE1_1.setNomFichier("DAC");
			rub_CLE1_1.setAliasFichier("DAC");
			// All five sort keys carry the same TRI value, and the SQL sorts all five ascending.
			// INDEX_RUB gives the key's position in the select list: CLE1 is the fourth selected
			// column, so its index is 3, rising by one per key to CLE5 at 7.
			rub_CLE1_1.ajouterOption(EWDOptionRequete.TRI, "0");
			rub_CLE1_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
			varOrderBy.ajouterElement(rub_CLE1_1);
			Rubrique rub_CLE2_1=new Rubrique();
			rub_CLE2_1.setNom("CLE2");
			rub_CLE2_1.setAlias("CLE2");
			rub_CLE2_1.setNomFichier("DAC");
			rub_CLE2_1.setAliasFichier("DAC");
			rub_CLE2_1.ajouterOption(EWDOptionRequete.TRI, "0");
			rub_CLE2_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
			varOrderBy.ajouterElement(rub_CLE2_1);
			Rubrique rub_CLE3_1=new Rubrique();
			rub_CLE3_1.setNom("CLE3");
			rub_CLE3_1.setAlias("CLE3");
			rub_CLE3_1.setNomFichier("DAC");
			rub_CLE3_1.setAliasFichier("DAC");
			rub_CLE3_1.ajouterOption(EWDOptionRequete.TRI, "0");
			rub_CLE3_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
			varOrderBy.ajouterElement(rub_CLE3_1);
			Rubrique rub_CLE4_1=new Rubrique();
			rub_CLE4_1.setNom("CLE4");
			rub_CLE4_1.setAlias("CLE4");
			rub_CLE4_1.setNomFichier("DAC");
			rub_CLE4_1.setAliasFichier("DAC");
			rub_CLE4_1.ajouterOption(EWDOptionRequete.TRI, "0");
			rub_CLE4_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "6");
			varOrderBy.ajouterElement(rub_CLE4_1);
			Rubrique rub_CLE5_1=new Rubrique();
			rub_CLE5_1.setNom("CLE5");
			rub_CLE5_1.setAlias("CLE5");
			rub_CLE5_1.setNomFichier("DAC");
			rub_CLE5_1.setAliasFichier("DAC");
			rub_CLE5_1.ajouterOption(EWDOptionRequete.TRI, "0");
			rub_CLE5_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "7");
			varOrderBy.ajouterElement(rub_CLE5_1);
		}
		Limit varLimit;
		{			
			// The Limit node has type, record count and offset all set to 0; the SQL text itself
			// has no LIMIT clause.
			varLimit=new Limit();
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
		}
		// WHERE is appended after SELECT and FROM and before ORDER BY and LIMIT, so the clauses in
		// the tree follow the same sequence as the SQL text.
		varReqSelect.ajouterClause(varWhere);
		varReqSelect.ajouterClause(varOrderBy);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		// Only index 0 maps to DAC; any other index, including a negative one, matches no case and
		// returns null.
		String nomFichier = null;
		switch(nIndex)
		{
			case 0:
				nomFichier = "DAC";
				break;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		// Mirrors getNomFichier: DAC for index 0 and null otherwise, because the file is aliased
		// under its own name.
		String aliasFichier = null;
		switch(nIndex)
		{
			case 0:
				aliasFichier = "DAC";
				break;
		}
		return aliasFichier;
	}

}
