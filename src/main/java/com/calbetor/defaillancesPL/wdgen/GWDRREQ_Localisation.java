/*
 * Describes one lookup query on the LOCALISATION file. getCodeSQLOriginal gives its SQL text, and
 * initArbre builds the matching tree: two selected columns, and rows kept where
 * CODE_LOCALISATION_DEFAUTS equals Param_CodeLocalisation. File index 0 resolves to LOCALISATION
 * for both name and alias.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête WDR : REQ_Localisation
 * Requête WDR générée à partir du code SQL suivant :
 *  SELECT  LOCALISATION.CODE_LOCALISATION_DEFAUTS AS CODE_LOCALISATION_DEFAUTS,	 LOCALISATION.NOM_LOCALISATION AS NOM_LOCALISATION  FROM  LOCALISATION  WHERE   LOCALISATION.CODE_LOCALISATION_DEFAUTS = {Param_CodeLocalisation#0}
 */
public class GWDRREQ_Localisation extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		return "REQ_Localisation";
	}

	@Override
	public String getCodeSQLOriginal() {
		// The text is a single line with leading spaces and one tab. Its only placeholder is
		// Param_CodeLocalisation at position #0.
		return " SELECT  LOCALISATION.CODE_LOCALISATION_DEFAUTS AS CODE_LOCALISATION_DEFAUTS,\t LOCALISATION.NOM_LOCALISATION AS NOM_LOCALISATION  FROM  LOCALISATION  WHERE   LOCALISATION.CODE_LOCALISATION_DEFAUTS = {Param_CodeLocalisation#0}";
	}

	/**
	 * Follows the same clause order as the other query: Select, From, Where, then Limit. With a
	 * single condition, there is no AND node, and the equality goes straight into Where.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Select varSelect = new Select();
		varSelect.setType(1);

		// Both columns set name and alias to the bare column name, and their file and file alias
		// to LOCALISATION.
		Rubrique rub_CODE_LOCALISATION_DEFAUTS = new Rubrique();
		rub_CODE_LOCALISATION_DEFAUTS.setNom("CODE_LOCALISATION_DEFAUTS");
		rub_CODE_LOCALISATION_DEFAUTS.setAlias("CODE_LOCALISATION_DEFAUTS");
		rub_CODE_LOCALISATION_DEFAUTS.setNomFichier("LOCALISATION");
		rub_CODE_LOCALISATION_DEFAUTS.setAliasFichier("LOCALISATION");
		varSelect.ajouterElement(rub_CODE_LOCALISATION_DEFAUTS);

		Rubrique rub_NOM_LOCALISATION = new Rubrique();
		rub_NOM_LOCALISATION.setNom("NOM_LOCALISATION");
		rub_NOM_LOCALISATION.setAlias("NOM_LOCALISATION");
		rub_NOM_LOCALISATION.setNomFichier("LOCALISATION");
		rub_NOM_LOCALISATION.setAliasFichier("LOCALISATION");
		varSelect.ajouterElement(rub_NOM_LOCALISATION);

		From varFrom = new From();
		Fichier fic_LOCALISATION = new Fichier();
		fic_LOCALISATION.setNom("LOCALISATION");
		fic_LOCALISATION.setAlias("LOCALISATION");
		varFrom.ajouterElement(fic_LOCALISATION);

		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// The children are added as column, then parameter. The column name is qualified with
		// LOCALISATION while the alias stays bare, and the text omits the #0 suffix.
		Expression expr__ = new Expression(9, "=", "LOCALISATION.CODE_LOCALISATION_DEFAUTS = {Param_CodeLocalisation}");
		Rubrique rub_CODE_LOCALISATION_DEFAUTS_1 = new Rubrique();
		rub_CODE_LOCALISATION_DEFAUTS_1.setNom("LOCALISATION.CODE_LOCALISATION_DEFAUTS");
		rub_CODE_LOCALISATION_DEFAUTS_1.setAlias("CODE_LOCALISATION_DEFAUTS");
		rub_CODE_LOCALISATION_DEFAUTS_1.setNomFichier("LOCALISATION");
		rub_CODE_LOCALISATION_DEFAUTS_1.setAliasFichier("LOCALISATION");
		expr__.ajouterElement(rub_CODE_LOCALISATION_DEFAUTS_1);
		Parametre param_Param_CodeLocalisation = new Parametre();
		param_Param_CodeLocalisation.setNom("Param_CodeLocalisation");
		expr__.ajouterElement(param_Param_CodeLocalisation);
		Where varWhere = new Where();
		varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);

		// Appended last, with type, record count and offset all zero.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * Index 0 gives LOCALISATION, and any other index returns null.
	 */
	@Override
	public String getNomFichier(int nIndexFichier) {
		String nomFichier = null;
		switch (nIndexFichier) {
			case 0: {
				nomFichier = "LOCALISATION";
				break;
			}
		}
		return nomFichier;
	}

	/**
	 * Index 0 gives the alias LOCALISATION, which is the same string as the file name, and any
	 * other index returns null.
	 */
	@Override
	public String getAliasFichier(int nIndexFichier) {
		String aliasFichier = null;
		switch (nIndexFichier) {
			case 0: {
				aliasFichier = "LOCALISATION";
				break;
			}
		}
		return aliasFichier;
	}
}
