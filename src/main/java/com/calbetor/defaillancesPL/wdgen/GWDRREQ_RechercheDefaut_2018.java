/*
 * Describes one fixed search over the PHRASIER table, left-joined to PRECISION_AUTONOME on
 * CODE_DAC, in two forms: the SQL text returned by getCodeSQLOriginal and a matching clause tree
 * built by initArbre. The tree holds a SELECT of fifteen columns and the join. It also holds a
 * WHERE that ORs five contains-style LIKE tests against one search parameter, a five-column
 * ascending ORDER BY and a zero-filled limit clause. getNomFichier and getAliasFichier map the two
 * table positions, 0 and 1, to names. The class keeps no fields, and each initArbre call builds a
 * fresh tree, so a change to one form needs the same change in the other for both to describe the
 * same query.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_RechercheDefaut_2018 extends WDDescRequeteWDR
{
	public GWDRREQ_RechercheDefaut_2018()
	{
	}
	
	@Override
	public String getNomLogique()
	{
		// Returned as a plain literal, without the GWDRREQ_ prefix the class name carries.
		return "REQ_RechercheDefaut_2018";
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// Every %{Param_TexteRecherche#0}% slot carries index 0, so one search value fills all
		// five LIKE tests. For a value of frein, a row is kept when any of the four PHRASIER text
		// columns or the joined NOM contains frein. ORDER BY names the five code columns by alias,
		// and the SELECT list gives each alias the same name as its column.
		return " SELECT  PHRASIER.CTCSD_E AS CTCSD_E,\t PHRASIER.CSTCSD_E AS CSTCSD_E,\t PHRASIER.CPTCTLSD_E AS CPTCTLSD_E,\t PHRASIER.CCLD_E AS CCLD_E,\t PHRASIER.CD_E AS CD_E,\t PHRASIER.CODE_DAC AS CODE_DAC,\t PHRASIER.FONCTION_PHRASIER AS FONCTION_PHRASIER,\t PHRASIER.ENSEMBLE_PHRASIER AS ENSEMBLE_PHRASIER,\t PHRASIER.POINT_CONTROLE AS POINT_CONTROLE,\t PHRASIER.CLASSE_DEFAUT AS CLASSE_DEFAUT,\t PHRASIER.DEFAUT_CONSTATABLE AS DEFAUT_CONSTATABLE,\t PHRASIER.LOCALISATION AS LOCALISATION,\t PHRASIER.CODE_SANCTION AS CODE_SANCTION,\t PHRASIER.REGLEMENTATION_SPECIFIQUE AS REGLEMENTATION_SPECIFIQUE,\t PRECISION_AUTONOME.NOM AS NOM  FROM  PHRASIER LEFT OUTER JOIN PRECISION_AUTONOME ON PRECISION_AUTONOME.CODE_DAC = PHRASIER.CODE_DAC  WHERE   ( PHRASIER.FONCTION_PHRASIER LIKE %{Param_TexteRecherche#0}% OR\tPHRASIER.ENSEMBLE_PHRASIER LIKE %{Param_TexteRecherche#0}% OR\tPHRASIER.POINT_CONTROLE LIKE %{Param_TexteRecherche#0}% OR\tPHRASIER.DEFAUT_CONSTATABLE LIKE %{Param_TexteRecherche#0}% OR\tPRECISION_AUTONOME.NOM LIKE %{Param_TexteRecherche#0}% )  ORDER BY  CTCSD_E ASC,\t CSTCSD_E ASC,\t CPTCTLSD_E ASC,\t CCLD_E ASC,\t CD_E ASC";
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The SELECT list order is fixed: positions 0 to 4 are the five code columns the ORDER BY
		// refers to by index, so inserting a column ahead of them would shift those positions.
		// Fourteen columns come from PHRASIER and the last, NOM, from PRECISION_AUTONOME.
		Select varSelect = new Select();
		varSelect.setType(1);
			Rubrique rub_CTCSD_E = new Rubrique();
			rub_CTCSD_E.setNom("CTCSD_E");
			rub_CTCSD_E.setAlias("CTCSD_E");
			rub_CTCSD_E.setNomFichier("PHRASIER");
			rub_CTCSD_E.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_CTCSD_E);
			
			Rubrique rub_CSTCSD_E = new Rubrique();
			rub_CSTCSD_E.setNom("CSTCSD_E");
			rub_CSTCSD_E.setAlias("CSTCSD_E");
			rub_CSTCSD_E.setNomFichier("PHRASIER");
			rub_CSTCSD_E.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_CSTCSD_E);
			
			Rubrique rub_CPTCTLSD_E = new Rubrique();
			rub_CPTCTLSD_E.setNom("CPTCTLSD_E");
			rub_CPTCTLSD_E.setAlias("CPTCTLSD_E");
			rub_CPTCTLSD_E.setNomFichier("PHRASIER");
			rub_CPTCTLSD_E.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_CPTCTLSD_E);
			
			Rubrique rub_CCLD_E = new Rubrique();
			rub_CCLD_E.setNom("CCLD_E");
			rub_CCLD_E.setAlias("CCLD_E");
			rub_CCLD_E.setNomFichier("PHRASIER");
			rub_CCLD_E.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_CCLD_E);
			
			Rubrique rub_CD_E = new Rubrique();
			rub_CD_E.setNom("CD_E");
			rub_CD_E.setAlias("CD_E");
			rub_CD_E.setNomFichier("PHRASIER");
			rub_CD_E.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_CD_E);
			
			// CODE_DAC is read from PHRASIER, the left side of the join, so its value comes from
			// the row even when PRECISION_AUTONOME has no match.
			Rubrique rub_CODE_DAC = new Rubrique();
			rub_CODE_DAC.setNom("CODE_DAC");
			rub_CODE_DAC.setAlias("CODE_DAC");
			rub_CODE_DAC.setNomFichier("PHRASIER");
			rub_CODE_DAC.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_CODE_DAC);
			
			Rubrique rub_FONCTION_PHRASIER = new Rubrique();
			rub_FONCTION_PHRASIER.setNom("FONCTION_PHRASIER");
			rub_FONCTION_PHRASIER.setAlias("FONCTION_PHRASIER");
			rub_FONCTION_PHRASIER.setNomFichier("PHRASIER");
			rub_FONCTION_PHRASIER.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_FONCTION_PHRASIER);
			
			Rubrique rub_ENSEMBLE_PHRASIER = new Rubrique();
			rub_ENSEMBLE_PHRASIER.setNom("ENSEMBLE_PHRASIER");
			rub_ENSEMBLE_PHRASIER.setAlias("ENSEMBLE_PHRASIER");
			rub_ENSEMBLE_PHRASIER.setNomFichier("PHRASIER");
			rub_ENSEMBLE_PHRASIER.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_ENSEMBLE_PHRASIER);
			
			Rubrique rub_POINT_CONTROLE = new Rubrique();
			rub_POINT_CONTROLE.setNom("POINT_CONTROLE");
			rub_POINT_CONTROLE.setAlias("POINT_CONTROLE");
			rub_POINT_CONTROLE.setNomFichier("PHRASIER");
			rub_POINT_CONTROLE.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_POINT_CONTROLE);
			
			Rubrique rub_CLASSE_DEFAUT = new Rubrique();
			rub_CLASSE_DEFAUT.setNom("CLASSE_DEFAUT");
			rub_CLASSE_DEFAUT.setAlias("CLASSE_DEFAUT");
			rub_CLASSE_DEFAUT.setNomFichier("PHRASIER");
			rub_CLASSE_DEFAUT.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_CLASSE_DEFAUT);
			
			Rubrique rub_DEFAUT_CONSTATABLE = new Rubrique();
			rub_DEFAUT_CONSTATABLE.setNom("DEFAUT_CONSTATABLE");
			rub_DEFAUT_CONSTATABLE.setAlias("DEFAUT_CONSTATABLE");
			rub_DEFAUT_CONSTATABLE.setNomFichier("PHRASIER");
			rub_DEFAUT_CONSTATABLE.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_DEFAUT_CONSTATABLE);
			
			Rubrique rub_LOCALISATION = new Rubrique();
			rub_LOCALISATION.setNom("LOCALISATION");
			rub_LOCALISATION.setAlias("LOCALISATION");
			rub_LOCALISATION.setNomFichier("PHRASIER");
			rub_LOCALISATION.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_LOCALISATION);
			
			Rubrique rub_CODE_SANCTION = new Rubrique();
			rub_CODE_SANCTION.setNom("CODE_SANCTION");
			rub_CODE_SANCTION.setAlias("CODE_SANCTION");
			rub_CODE_SANCTION.setNomFichier("PHRASIER");
			rub_CODE_SANCTION.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_CODE_SANCTION);
			
			Rubrique rub_REGLEMENTATION_SPECIFIQUE = new Rubrique();
			rub_REGLEMENTATION_SPECIFIQUE.setNom("REGLEMENTATION_SPECIFIQUE");
			rub_REGLEMENTATION_SPECIFIQUE.setAlias("REGLEMENTATION_SPECIFIQUE");
			rub_REGLEMENTATION_SPECIFIQUE.setNomFichier("PHRASIER");
			rub_REGLEMENTATION_SPECIFIQUE.setAliasFichier("PHRASIER");
			varSelect.ajouterElement(rub_REGLEMENTATION_SPECIFIQUE);
			
			// NOM is the only column from the right side of the LEFT OUTER JOIN. Under standard
			// SQL join rules it is null for a PHRASIER row with no matching CODE_DAC, and a
			// PHRASIER row with two matches appears twice, once per NOM.
			Rubrique rub_NOM = new Rubrique();
			rub_NOM.setNom("NOM");
			rub_NOM.setAlias("NOM");
			rub_NOM.setNomFichier("PRECISION_AUTONOME");
			rub_NOM.setAliasFichier("PRECISION_AUTONOME");
			varSelect.ajouterElement(rub_NOM);
			
		From varFrom = new From();
			// This join node stands for the LEFT OUTER JOIN of the SQL text: PHRASIER is set as
			// the left part and PRECISION_AUTONOME as the right, and the sides must stay in that
			// order to match the text.
			Jointure varJointure = new Jointure();
			varJointure.setType(3);
				Fichier fic_PHRASIER = new Fichier();
				fic_PHRASIER.setNom("PHRASIER");
				fic_PHRASIER.setAlias("PHRASIER");
	
				Fichier fic_PRECISION_AUTONOME = new Fichier();
				fic_PRECISION_AUTONOME.setNom("PRECISION_AUTONOME");
				fic_PRECISION_AUTONOME.setAlias("PRECISION_AUTONOME");
	
			varJointure.setPartieGauche(fic_PHRASIER,true);
			varJointure.setPartieDroite(fic_PRECISION_AUTONOME,true);
				// The ON condition is an equality node with two children, added in this order: the
				// qualified CODE_DAC of each table. Both carry the alias CODE_DAC and differ only
				// in their qualified name and file name.
				Expression expr__ = new Expression(9,"=","PRECISION_AUTONOME.CODE_DAC = PHRASIER.CODE_DAC");
				Rubrique rub_CODE_DAC_1 = new Rubrique();
				rub_CODE_DAC_1.setNom("PRECISION_AUTONOME.CODE_DAC");
				rub_CODE_DAC_1.setAlias("CODE_DAC");
				rub_CODE_DAC_1.setNomFichier("PRECISION_AUTONOME");
				rub_CODE_DAC_1.setAliasFichier("PRECISION_AUTONOME");
				expr__.ajouterElement(rub_CODE_DAC_1);
	
				Rubrique rub_CODE_DAC_2 = new Rubrique();
				rub_CODE_DAC_2.setNom("PHRASIER.CODE_DAC");
				rub_CODE_DAC_2.setAlias("CODE_DAC");
				rub_CODE_DAC_2.setNomFichier("PHRASIER");
				rub_CODE_DAC_2.setAliasFichier("PHRASIER");
				expr__.ajouterElement(rub_CODE_DAC_2);
	
			varJointure.setConditionON(expr__);
			varFrom.ajouterElement(varJointure);
			
		// Clauses are added in SQL order: SELECT and FROM here, then WHERE, ORDER BY and the limit
		// clause below.
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		Where varWhere = new Where();
			// The WHERE condition is a left-nested chain of binary OR nodes: ((((FONCTION_PHRASIER
			// OR ENSEMBLE_PHRASIER) OR POINT_CONTROLE) OR DEFAUT_CONSTATABLE) OR NOM). It is built
			// from the innermost pair outward, and each OR node gets its left child first and its
			// right child second. Each node's text string lists exactly the tests beneath it, so
			// adding a sixth column means a new outer OR node with this whole chain as its left
			// child.
			Expression expr_OR = new Expression(25,"OR","PHRASIER.FONCTION_PHRASIER LIKE %{Param_TexteRecherche}%\r\n\tOR\tPHRASIER.ENSEMBLE_PHRASIER LIKE %{Param_TexteRecherche}%\r\n\tOR\tPHRASIER.POINT_CONTROLE LIKE %{Param_TexteRecherche}%\r\n\tOR\tPHRASIER.DEFAUT_CONSTATABLE LIKE %{Param_TexteRecherche}%\r\n\tOR\tPRECISION_AUTONOME.NOM LIKE %{Param_TexteRecherche}%");
				Expression expr_OR_1 = new Expression(25,"OR","PHRASIER.FONCTION_PHRASIER LIKE %{Param_TexteRecherche}%\r\n\tOR\tPHRASIER.ENSEMBLE_PHRASIER LIKE %{Param_TexteRecherche}%\r\n\tOR\tPHRASIER.POINT_CONTROLE LIKE %{Param_TexteRecherche}%\r\n\tOR\tPHRASIER.DEFAUT_CONSTATABLE LIKE %{Param_TexteRecherche}%");
					Expression expr_OR_2 = new Expression(25,"OR","PHRASIER.FONCTION_PHRASIER LIKE %{Param_TexteRecherche}%\r\n\tOR\tPHRASIER.ENSEMBLE_PHRASIER LIKE %{Param_TexteRecherche}%\r\n\tOR\tPHRASIER.POINT_CONTROLE LIKE %{Param_TexteRecherche}%");
						Expression expr_OR_3 = new Expression(25,"OR","PHRASIER.FONCTION_PHRASIER LIKE %{Param_TexteRecherche}%\r\n\tOR\tPHRASIER.ENSEMBLE_PHRASIER LIKE %{Param_TexteRecherche}%");
							// The flags mirror the %...% pattern of the SQL text: the contains
							// flag is 1, while the begins-with, ends-with and negation flags are
							// 0, and the case-sensitivity flag is 0. All five LIKE nodes repeat
							// the same six options with the same values, so a change in matching
							// has to be made on each of them.
							Expression expr_LIKE = new Expression(32,"LIKE","PHRASIER.FONCTION_PHRASIER LIKE %{Param_TexteRecherche}%");
							expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
							expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
							expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
							expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
							expr_LIKE.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
							expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
								Rubrique rub_FONCTION_PHRASIER_1 = new Rubrique();
								rub_FONCTION_PHRASIER_1.setNom("PHRASIER.FONCTION_PHRASIER");
								rub_FONCTION_PHRASIER_1.setAlias("FONCTION_PHRASIER");
								rub_FONCTION_PHRASIER_1.setNomFichier("PHRASIER");
								rub_FONCTION_PHRASIER_1.setAliasFichier("PHRASIER");
								expr_LIKE.ajouterElement(rub_FONCTION_PHRASIER_1);
	
								// Each LIKE node gets its own Parametre object, but all five use
								// the name Param_TexteRecherche, which matches the single #0 slot
								// in the SQL text; renaming one would leave that test out of step
								// with the others.
								Parametre param_Param_TexteRecherche = new Parametre();
								param_Param_TexteRecherche.setNom("Param_TexteRecherche");
								expr_LIKE.ajouterElement(param_Param_TexteRecherche);
	
							expr_OR_3.ajouterElement(expr_LIKE);
	
							// Right child of the innermost OR, testing ENSEMBLE_PHRASIER with the
							// same options and parameter name as the first test.
							Expression expr_LIKE_1 = new Expression(32,"LIKE","PHRASIER.ENSEMBLE_PHRASIER LIKE %{Param_TexteRecherche}%");
							expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
							expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
							expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
							expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
							expr_LIKE_1.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
							expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
								Rubrique rub_ENSEMBLE_PHRASIER_1 = new Rubrique();
								rub_ENSEMBLE_PHRASIER_1.setNom("PHRASIER.ENSEMBLE_PHRASIER");
								rub_ENSEMBLE_PHRASIER_1.setAlias("ENSEMBLE_PHRASIER");
								rub_ENSEMBLE_PHRASIER_1.setNomFichier("PHRASIER");
								rub_ENSEMBLE_PHRASIER_1.setAliasFichier("PHRASIER");
								expr_LIKE_1.ajouterElement(rub_ENSEMBLE_PHRASIER_1);
	
								Parametre param_Param_TexteRecherche_1 = new Parametre();
								param_Param_TexteRecherche_1.setNom("Param_TexteRecherche");
								expr_LIKE_1.ajouterElement(param_Param_TexteRecherche_1);
	
							expr_OR_3.ajouterElement(expr_LIKE_1);
	
						// The finished pair becomes the left child of expr_OR_2, and the
						// POINT_CONTROLE test below becomes its right child.
						expr_OR_2.ajouterElement(expr_OR_3);
	
						Expression expr_LIKE_2 = new Expression(32,"LIKE","PHRASIER.POINT_CONTROLE LIKE %{Param_TexteRecherche}%");
						expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
						expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
						expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
						expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
						expr_LIKE_2.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
						expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
							Rubrique rub_POINT_CONTROLE_1 = new Rubrique();
							rub_POINT_CONTROLE_1.setNom("PHRASIER.POINT_CONTROLE");
							rub_POINT_CONTROLE_1.setAlias("POINT_CONTROLE");
							rub_POINT_CONTROLE_1.setNomFichier("PHRASIER");
							rub_POINT_CONTROLE_1.setAliasFichier("PHRASIER");
							expr_LIKE_2.ajouterElement(rub_POINT_CONTROLE_1);
	
							Parametre param_Param_TexteRecherche_2 = new Parametre();
							param_Param_TexteRecherche_2.setNom("Param_TexteRecherche");
							expr_LIKE_2.ajouterElement(param_Param_TexteRecherche_2);
	
						expr_OR_2.ajouterElement(expr_LIKE_2);
	
					// expr_OR_2 in turn becomes the left child of expr_OR_1, whose right child
					// tests DEFAUT_CONSTATABLE.
					expr_OR_1.ajouterElement(expr_OR_2);
	
					Expression expr_LIKE_3 = new Expression(32,"LIKE","PHRASIER.DEFAUT_CONSTATABLE LIKE %{Param_TexteRecherche}%");
					expr_LIKE_3.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
					expr_LIKE_3.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
					expr_LIKE_3.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
					expr_LIKE_3.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
					expr_LIKE_3.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
					expr_LIKE_3.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
						Rubrique rub_DEFAUT_CONSTATABLE_1 = new Rubrique();
						rub_DEFAUT_CONSTATABLE_1.setNom("PHRASIER.DEFAUT_CONSTATABLE");
						rub_DEFAUT_CONSTATABLE_1.setAlias("DEFAUT_CONSTATABLE");
						rub_DEFAUT_CONSTATABLE_1.setNomFichier("PHRASIER");
						rub_DEFAUT_CONSTATABLE_1.setAliasFichier("PHRASIER");
						expr_LIKE_3.ajouterElement(rub_DEFAUT_CONSTATABLE_1);
	
						Parametre param_Param_TexteRecherche_3 = new Parametre();
						param_Param_TexteRecherche_3.setNom("Param_TexteRecherche");
						expr_LIKE_3.ajouterElement(param_Param_TexteRecherche_3);
	
					expr_OR_1.ajouterElement(expr_LIKE_3);
	
				expr_OR.ajouterElement(expr_OR_1);
	
				// The outermost right child is the only test on the joined table. For a PHRASIER
				// row with no PRECISION_AUTONOME match, NOM is null, so under standard SQL only
				// the four PHRASIER tests can keep that row.
				Expression expr_LIKE_4 = new Expression(32,"LIKE","PRECISION_AUTONOME.NOM LIKE %{Param_TexteRecherche}%");
				expr_LIKE_4.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
				expr_LIKE_4.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
				expr_LIKE_4.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
				expr_LIKE_4.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
				expr_LIKE_4.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
				expr_LIKE_4.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
					Rubrique rub_NOM_1 = new Rubrique();
					rub_NOM_1.setNom("PRECISION_AUTONOME.NOM");
					rub_NOM_1.setAlias("NOM");
					rub_NOM_1.setNomFichier("PRECISION_AUTONOME");
					rub_NOM_1.setAliasFichier("PRECISION_AUTONOME");
					expr_LIKE_4.ajouterElement(rub_NOM_1);
	
					Parametre param_Param_TexteRecherche_4 = new Parametre();
					param_Param_TexteRecherche_4.setNom("Param_TexteRecherche");
					expr_LIKE_4.ajouterElement(param_Param_TexteRecherche_4);
	
				expr_OR.ajouterElement(expr_LIKE_4);
	
			// The Where clause holds a single element, the root of the OR chain.
			varWhere.ajouterElement(expr_OR);
			
		varReqSelect.ajouterClause(varWhere);
		
		OrderBy varOrderBy = new OrderBy();
			// The sort runs over the five code columns in this order, all ascending in the SQL
			// text. INDEX_RUB gives each one's position in the SELECT list, 0 to 4, as in
			// REQ_RemplaceCle1_5 and REQ_Controle_Defauts_liste.
			Rubrique rub_CTCSD_E_1 = new Rubrique();
			// These sort entries are new Rubrique objects, separate from the SELECT entries,
			// though they carry the same name, alias and file.
			rub_CTCSD_E_1.setNom("CTCSD_E");
			rub_CTCSD_E_1.setAlias("CTCSD_E");
			rub_CTCSD_E_1.setNomFichier("PHRASIER");
			rub_CTCSD_E_1.setAliasFichier("PHRASIER");
			rub_CTCSD_E_1.ajouterOption(EWDOptionRequete.TRI, "0");
			rub_CTCSD_E_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
			varOrderBy.ajouterElement(rub_CTCSD_E_1);
			
			Rubrique rub_CSTCSD_E_1 = new Rubrique();
			rub_CSTCSD_E_1.setNom("CSTCSD_E");
			rub_CSTCSD_E_1.setAlias("CSTCSD_E");
			rub_CSTCSD_E_1.setNomFichier("PHRASIER");
			rub_CSTCSD_E_1.setAliasFichier("PHRASIER");
			rub_CSTCSD_E_1.ajouterOption(EWDOptionRequete.TRI, "0");
			rub_CSTCSD_E_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
			varOrderBy.ajouterElement(rub_CSTCSD_E_1);
			
			Rubrique rub_CPTCTLSD_E_1 = new Rubrique();
			rub_CPTCTLSD_E_1.setNom("CPTCTLSD_E");
			rub_CPTCTLSD_E_1.setAlias("CPTCTLSD_E");
			rub_CPTCTLSD_E_1.setNomFichier("PHRASIER");
			rub_CPTCTLSD_E_1.setAliasFichier("PHRASIER");
			rub_CPTCTLSD_E_1.ajouterOption(EWDOptionRequete.TRI, "0");
			rub_CPTCTLSD_E_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
			varOrderBy.ajouterElement(rub_CPTCTLSD_E_1);
			
			Rubrique rub_CCLD_E_1 = new Rubrique();
			rub_CCLD_E_1.setNom("CCLD_E");
			rub_CCLD_E_1.setAlias("CCLD_E");
			rub_CCLD_E_1.setNomFichier("PHRASIER");
			rub_CCLD_E_1.setAliasFichier("PHRASIER");
			rub_CCLD_E_1.ajouterOption(EWDOptionRequete.TRI, "0");
			rub_CCLD_E_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
			varOrderBy.ajouterElement(rub_CCLD_E_1);
			
			Rubrique rub_CD_E_1 = new Rubrique();
			rub_CD_E_1.setNom("CD_E");
			rub_CD_E_1.setAlias("CD_E");
			rub_CD_E_1.setNomFichier("PHRASIER");
			rub_CD_E_1.setAliasFichier("PHRASIER");
			rub_CD_E_1.ajouterOption(EWDOptionRequete.TRI, "0");
			rub_CD_E_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
			varOrderBy.ajouterElement(rub_CD_E_1);
			
		varReqSelect.ajouterClause(varOrderBy);
		
		// The SQL text has no LIMIT clause; the tree still carries one, with its type, record
		// count and offset all set to 0.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
			
		varReqSelect.ajouterClause(varLimit);
			
		// Every node in the returned tree is created during this call, so it shares no objects
		// with trees from earlier calls.
		return varReqSelect;
	}
	
	/**
	 * Index 0 is PHRASIER and 1 is PRECISION_AUTONOME, the same order as the left and right sides
	 * of the join. Any other index, negative ones included, yields null; for example
	 * getNomFichier(2) returns null.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		switch(nIndex)
		{
		case 0:
			nomFichier = "PHRASIER";
			break;
		case 1:
			nomFichier = "PRECISION_AUTONOME";
			break;
		default:
			nomFichier = null;
		}
		return nomFichier;	
	}
	
	/**
	 * Kept in step with getNomFichier: each alias equals its table name, as the query defines no
	 * separate aliases, so both methods return the same string for the same index, and null for
	 * any index other than 0 or 1.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier;
		switch(nIndex)
		{
		case 0:
			aliasFichier = "PHRASIER";
			break;
		case 1:
			aliasFichier = "PRECISION_AUTONOME";
			break;
		default:
			aliasFichier = null;
		}
		return aliasFichier;
	}
}
