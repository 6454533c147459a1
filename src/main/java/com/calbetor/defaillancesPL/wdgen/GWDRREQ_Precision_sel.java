/*
 * Describes a query that returns NOM and CODE_DAC from every PRECISION_AUTONOME row whose CODE_DAC
 * equals the parameter ParamCODE_DAC. It is given both as SQL text and as a Select, From, Where
 * and Limit clause tree. It uses the same parameter name and shape as the PHRASIER query by
 * CODE_DAC, with another table and two columns.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Precision_sel extends WDDescRequeteWDR {
  @Override()
  public String getNomLogique() {
    return "REQ_Precision_sel";
  }

  @Override()
  public String getCodeSQLOriginal() {
    // CODE_DAC is filtered by equality and also returned, so every row carries the parameter's
    // value and NOM is the only column that varies between rows.
    return " SELECT  PRECISION_AUTONOME.NOM AS NOM,	 PRECISION_AUTONOME.CODE_DAC AS CODE_DAC  FROM  PRECISION_AUTONOME  WHERE   PRECISION_AUTONOME.CODE_DAC = {ParamCODE_DAC#0}";
  }

  @Override()
  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
    Select varSelect = new Select();
    varSelect.setType(1);
    Rubrique rub_NOM=new Rubrique();
    rub_NOM.setNom("NOM");
    rub_NOM.setAlias("NOM");
    rub_NOM.setNomFichier("PRECISION_AUTONOME");
    rub_NOM.setAliasFichier("PRECISION_AUTONOME");
    varSelect.ajouterElement(rub_NOM);
    Rubrique rub_CODE_DAC=new Rubrique();
    rub_CODE_DAC.setNom("CODE_DAC");
    rub_CODE_DAC.setAlias("CODE_DAC");
    rub_CODE_DAC.setNomFichier("PRECISION_AUTONOME");
    rub_CODE_DAC.setAliasFichier("PRECISION_AUTONOME");
    varSelect.ajouterElement(rub_CODE_DAC);
    From varFrom = new From();
    Fichier fic_PRECISION_AUTONOME=new Fichier();
    fic_PRECISION_AUTONOME.setNom("PRECISION_AUTONOME");
    fic_PRECISION_AUTONOME.setAlias("PRECISION_AUTONOME");
    varFrom.ajouterElement(fic_PRECISION_AUTONOME);
    Requete varReqSelect = new Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);
    // The column goes in as the left child and the parameter as the right one. The column Rubrique
    // uses the qualified name PRECISION_AUTONOME.CODE_DAC with the bare CODE_DAC as alias.
    Expression expr_=new Expression(9,"=","PRECISION_AUTONOME.CODE_DAC = {ParamCODE_DAC}");
    Rubrique rub_CODE_DAC_1=new Rubrique();
    rub_CODE_DAC_1.setNom("PRECISION_AUTONOME.CODE_DAC");
    rub_CODE_DAC_1.setAlias("CODE_DAC");
    rub_CODE_DAC_1.setNomFichier("PRECISION_AUTONOME");
    rub_CODE_DAC_1.setAliasFichier("PRECISION_AUTONOME");
    expr_.ajouterElement(rub_CODE_DAC_1);
    Parametre param_ParamCODE_DAC=new Parametre();
    param_ParamCODE_DAC.setNom("ParamCODE_DAC");
    expr_.ajouterElement(param_ParamCODE_DAC);
    Where varWhere = new Where();
    varWhere.ajouterElement(expr_);
    varReqSelect.ajouterClause(varWhere);
    // As in the other queries, the Limit clause is added last with all three settings at 0, and
    // the SQL text has no LIMIT.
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
        nomFichier="PRECISION_AUTONOME";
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
        aliasFichier="PRECISION_AUTONOME";
      break;
      default:
      aliasFichier=null;
      break;
      }
    return aliasFichier;
  }
}
