/*
 * Describes a query that returns distinct PHRASIER rows cut down to four columns, keeping only
 * rows where POINT_CONTROLE, CTCSD_E and CPTCTLSD_E each equal one of three parameters.
 * getCodeSQLOriginal gives it as text, and initArbre rebuilds it as a clause tree whose WHERE is a
 * nested pair of AND nodes. getNomFichier and getAliasFichier expose the single table at index 0.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Point extends WDDescRequeteWDR {
  @Override()
  public String getNomLogique() {
    return "REQ_Point";
  }

  @Override()
  public String getCodeSQLOriginal() {
    // Three of the four selected columns are pinned by equality tests, and DISTINCT is applied, so
    // rows differ only in CSTCSD_E. For example, five matching rows that share two CSTCSD_E values
    // yield two rows. The placeholder suffixes #0, #1 and #2 count up in the order the
    // placeholders appear.
    return " SELECT DISTINCT  PHRASIER.CTCSD_E AS CTCSD_E,	 PHRASIER.CPTCTLSD_E AS CPTCTLSD_E,	 PHRASIER.POINT_CONTROLE AS POINT_CONTROLE,	 PHRASIER.CSTCSD_E AS CSTCSD_E  FROM  PHRASIER  WHERE   PHRASIER.POINT_CONTROLE = {Param_Libelle#0} AND	PHRASIER.CTCSD_E = {Param_CLE1#1} AND	PHRASIER.CPTCTLSD_E = {Param_CLE2#2}";
  }

  @Override()
  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
    // The select list follows the SQL order (CTCSD_E, CPTCTLSD_E, POINT_CONTROLE, CSTCSD_E), which
    // differs from the order of the WHERE tests.
    Select varSelect = new Select();
    varSelect.setType(0);
    Rubrique rub_CTCSD_E=new Rubrique();
    rub_CTCSD_E.setNom("CTCSD_E");
    rub_CTCSD_E.setAlias("CTCSD_E");
    rub_CTCSD_E.setNomFichier("PHRASIER");
    rub_CTCSD_E.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_CTCSD_E);
    Rubrique rub_CPTCTLSD_E=new Rubrique();
    rub_CPTCTLSD_E.setNom("CPTCTLSD_E");
    rub_CPTCTLSD_E.setAlias("CPTCTLSD_E");
    rub_CPTCTLSD_E.setNomFichier("PHRASIER");
    rub_CPTCTLSD_E.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_CPTCTLSD_E);
    Rubrique rub_POINT_CONTROLE=new Rubrique();
    rub_POINT_CONTROLE.setNom("POINT_CONTROLE");
    rub_POINT_CONTROLE.setAlias("POINT_CONTROLE");
    rub_POINT_CONTROLE.setNomFichier("PHRASIER");
    rub_POINT_CONTROLE.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_POINT_CONTROLE);
    Rubrique rub_CSTCSD_E=new Rubrique();
    rub_CSTCSD_E.setNom("CSTCSD_E");
    rub_CSTCSD_E.setAlias("CSTCSD_E");
    rub_CSTCSD_E.setNomFichier("PHRASIER");
    rub_CSTCSD_E.setAliasFichier("PHRASIER");
    varSelect.ajouterElement(rub_CSTCSD_E);
    From varFrom = new From();
    Fichier fic_PHRASIER=new Fichier();
    fic_PHRASIER.setNom("PHRASIER");
    fic_PHRASIER.setAlias("PHRASIER");
    varFrom.ajouterElement(fic_PHRASIER);
    Requete varReqSelect = new Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);
    // The condition is built as a left-nested tree, ((POINT_CONTROLE test AND CTCSD_E test) AND
    // CPTCTLSD_E test). expr_AND is the root, expr_AND_1 its left child and expr__2 its right
    // child. Each node's text is the part of the WHERE source it covers, with its line breaks and
    // tabs.
    Expression expr_AND=new Expression(24,"AND","PHRASIER.POINT_CONTROLE = {Param_Libelle}\r\n	AND	PHRASIER.CTCSD_E = {Param_CLE1}\r\n	AND	PHRASIER.CPTCTLSD_E = {Param_CLE2}");
    Expression expr_AND_1=new Expression(24,"AND","PHRASIER.POINT_CONTROLE = {Param_Libelle}\r\n	AND	PHRASIER.CTCSD_E = {Param_CLE1}");
    Expression expr_=new Expression(9,"=","PHRASIER.POINT_CONTROLE = {Param_Libelle}");
    Rubrique rub_POINT_CONTROLE_1=new Rubrique();
    rub_POINT_CONTROLE_1.setNom("PHRASIER.POINT_CONTROLE");
    rub_POINT_CONTROLE_1.setAlias("POINT_CONTROLE");
    rub_POINT_CONTROLE_1.setNomFichier("PHRASIER");
    rub_POINT_CONTROLE_1.setAliasFichier("PHRASIER");
    expr_.ajouterElement(rub_POINT_CONTROLE_1);
    Parametre param_Param_Libelle=new Parametre();
    param_Param_Libelle.setNom("Param_Libelle");
    expr_.ajouterElement(param_Param_Libelle);
    // expr_ is attached before expr__1, keeping the POINT_CONTROLE test left of the CTCSD_E test
    // as in the text.
    expr_AND_1.ajouterElement(expr_);
    Expression expr__1=new Expression(9,"=","PHRASIER.CTCSD_E = {Param_CLE1}");
    Rubrique rub_CTCSD_E_1=new Rubrique();
    rub_CTCSD_E_1.setNom("PHRASIER.CTCSD_E");
    rub_CTCSD_E_1.setAlias("CTCSD_E");
    rub_CTCSD_E_1.setNomFichier("PHRASIER");
    rub_CTCSD_E_1.setAliasFichier("PHRASIER");
    expr__1.ajouterElement(rub_CTCSD_E_1);
    Parametre param_Param_CLE1=new Parametre();
    param_Param_CLE1.setNom("Param_CLE1");
    expr__1.ajouterElement(param_Param_CLE1);
    expr_AND_1.ajouterElement(expr__1);
    // The inner AND goes into the root before expr__2 is built and added, so the root's children
    // stay in textual order.
    expr_AND.ajouterElement(expr_AND_1);
    Expression expr__2=new Expression(9,"=","PHRASIER.CPTCTLSD_E = {Param_CLE2}");
    Rubrique rub_CPTCTLSD_E_1=new Rubrique();
    rub_CPTCTLSD_E_1.setNom("PHRASIER.CPTCTLSD_E");
    rub_CPTCTLSD_E_1.setAlias("CPTCTLSD_E");
    rub_CPTCTLSD_E_1.setNomFichier("PHRASIER");
    rub_CPTCTLSD_E_1.setAliasFichier("PHRASIER");
    expr__2.ajouterElement(rub_CPTCTLSD_E_1);
    // Param_Libelle, Param_CLE1 and Param_CLE2 match the names in braces in both SQL strings,
    // minus their #n suffixes.
    Parametre param_Param_CLE2=new Parametre();
    param_Param_CLE2.setNom("Param_CLE2");
    expr__2.ajouterElement(param_Param_CLE2);
    expr_AND.ajouterElement(expr__2);
    Where varWhere = new Where();
    // Only the root AND node is added to Where; the whole condition hangs beneath it.
    varWhere.ajouterElement(expr_AND);
    varReqSelect.ajouterClause(varWhere);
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
