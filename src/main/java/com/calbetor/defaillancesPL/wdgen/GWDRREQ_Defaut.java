/*
 * Describes one parameterised read query on the PHRASIER file to the query engine in two matching
 * forms: its SQL text, and an object tree that initArbre builds from the inherited Select, From,
 * Where, Expression and Limit types. The query returns seven columns and keeps only rows where
 * five columns equal five named parameters, all joined by AND. getNomFichier and getAliasFichier
 * resolve file index 0 to PHRASIER. The tree and the SQL text must list the same columns and
 * parameters.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête WDR : REQ_Defaut
 * Requête WDR générée à partir du code SQL suivant :
 * SELECT 
	PHRASIER.CD_E AS CD_E,	
	PHRASIER.CPTCTLSD_E AS CPTCTLSD_E,	
	PHRASIER.CTCSD_E AS CTCSD_E,	
	PHRASIER.DEFAUT_CONSTATABLE AS DEFAUT_CONSTATABLE,	
	PHRASIER.CSTCSD_E AS CSTCSD_E,	
	PHRASIER.CODE_SANCTION AS CODE_SANCTION,	
	PHRASIER.CCLD_E AS CCLD_E
FROM 
	PHRASIER
WHERE 
	PHRASIER.CD_E = {Param_CLE5#0}
	AND	PHRASIER.CPTCTLSD_E = {Param_CLE3#1}
	AND	PHRASIER.CTCSD_E = {Param_CLE1#2}
	AND	PHRASIER.DEFAUT_CONSTATABLE = {Param_Libelle#3}
	AND	PHRASIER.CSTCSD_E = {Param_CLE2#4}
 */
