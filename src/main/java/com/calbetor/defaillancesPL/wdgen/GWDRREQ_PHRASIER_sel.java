/*
 * Describes, to the WDDescRequeteWDR base, a query that reads fourteen columns of every PHRASIER
 * row whose CODE_DAC equals the single parameter ParamCODE_DAC. The same query is given twice: as
 * SQL text from getCodeSQLOriginal, and as a tree of Select, From, Where and Limit clauses from
 * initArbre. The column list, table and condition in the two forms must therefore be kept in step.
 * getNomFichier and getAliasFichier expose the one table by index, and getNomLogique returns the
 * name the query is known by.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_PHRASIER_sel extends WDDescRequeteWDR {
  @Override()
  public String getNomLogique() {
    return "REQ_PHRASIER_sel";
  }

  @Override()
  public String getCodeSQLOriginal() {
    // Each column is aliased to its own name, so result columns keep the table's column names. The
    // {ParamCODE_DAC#0} placeholder marks where the only parameter goes; the #0 suffix does not
    // appear in the placeholder text used in initArbre.
    return " SELECT  PHRASIER.CTCSD_E AS CTCSD_E,	 PHRASIER.CSTCSD_E AS CSTCSD_E,	 PHRASIER.CPTCTLSD_E AS CPTCTLSD_E,	 PHRASIER.CCLD_E AS CCLD_E,	 PHRASIER.CD_E AS CD_E,	 PHRASIER.CODE_DAC AS CODE_DAC,	 PHRASIER.FONCTION_PHRASIER AS FONCTION_PHRASIER,	 PHRASIER.ENSEMBLE_PHRASIER AS ENSEMBLE_PHRASIER,	 PHRASIER.POINT_CONTROLE AS POINT_CONTROLE,	 PHRASIER.CLASSE_DEFAUT AS CLASSE_DEFAUT,	 PHRASIER.DEFAUT_CONSTATABLE AS DEFAUT_CONSTATABLE,	 PHRASIER.LOCALISATION AS LOCALISATION,	 PHRASIER.CODE_SANCTION AS CODE_SANCTION,	 PHRASIER.REGLEMENTATION_SPECIFIQUE AS REGLEMENTATION_SPECIFIQUE  FROM  PHRASIER  WHERE   PHRASIER.CODE_DAC = {ParamCODE_DAC#0}";
  }

  @Override()
  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
    // Builds the select list in the same column order as the SQL text. Each Rubrique gets its
    // column name, alias, table and table alias before ajouterElement adds it, so reordering these
    // blocks makes the tree disagree with getCodeSQLOriginal.
    Select varSelect = new Select();
    varSelect.setType(1);
    Rubrique rub_CTCSD_E=new Rubrique();
    rub_CTCSD_E.setNom("CTCSD_E");
    rub_CTCSD_E.setAlias("CTCSD_E");
    rub_CTCSD_E.setNomFichier("PHRASIER");
    rub_CTCSD_E.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_CTCSD_E);
    Rubrique rub_CSTCSD_E=new Rubrique();
    rub_CSTCSD_E.setNom("CSTCSD_E");
    rub_CSTCSD_E.setAlias("CSTCSD_E");
    rub_CSTCSD_E.setNomFichier("PHRASIER");
    rub_CSTCSD_E.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_CSTCSD_E);
    Rubrique rub_CPTCTLSD_E=new Rubrique();
    rub_CPTCTLSD_E.setNom("CPTCTLSD_E");
    rub_CPTCTLSD_E.setAlias("CPTCTLSD_E");
    rub_CPTCTLSD_E.setNomFichier("PHRASIER");
    rub_CPTCTLSD_E.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_CPTCTLSD_E);
    Rubrique rub_CCLD_E=new Rubrique();
    rub_CCLD_E.setNom("CCLD_E");
    rub_CCLD_E.setAlias("CCLD_E");
    rub_CCLD_E.setNomFichier("PHRASIER");
    rub_CCLD_E.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_CCLD_E);
    Rubrique rub_CD_E=new Rubrique();
    rub_CD_E.setNom("CD_E");
    rub_CD_E.setAlias("CD_E");
    rub_CD_E.setNomFichier("PHRASIER");
    rub_CD_E.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_CD_E);
    // CODE_DAC is both returned and filtered on by equality, so every returned row carries the
    // value that was passed as ParamCODE_DAC.
    Rubrique rub_CODE_DAC=new Rubrique();
    rub_CODE_DAC.setNom("CODE_DAC");
    rub_CODE_DAC.setAlias("CODE_DAC");
    rub_CODE_DAC.setNomFichier("PHRASIER");
    rub_CODE_DAC.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_CODE_DAC);
    Rubrique rub_FONCTION_PHRASIER=new Rubrique();
    rub_FONCTION_PHRASIER.setNom("FONCTION_PHRASIER");
    rub_FONCTION_PHRASIER.setAlias("FONCTION_PHRASIER");
    rub_FONCTION_PHRASIER.setNomFichier("PHRASIER");
    rub_FONCTION_PHRASIER.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_FONCTION_PHRASIER);
    Rubrique rub_ENSEMBLE_PHRASIER=new Rubrique();
    rub_ENSEMBLE_PHRASIER.setNom("ENSEMBLE_PHRASIER");
    rub_ENSEMBLE_PHRASIER.setAlias("ENSEMBLE_PHRASIER");
    rub_ENSEMBLE_PHRASIER.setNomFichier("PHRASIER");
    rub_ENSEMBLE_PHRASIER.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_ENSEMBLE_PHRASIER);
    Rubrique rub_POINT_CONTROLE=new Rubrique();
    rub_POINT_CONTROLE.setNom("POINT_CONTROLE");
    rub_POINT_CONTROLE.setAlias("POINT_CONTROLE");
    rub_POINT_CONTROLE.setNomFichier("PHRASIER");
    rub_POINT_CONTROLE.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_POINT_CONTROLE);
    Rubrique rub_CLASSE_DEFAUT=new Rubrique();
    rub_CLASSE_DEFAUT.setNom("CLASSE_DEFAUT");
    rub_CLASSE_DEFAUT.setAlias("CLASSE_DEFAUT");
    rub_CLASSE_DEFAUT.setNomFichier("PHRASIER");
    rub_CLASSE_DEFAUT.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_CLASSE_DEFAUT);
    Rubrique rub_DEFAUT_CONSTATABLE=new Rubrique();
    rub_DEFAUT_CONSTATABLE.setNom("DEFAUT_CONSTATABLE");
    rub_DEFAUT_CONSTATABLE.setAlias("DEFAUT_CONSTATABLE");
    rub_DEFAUT_CONSTATABLE.setNomFichier("PHRASIER");
    rub_DEFAUT_CONSTATABLE.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_DEFAUT_CONSTATABLE);
    Rubrique rub_LOCALISATION=new Rubrique();
    rub_LOCALISATION.setNom("LOCALISATION");
    rub_LOCALISATION.setAlias("LOCALISATION");
    rub_LOCALISATION.setNomFichier("PHRASIER");
    rub_LOCALISATION.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_LOCALISATION);
    Rubrique rub_CODE_SANCTION=new Rubrique();
    rub_CODE_SANCTION.setNom("CODE_SANCTION");
    rub_CODE_SANCTION.setAlias("CODE_SANCTION");
    rub_CODE_SANCTION.setNomFichier("PHRASIER");
    rub_CODE_SANCTION.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_CODE_SANCTION);
    Rubrique rub_REGLEMENTATION_SPECIFIQUE=new Rubrique();
    rub_REGLEMENTATION_SPECIFIQUE.setNom("REGLEMENTATION_SPECIFIQUE");
    rub_REGLEMENTATION_SPECIFIQUE.setAlias("REGLEMENTATION_SPECIFIQUE");
    rub_REGLEMENTATION_SPECIFIQUE.setNomFichier("PHRASIER");
    rub_REGLEMENTATION_SPECIFIQUE.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_REGLEMENTATION_SPECIFIQUE);
    // FROM holds one Fichier, and its name and alias are what getNomFichier and getAliasFichier
    // return for index 0.
    From varFrom = new From();
    Fichier fic_PHRASIER=new Fichier();
    fic_PHRASIER.setNom("PHRASIER");
    fic_PHRASIER.setAlias("PHRASIER");
    varFrom.ajouterElement(fic_PHRASIER);
    // Clauses are added in SQL order: Select, then From here, then Where and Limit further down.
    Requete varReqSelect = new Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);
    // The condition is a single "=" node with two children added in order, the column on the left
    // and the parameter on the right, matching the text "PHRASIER.CODE_DAC = {ParamCODE_DAC}".
    Expression expr_=new Expression(9,"=","PHRASIER.CODE_DAC = {ParamCODE_DAC}");
    Rubrique rub_CODE_DAC_1=new Rubrique();
    // Unlike the select-list entry, this Rubrique uses the table-qualified column name as its
    // name, with the bare column name as alias.
    rub_CODE_DAC_1.setNom("PHRASIER.CODE_DAC");
    rub_CODE_DAC_1.setAlias("CODE_DAC");
    rub_CODE_DAC_1.setNomFichier("PHRASIER");
    rub_CODE_DAC_1.setAliasFichier("PHRASIER");
    expr_.ajouterElement(rub_CODE_DAC_1);
    Parametre param_ParamCODE_DAC=new Parametre();
    // This name matches the text inside the braces of both SQL strings, without the #0 suffix.
    param_ParamCODE_DAC.setNom("ParamCODE_DAC");
    expr_.ajouterElement(param_ParamCODE_DAC);
    Where varWhere = new Where();
    varWhere.ajouterElement(expr_);
    varReqSelect.ajouterClause(varWhere);
    // The Limit clause is appended last with type, record count and offset all set to 0, while the
    // SQL text carries no LIMIT.
    Limit varLimit = new Limit();
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
    varReqSelect.ajouterClause(varLimit);
    return varReqSelect;
  }

  @Override()
  public String getNomFichier(int nIndex) {
    String nomFichier;
    switch(nIndex) {
      case 0:
        nomFichier="PHRASIER";
      break;
      default:
    nomFichier=null;
    break;
    }
    return nomFichier;
  }

  @Override()
  public String getAliasFichier(int nIndex) {
    String aliasFichier;
    switch(nIndex) {
      case 0:
        aliasFichier="PHRASIER";
      break;
      default:
      aliasFichier=null;
      break;
      }
    return aliasFichier;
  }
}
