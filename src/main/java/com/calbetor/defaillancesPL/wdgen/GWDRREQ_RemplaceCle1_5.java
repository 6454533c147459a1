/*
 * Describes one parameterised query that reads eleven columns of PHRASIER rows whose five key
 * columns each equal one of five parameters, sorted ascending on those same five keys. The query
 * is given in two forms: SQL text from getCodeSQLOriginal, and a clause tree built by initArbre.
 * Neither form is derived from the other in this class, so an edit to one is not reflected in the
 * other. getNomFichier and getAliasFichier describe the single source file by index. initArbre
 * attaches its clauses in the order Select, From, Where, OrderBy, Limit.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

// Requête
public class GWDRREQ_RemplaceCle1_5 extends WDDescRequeteWDR
{



	@Override
	public String getNomLogique()
	{
		return "REQ_RemplaceCle1_5";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Placeholders carry both a parameter name and a zero-based position, Param_Cle1#0 through
		// Param_Cle5#4, so the fifth key binds to position 4. Every selected column is aliased to
		// its own name.
		return " SELECT  PHRASIER.CTCSD_E AS CTCSD_E,\t PHRASIER.CSTCSD_E AS CSTCSD_E,\t PHRASIER.CPTCTLSD_E AS CPTCTLSD_E,\t PHRASIER.CCLD_E AS CCLD_E,\t PHRASIER.CD_E AS CD_E,\t PHRASIER.POINT_CONTROLE AS POINT_CONTROLE,\t PHRASIER.DEFAUT_CONSTATABLE AS DEFAUT_CONSTATABLE,\t PHRASIER.CODE_SANCTION AS CODE_SANCTION,\t PHRASIER.LOCALISATION AS LOCALISATION,\t PHRASIER.CODE_DAC AS CODE_DAC,\t PHRASIER.FONCTION_PHRASIER AS FONCTION_PHRASIER  FROM  PHRASIER  WHERE   PHRASIER.CTCSD_E = {Param_Cle1#0} AND\tPHRASIER.CSTCSD_E = {Param_Cle2#1} AND\tPHRASIER.CPTCTLSD_E = {Param_Cle3#2} AND\tPHRASIER.CCLD_E = {Param_Cle4#3} AND\tPHRASIER.CD_E = {Param_Cle5#4}  ORDER BY  CTCSD_E ASC,\t CSTCSD_E ASC,\t CPTCTLSD_E ASC,\t CCLD_E ASC,\t CD_E ASC";
	}

	@Override
	public String getNomFichier(int indice)
	{
		// Only index 0 is mapped; any other index, negative included, falls through the switch and
		// returns null.
		String nomFichier = null;
		switch (indice)
		{
			case 0:
				nomFichier = "PHRASIER";
				break;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int indice)
	{
		// Same mapping as getNomFichier: the alias equals the file name, and any index other than
		// 0 returns null.
		String aliasFichier = null;
		switch (indice)
		{
			case 0:
				aliasFichier = "PHRASIER";
				break;
		}
		return aliasFichier;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Select
		WDDescRequeteWDR.Select varSelect= new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_CTCSD_E = new WDDescRequeteWDR.Rubrique();
		// Each select column sets name, alias, file and file alias, with the alias equal to the
		// name. Columns are appended in the same order as the SELECT list of the SQL text.
		rub_CTCSD_E.setNom("CTCSD_E");
		rub_CTCSD_E.setAlias("CTCSD_E");
		rub_CTCSD_E.setNomFichier("PHRASIER");
		rub_CTCSD_E.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_CTCSD_E);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_CSTCSD_E = new WDDescRequeteWDR.Rubrique();
		rub_CSTCSD_E.setNom("CSTCSD_E");
		rub_CSTCSD_E.setAlias("CSTCSD_E");
		rub_CSTCSD_E.setNomFichier("PHRASIER");
		rub_CSTCSD_E.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_CSTCSD_E);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_CPTCTLSD_E = new WDDescRequeteWDR.Rubrique();
		rub_CPTCTLSD_E.setNom("CPTCTLSD_E");
		rub_CPTCTLSD_E.setAlias("CPTCTLSD_E");
		rub_CPTCTLSD_E.setNomFichier("PHRASIER");
		rub_CPTCTLSD_E.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_CPTCTLSD_E);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_CCLD_E = new WDDescRequeteWDR.Rubrique();
		rub_CCLD_E.setNom("CCLD_E");
		rub_CCLD_E.setAlias("CCLD_E");
		rub_CCLD_E.setNomFichier("PHRASIER");
		rub_CCLD_E.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_CCLD_E);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_CD_E = new WDDescRequeteWDR.Rubrique();
		rub_CD_E.setNom("CD_E");
		rub_CD_E.setAlias("CD_E");
		rub_CD_E.setNomFichier("PHRASIER");
		rub_CD_E.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_CD_E);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_POINT_CONTROLE = new WDDescRequeteWDR.Rubrique();
		rub_POINT_CONTROLE.setNom("POINT_CONTROLE");
		rub_POINT_CONTROLE.setAlias("POINT_CONTROLE");
		rub_POINT_CONTROLE.setNomFichier("PHRASIER");
		rub_POINT_CONTROLE.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_POINT_CONTROLE);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_DEFAUT_CONSTATABLE = new WDDescRequeteWDR.Rubrique();
		rub_DEFAUT_CONSTATABLE.setNom("DEFAUT_CONSTATABLE");
		rub_DEFAUT_CONSTATABLE.setAlias("DEFAUT_CONSTATABLE");
		rub_DEFAUT_CONSTATABLE.setNomFichier("PHRASIER");
		rub_DEFAUT_CONSTATABLE.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_DEFAUT_CONSTATABLE);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_CODE_SANCTION = new WDDescRequeteWDR.Rubrique();
		rub_CODE_SANCTION.setNom("CODE_SANCTION");
		rub_CODE_SANCTION.setAlias("CODE_SANCTION");
		rub_CODE_SANCTION.setNomFichier("PHRASIER");
		rub_CODE_SANCTION.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_CODE_SANCTION);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_LOCALISATION = new WDDescRequeteWDR.Rubrique();
		rub_LOCALISATION.setNom("LOCALISATION");
		rub_LOCALISATION.setAlias("LOCALISATION");
		rub_LOCALISATION.setNomFichier("PHRASIER");
		rub_LOCALISATION.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_LOCALISATION);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_CODE_DAC = new WDDescRequeteWDR.Rubrique();
		rub_CODE_DAC.setNom("CODE_DAC");
		rub_CODE_DAC.setAlias("CODE_DAC");
		rub_CODE_DAC.setNomFichier("PHRASIER");
		rub_CODE_DAC.setAliasFichier("PHRASIER");
		varSelect.ajouterElement(rub_CODE_DAC);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_FONCTION_PHRASIER = new WDDescRequeteWDR.Rubrique();
		rub_FONCTION_PHRASIER.setNom("FONCTION_PHRASIER");
		rub_FONCTION_PHRASIER.setAlias("FONCTION_PHRASIER");
		rub_FONCTION_PHRASIER.setNomFichier("PHRASIER");
		rub_FONCTION_PHRASIER.setAliasFichier("PHRASIER");
		// The select list now holds eleven columns, the first five being the key columns used
		// again in the Where and OrderBy clauses.
		varSelect.ajouterElement(rub_FONCTION_PHRASIER);
		// From
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		//Fichier
		WDDescRequeteWDR.Fichier fic_PHRASIER= new WDDescRequeteWDR.Fichier();
		// The file's name and alias match the setNomFichier and setAliasFichier values given to
		// every column, which is how the columns refer to it.
		fic_PHRASIER.setNom("PHRASIER");
		fic_PHRASIER.setAlias("PHRASIER");
		varFrom.ajouterElement(fic_PHRASIER);
		// Requete
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		// From is attached right after Select; Where, OrderBy and Limit are attached further down,
		// once each is fully built.
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// Expression
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "PHRASIER.CTCSD_E = {Param_Cle1}\r\n\tAND\tPHRASIER.CSTCSD_E = {Param_Cle2}\r\n\tAND\tPHRASIER.CPTCTLSD_E = {Param_Cle3}\r\n\tAND\tPHRASIER.CCLD_E = {Param_Cle4}\r\n\tAND\tPHRASIER.CD_E = {Param_Cle5}");
		// Expression
		WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24, "AND", "PHRASIER.CTCSD_E = {Param_Cle1}\r\n\tAND\tPHRASIER.CSTCSD_E = {Param_Cle2}\r\n\tAND\tPHRASIER.CPTCTLSD_E = {Param_Cle3}\r\n\tAND\tPHRASIER.CCLD_E = {Param_Cle4}");
		// Expression
		WDDescRequeteWDR.Expression expr_AND_2 = new WDDescRequeteWDR.Expression(24, "AND", "PHRASIER.CTCSD_E = {Param_Cle1}\r\n\tAND\tPHRASIER.CSTCSD_E = {Param_Cle2}\r\n\tAND\tPHRASIER.CPTCTLSD_E = {Param_Cle3}");
		// Expression
		WDDescRequeteWDR.Expression expr_AND_3 = new WDDescRequeteWDR.Expression(24, "AND", "PHRASIER.CTCSD_E = {Param_Cle1}\r\n\tAND\tPHRASIER.CSTCSD_E = {Param_Cle2}");
		// Expression
		WDDescRequeteWDR.Expression expr_Cle1 = new WDDescRequeteWDR.Expression(9, "=", "PHRASIER.CTCSD_E = {Param_Cle1}");
		// The Where tree nests to the left: expr_AND_3 joins Cle1 and Cle2, expr_AND_2 joins
		// expr_AND_3 and Cle3, expr_AND_1 joins expr_AND_2 and Cle4, and expr_AND joins expr_AND_1
		// and Cle5. Each expression's text repeats the text of its whole subtree.
		WDDescRequeteWDR.Rubrique rub_CTCSD_E_1 = new WDDescRequeteWDR.Rubrique();
		// Unlike the select columns, comparison operands use the file-qualified name, while the
		// alias stays unqualified.
		rub_CTCSD_E_1.setNom("PHRASIER.CTCSD_E");
		rub_CTCSD_E_1.setAlias("CTCSD_E");
		rub_CTCSD_E_1.setNomFichier("PHRASIER");
		rub_CTCSD_E_1.setAliasFichier("PHRASIER");
		expr_Cle1.ajouterElement(rub_CTCSD_E_1);
		// The parameter is named without the #position suffix that appears in the SQL text.
		WDDescRequeteWDR.Parametre param_Param_Cle1 = new WDDescRequeteWDR.Parametre();
		param_Param_Cle1.setNom("Param_Cle1");
		expr_Cle1.ajouterElement(param_Param_Cle1);
		// Operands are added left to right, so Cle1 is the first operand of the innermost AND and
		// Cle2 the second.
		expr_AND_3.ajouterElement(expr_Cle1);
		// Expression
		WDDescRequeteWDR.Expression expr_Cle2 = new WDDescRequeteWDR.Expression(9, "=", "PHRASIER.CSTCSD_E = {Param_Cle2}");
		WDDescRequeteWDR.Rubrique rub_CSTCSD_E_1 = new WDDescRequeteWDR.Rubrique();
		rub_CSTCSD_E_1.setNom("PHRASIER.CSTCSD_E");
		rub_CSTCSD_E_1.setAlias("CSTCSD_E");
		rub_CSTCSD_E_1.setNomFichier("PHRASIER");
		rub_CSTCSD_E_1.setAliasFichier("PHRASIER");
		expr_Cle2.ajouterElement(rub_CSTCSD_E_1);
		WDDescRequeteWDR.Parametre param_Param_Cle2 = new WDDescRequeteWDR.Parametre();
		param_Param_Cle2.setNom("Param_Cle2");
		expr_Cle2.ajouterElement(param_Param_Cle2);
		expr_AND_3.ajouterElement(expr_Cle2);
		// The completed innermost AND becomes the left operand of expr_AND_2 before Cle3 is added
		// as its right operand.
		expr_AND_2.ajouterElement(expr_AND_3);
		// Expression
		WDDescRequeteWDR.Expression expr_Cle3 = new WDDescRequeteWDR.Expression(9, "=", "PHRASIER.CPTCTLSD_E = {Param_Cle3}");
		WDDescRequeteWDR.Rubrique rub_CPTCTLSD_E_1 = new WDDescRequeteWDR.Rubrique();
		rub_CPTCTLSD_E_1.setNom("PHRASIER.CPTCTLSD_E");
		rub_CPTCTLSD_E_1.setAlias("CPTCTLSD_E");
		rub_CPTCTLSD_E_1.setNomFichier("PHRASIER");
		rub_CPTCTLSD_E_1.setAliasFichier("PHRASIER");
		expr_Cle3.ajouterElement(rub_CPTCTLSD_E_1);
		WDDescRequeteWDR.Parametre param_Param_Cle3 = new WDDescRequeteWDR.Parametre();
		param_Param_Cle3.setNom("Param_Cle3");
		expr_Cle3.ajouterElement(param_Param_Cle3);
		expr_AND_2.ajouterElement(expr_Cle3);
		// expr_AND_2, now holding three comparisons, becomes the left operand of expr_AND_1.
		expr_AND_1.ajouterElement(expr_AND_2);
		// Expression
		WDDescRequeteWDR.Expression expr_Cle4 = new WDDescRequeteWDR.Expression(9, "=", "PHRASIER.CCLD_E = {Param_Cle4}");
		WDDescRequeteWDR.Rubrique rub_CCLD_E_1 = new WDDescRequeteWDR.Rubrique();
		rub_CCLD_E_1.setNom("PHRASIER.CCLD_E");
		rub_CCLD_E_1.setAlias("CCLD_E");
		rub_CCLD_E_1.setNomFichier("PHRASIER");
		rub_CCLD_E_1.setAliasFichier("PHRASIER");
		expr_Cle4.ajouterElement(rub_CCLD_E_1);
		WDDescRequeteWDR.Parametre param_Param_Cle4 = new WDDescRequeteWDR.Parametre();
		param_Param_Cle4.setNom("Param_Cle4");
		expr_Cle4.ajouterElement(param_Param_Cle4);
		expr_AND_1.ajouterElement(expr_Cle4);
		// expr_AND_1 holds four comparisons and becomes the left operand of the root expression.
		expr_AND.ajouterElement(expr_AND_1);
		// Expression
		WDDescRequeteWDR.Expression expr_Cle5 = new WDDescRequeteWDR.Expression(9, "=", "PHRASIER.CD_E = {Param_Cle5}");
		WDDescRequeteWDR.Rubrique rub_CD_E_1 = new WDDescRequeteWDR.Rubrique();
		rub_CD_E_1.setNom("PHRASIER.CD_E");
		rub_CD_E_1.setAlias("CD_E");
		rub_CD_E_1.setNomFichier("PHRASIER");
		rub_CD_E_1.setAliasFichier("PHRASIER");
		expr_Cle5.ajouterElement(rub_CD_E_1);
		WDDescRequeteWDR.Parametre param_Param_Cle5 = new WDDescRequeteWDR.Parametre();
		param_Param_Cle5.setNom("Param_Cle5");
		expr_Cle5.ajouterElement(param_Param_Cle5);
		// With Cle5 as its right operand, the root expression covers all five comparisons,
		// matching the WHERE text of the SQL string.
		expr_AND.ajouterElement(expr_Cle5);
		// Where
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		// Only the root expression goes into Where; the nested ones are reached through it.
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// OrderBy
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_CTCSD_E_2 = new WDDescRequeteWDR.Rubrique();
		rub_CTCSD_E_2.setNom("CTCSD_E");
		rub_CTCSD_E_2.setAlias("CTCSD_E");
		rub_CTCSD_E_2.setNomFichier("PHRASIER");
		rub_CTCSD_E_2.setAliasFichier("PHRASIER");
		// Each sort column gets TRI "0" and an INDEX_RUB running 0 to 4. That index equals both
		// the column's place in this sort list and its place in the select list.
		rub_CTCSD_E_2.ajouterOption(EWDOptionRequete.TRI,"0");
		rub_CTCSD_E_2.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		varOrderBy.ajouterElement(rub_CTCSD_E_2);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_CSTCSD_E_2 = new WDDescRequeteWDR.Rubrique();
		rub_CSTCSD_E_2.setNom("CSTCSD_E");
		rub_CSTCSD_E_2.setAlias("CSTCSD_E");
		rub_CSTCSD_E_2.setNomFichier("PHRASIER");
		rub_CSTCSD_E_2.setAliasFichier("PHRASIER");
		rub_CSTCSD_E_2.ajouterOption(EWDOptionRequete.TRI,"0");
		rub_CSTCSD_E_2.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		varOrderBy.ajouterElement(rub_CSTCSD_E_2);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_CPTCTLSD_E_2 = new WDDescRequeteWDR.Rubrique();
		rub_CPTCTLSD_E_2.setNom("CPTCTLSD_E");
		rub_CPTCTLSD_E_2.setAlias("CPTCTLSD_E");
		rub_CPTCTLSD_E_2.setNomFichier("PHRASIER");
		rub_CPTCTLSD_E_2.setAliasFichier("PHRASIER");
		rub_CPTCTLSD_E_2.ajouterOption(EWDOptionRequete.TRI,"0");
		rub_CPTCTLSD_E_2.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
		varOrderBy.ajouterElement(rub_CPTCTLSD_E_2);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_CCLD_E_2 = new WDDescRequeteWDR.Rubrique();
		rub_CCLD_E_2.setNom("CCLD_E");
		rub_CCLD_E_2.setAlias("CCLD_E");
		rub_CCLD_E_2.setNomFichier("PHRASIER");
		rub_CCLD_E_2.setAliasFichier("PHRASIER");
		rub_CCLD_E_2.ajouterOption(EWDOptionRequete.TRI,"0");
		rub_CCLD_E_2.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
		varOrderBy.ajouterElement(rub_CCLD_E_2);
		// Rubrique
		WDDescRequeteWDR.Rubrique rub_CD_E_2 = new WDDescRequeteWDR.Rubrique();
		rub_CD_E_2.setNom("CD_E");
		rub_CD_E_2.setAlias("CD_E");
		rub_CD_E_2.setNomFichier("PHRASIER");
		rub_CD_E_2.setAliasFichier("PHRASIER");
		rub_CD_E_2.ajouterOption(EWDOptionRequete.TRI,"0");
		rub_CD_E_2.ajouterOption(EWDOptionRequete.INDEX_RUB,"4");
		varOrderBy.ajouterElement(rub_CD_E_2);
		// OrderBy is attached only after all five sort columns have been added, in ORDER BY order.
		varReqSelect.ajouterClause(varOrderBy);
		// Limit
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		// The Limit clause has type, record count and offset all set to 0, and the SQL text has no
		// matching limit clause.
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		// Every call builds a new tree from new objects, so callers never share one tree.
		return varReqSelect;
	}
}