public class GWDRREQ_Defaut extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		return "REQ_Defaut";
	}

	/**
	 * The text uses \r\n and tab layout, and its placeholders carry a #n position suffix.
	 * Positions follow the order of appearance, not the name suffix: Param_CLE5 is #0, Param_CLE3
	 * is #1, Param_CLE1 is #2, Param_Libelle is #3 and Param_CLE2 is #4.
	 */
	@Override
	public String getCodeSQLOriginal() {
		return "SELECT \r\n\tPHRASIER.CD_E AS CD_E,\t\r\n\tPHRASIER.CPTCTLSD_E AS CPTCTLSD_E,\t\r\n\tPHRASIER.CTCSD_E AS CTCSD_E,\t\r\n\tPHRASIER.DEFAUT_CONSTATABLE AS DEFAUT_CONSTATABLE,\t\r\n\tPHRASIER.CSTCSD_E AS CSTCSD_E,\t\r\n\tPHRASIER.CODE_SANCTION AS CODE_SANCTION,\t\r\n\tPHRASIER.CCLD_E AS CCLD_E\r\nFROM \r\n\tPHRASIER\r\nWHERE \r\n\tPHRASIER.CD_E = {Param_CLE5#0}\r\n\tAND\tPHRASIER.CPTCTLSD_E = {Param_CLE3#1}\r\n\tAND\tPHRASIER.CTCSD_E = {Param_CLE1#2}\r\n\tAND\tPHRASIER.DEFAUT_CONSTATABLE = {Param_Libelle#3}\r\n\tAND\tPHRASIER.CSTCSD_E = {Param_CLE2#4}";
	}

	/**
	 * Builds a new tree on each call. Clauses are attached in SQL order: Select, From, Where, then
	 * Limit.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Select varSelect = new Select();
		varSelect.setType(1);

		// Each select column sets name and alias to the same bare column name, and its file and
		// file alias to PHRASIER. The seven columns are added in the same order as the SQL select
		// list.
		Rubrique rub_CD_E = new Rubrique();
		rub_CD_E.setNom("CD_E");
		rub_CD_E.setAlias("CD_E");
		rub_CD_E.setNomFichier("PHRASIER");
		rub_CD_E.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_CD_E);

		Rubrique rub_CPTCTLSD_E = new Rubrique();
		rub_CPTCTLSD_E.setNom("CPTCTLSD_E");
		rub_CPTCTLSD_E.setAlias("CPTCTLSD_E");
		rub_CPTCTLSD_E.setNomFichier("PHRASIER");
		rub_CPTCTLSD_E.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_CPTCTLSD_E);

		Rubrique rub_CTCSD_E = new Rubrique();
		rub_CTCSD_E.setNom("CTCSD_E");
		rub_CTCSD_E.setAlias("CTCSD_E");
		rub_CTCSD_E.setNomFichier("PHRASIER");
		rub_CTCSD_E.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_CTCSD_E);

		Rubrique rub_DEFAUT_CONSTATABLE = new Rubrique();
		rub_DEFAUT_CONSTATABLE.setNom("DEFAUT_CONSTATABLE");
		rub_DEFAUT_CONSTATABLE.setAlias("DEFAUT_CONSTATABLE");
		rub_DEFAUT_CONSTATABLE.setNomFichier("PHRASIER");
		rub_DEFAUT_CONSTATABLE.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_DEFAUT_CONSTATABLE);

		Rubrique rub_CSTCSD_E = new Rubrique();
		rub_CSTCSD_E.setNom("CSTCSD_E");
		rub_CSTCSD_E.setAlias("CSTCSD_E");
		rub_CSTCSD_E.setNomFichier("PHRASIER");
		rub_CSTCSD_E.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_CSTCSD_E);

		Rubrique rub_CODE_SANCTION = new Rubrique();
		rub_CODE_SANCTION.setNom("CODE_SANCTION");
		rub_CODE_SANCTION.setAlias("CODE_SANCTION");
		rub_CODE_SANCTION.setNomFichier("PHRASIER");
		rub_CODE_SANCTION.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_CODE_SANCTION);

		Rubrique rub_CCLD_E = new Rubrique();
		rub_CCLD_E.setNom("CCLD_E");
		rub_CCLD_E.setAlias("CCLD_E");
		rub_CCLD_E.setNomFichier("PHRASIER");
		rub_CCLD_E.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_CCLD_E);

		// One source file, aliased as itself; that alias is the file alias given to every column
		// above.
		From varFrom = new From();
		Fichier fic_PHRASIER = new Fichier();
		fic_PHRASIER.setNom("PHRASIER");
		fic_PHRASIER.setAlias("PHRASIER");
		varFrom.ajouterElement(fic_PHRASIER);

		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// The four AND nodes are created outermost first, and each text is the prefix of the
		// condition it covers. expr_AND spans all five equalities, while expr_AND_3 spans only the
		// first two. They are filled innermost first below, which gives the left-nested tree
		// ((((CD_E AND CPTCTLSD_E) AND CTCSD_E) AND DEFAUT_CONSTATABLE) AND CSTCSD_E).
		Expression expr_AND = new Expression(24, "AND", "PHRASIER.CD_E = {Param_CLE5}\r\n\tAND\tPHRASIER.CPTCTLSD_E = {Param_CLE3}\r\n\tAND\tPHRASIER.CTCSD_E = {Param_CLE1}\r\n\tAND\tPHRASIER.DEFAUT_CONSTATABLE = {Param_Libelle}\r\n\tAND\tPHRASIER.CSTCSD_E = {Param_CLE2}");
		Expression expr_AND_1 = new Expression(24, "AND", "PHRASIER.CD_E = {Param_CLE5}\r\n\tAND\tPHRASIER.CPTCTLSD_E = {Param_CLE3}\r\n\tAND\tPHRASIER.CTCSD_E = {Param_CLE1}\r\n\tAND\tPHRASIER.DEFAUT_CONSTATABLE = {Param_Libelle}");
		Expression expr_AND_2 = new Expression(24, "AND", "PHRASIER.CD_E = {Param_CLE5}\r\n\tAND\tPHRASIER.CPTCTLSD_E = {Param_CLE3}\r\n\tAND\tPHRASIER.CTCSD_E = {Param_CLE1}");
		Expression expr_AND_3 = new Expression(24, "AND", "PHRASIER.CD_E = {Param_CLE5}\r\n\tAND\tPHRASIER.CPTCTLSD_E = {Param_CLE3}");
		// Each comparison gets two children in this order: the column, then the parameter. Its
		// text drops the #n suffix. Here the column name is qualified as PHRASIER.CD_E while the
		// alias stays bare, unlike the select list.
		Expression expr__ = new Expression(9, "=", "PHRASIER.CD_E = {Param_CLE5}");
		Rubrique rub_CD_E_1 = new Rubrique();
		rub_CD_E_1.setNom("PHRASIER.CD_E");
		rub_CD_E_1.setAlias("CD_E");
		rub_CD_E_1.setNomFichier("PHRASIER");
		rub_CD_E_1.setAliasFichier("PHRASIER");
		expr__.ajouterElement(rub_CD_E_1);
		Parametre param_Param_CLE5 = new Parametre();
		param_Param_CLE5.setNom("Param_CLE5");
		expr__.ajouterElement(param_Param_CLE5);
		expr_AND_3.ajouterElement(expr__);
		Expression expr___1 = new Expression(9, "=", "PHRASIER.CPTCTLSD_E = {Param_CLE3}");
		Rubrique rub_CPTCTLSD_E_1 = new Rubrique();
		rub_CPTCTLSD_E_1.setNom("PHRASIER.CPTCTLSD_E");
		rub_CPTCTLSD_E_1.setAlias("CPTCTLSD_E");
		rub_CPTCTLSD_E_1.setNomFichier("PHRASIER");
		rub_CPTCTLSD_E_1.setAliasFichier("PHRASIER");
		expr___1.ajouterElement(rub_CPTCTLSD_E_1);
		Parametre param_Param_CLE3 = new Parametre();
		param_Param_CLE3.setNom("Param_CLE3");
		expr___1.ajouterElement(param_Param_CLE3);
		expr_AND_3.ajouterElement(expr___1);
		// With both of its comparisons attached, expr_AND_3 becomes the left child of expr_AND_2.
		// The same step repeats for expr_AND_2 into expr_AND_1 and expr_AND_1 into expr_AND.
		expr_AND_2.ajouterElement(expr_AND_3);
		Expression expr___2 = new Expression(9, "=", "PHRASIER.CTCSD_E = {Param_CLE1}");
		Rubrique rub_CTCSD_E_1 = new Rubrique();
		rub_CTCSD_E_1.setNom("PHRASIER.CTCSD_E");
		rub_CTCSD_E_1.setAlias("CTCSD_E");
		rub_CTCSD_E_1.setNomFichier("PHRASIER");
		rub_CTCSD_E_1.setAliasFichier("PHRASIER");
		expr___2.ajouterElement(rub_CTCSD_E_1);
		Parametre param_Param_CLE1 = new Parametre();
		param_Param_CLE1.setNom("Param_CLE1");
		expr___2.ajouterElement(param_Param_CLE1);
		expr_AND_2.ajouterElement(expr___2);
		expr_AND_1.ajouterElement(expr_AND_2);
		Expression expr___3 = new Expression(9, "=", "PHRASIER.DEFAUT_CONSTATABLE = {Param_Libelle}");
		Rubrique rub_DEFAUT_CONSTATABLE_1 = new Rubrique();
		rub_DEFAUT_CONSTATABLE_1.setNom("PHRASIER.DEFAUT_CONSTATABLE");
		rub_DEFAUT_CONSTATABLE_1.setAlias("DEFAUT_CONSTATABLE");
		rub_DEFAUT_CONSTATABLE_1.setNomFichier("PHRASIER");
		rub_DEFAUT_CONSTATABLE_1.setAliasFichier("PHRASIER");
		expr___3.ajouterElement(rub_DEFAUT_CONSTATABLE_1);
		Parametre param_Param_Libelle = new Parametre();
		param_Param_Libelle.setNom("Param_Libelle");
		expr___3.ajouterElement(param_Param_Libelle);
		expr_AND_1.ajouterElement(expr___3);
		expr_AND.ajouterElement(expr_AND_1);
		Expression expr___4 = new Expression(9, "=", "PHRASIER.CSTCSD_E = {Param_CLE2}");
		Rubrique rub_CSTCSD_E_1 = new Rubrique();
		rub_CSTCSD_E_1.setNom("PHRASIER.CSTCSD_E");
		rub_CSTCSD_E_1.setAlias("CSTCSD_E");
		rub_CSTCSD_E_1.setNomFichier("PHRASIER");
		rub_CSTCSD_E_1.setAliasFichier("PHRASIER");
		expr___4.ajouterElement(rub_CSTCSD_E_1);
		Parametre param_Param_CLE2 = new Parametre();
		param_Param_CLE2.setNom("Param_CLE2");
		expr___4.ajouterElement(param_Param_CLE2);
		// The fifth comparison becomes the right child of the outermost AND. That AND node is the
		// only element of the Where clause.
		expr_AND.ajouterElement(expr___4);
		Where varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);

		// The Limit clause is appended last, with type, record count and offset all set to zero.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * Maps a file index to its name. Index 0 gives PHRASIER, and any other index, negative ones
	 * included, skips the switch and returns null.
	 */
	@Override
	public String getNomFichier(int nIndexFichier) {
		String nomFichier = null;
		switch (nIndexFichier) {
			case 0: {
				nomFichier = "PHRASIER";
				break;
			}
		}
		return nomFichier;
	}

	/**
	 * Works like getNomFichier. Index 0 gives the alias PHRASIER, which equals the file name, and
	 * any other index returns null.
	 */
	@Override
	public String getAliasFichier(int nIndexFichier) {
		String aliasFichier = null;
		switch (nIndexFichier) {
			case 0: {
				aliasFichier = "PHRASIER";
				break;
			}
		}
		return aliasFichier;
	}
}
