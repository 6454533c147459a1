/*
 * Describes a parameterised INSERT of one row into the DAC file in two parallel forms: the SQL
 * text returned by getCodeSQLOriginal, and a clause tree built by initArbre from the
 * WDDescRequeteWDR types. Both forms list the same thirteen columns in the same order, and each
 * column is bound to a named parameter. The tree holds the target file, then a Set clause of
 * column/parameter pairs. getNomFichier and getAliasFichier report the single file the query
 * touches, by index, and return null for any other index.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Controle_Defauts_ajo
  extends WDDescRequeteWDR
{
  /**
   * Returns the logical query name as a literal with an accented character; it is not derived from
   * the class name, whose spelling differs.
   */
  public String getNomLogique()
  {
    return "REQ_Controle_Défauts_ajo";
  }
  
  /**
   * Thirteen columns are filled from placeholders written as {name#n}, where n runs from 0 to 12
   * in column order; the CRLF and tab characters are only whitespace inside the SQL. Any column
   * added here needs a matching pair in initArbre at the same position.
   */
  public String getCodeSQLOriginal()
  {
    return "INSERT INTO DAC\r\n\t( \r\n\t\tCLE1,\t\r\n\t\tCLE2,\t\r\n\t\tCLE3,\t\r\n\t\tCLE4,\t\r\n\t\tCLE5,\t\r\n\t\tCODE_DAC,\t\r\n\t\tCOMMENTAIRE_DAC,\t\r\n\t\tIDCONTROLE,\t\r\n\t\tCODE_LOCALISATION_DEFAUTS,\t\r\n\t\tPOINT_CONTROLE,\t\r\n\t\tDEFAUT_CONSTATABLE,\t\r\n\t\tCODE_SANCTION,\t\r\n\t\tORDRE\r\n\t)\r\nVALUES\r\n\t( \r\n\t\t{Param_CLE1#0},\t\r\n\t\t{Param_CLE2#1},\t\r\n\t\t{Param_CLE3#2},\t\r\n\t\t{Param_CLE4#3},\t\r\n\t\t{Param_CLE5#4},\t\r\n\t\t{Param_CodeDAC#5},\t\r\n\t\t{Param_Commentaire#6},\t\r\n\t\t{Param_IDControle#7},\t\r\n\t\t{Param_CodeLOC#8},\t\r\n\t\t{Param_Point#9},\t\r\n\t\t{Param_Defaut#10},\t\r\n\t\t{Param_CodeSanction#11},\t\r\n\t\t{Param_Ordre#12}\r\n\t )";
  }
  
  /**
   * Builds the tree with fresh objects on every call, so callers never share or mutate a previous
   * result.
   */
  public WDDescRequeteWDR.Requete initArbre()
    throws WDInvalidSQLException
  {
    // Name and alias are both DAC, matching the file and alias set on every Rubrique below and the
    // values returned by getNomFichier and getAliasFichier.
    WDDescRequeteWDR.Fichier varFichierObjet = new WDDescRequeteWDR.Fichier();
    varFichierObjet.setNom("DAC");
    varFichierObjet.setAlias("DAC");
    
    // The file clause is added before the Set clause, so the returned request holds exactly two
    // clauses in that order.
    WDDescRequeteWDR.Requete varReqInsert = new WDDescRequeteWDR.Requete(4);
    
    varReqInsert.ajouterClause(varFichierObjet);
    
    // Elements are added strictly in pairs, a Rubrique followed at once by its Parametre, so
    // element 2k is a column and 2k+1 is its value. For example, CODE_DAC is pair 5, which puts it
    // at elements 10 and 11 and matches {Param_CodeDAC#5} in the SQL text.
    WDDescRequeteWDR.Set varSet = new WDDescRequeteWDR.Set();
    
    // Each column takes the qualified name "DAC.<column>", the bare column as its alias, and DAC
    // as both file name and file alias.
    WDDescRequeteWDR.Rubrique rub_CLE1 = new WDDescRequeteWDR.Rubrique();
    rub_CLE1.setNom("DAC.CLE1");
    rub_CLE1.setAlias("CLE1");
    rub_CLE1.setNomFichier("DAC");
    rub_CLE1.setAliasFichier("DAC");
    
    // Parameter names carry no #index suffix; they match the placeholder names in the SQL text,
    // and their position in the Set gives the order.
    WDDescRequeteWDR.Parametre param_Param_CLE1 = new WDDescRequeteWDR.Parametre();
    param_Param_CLE1.setNom("Param_CLE1");
    
    varSet.ajouterElement(rub_CLE1);
    varSet.ajouterElement(param_Param_CLE1);
    
    WDDescRequeteWDR.Rubrique rub_CLE2 = new WDDescRequeteWDR.Rubrique();
    rub_CLE2.setNom("DAC.CLE2");
    rub_CLE2.setAlias("CLE2");
    rub_CLE2.setNomFichier("DAC");
    rub_CLE2.setAliasFichier("DAC");
    
    WDDescRequeteWDR.Parametre param_Param_CLE2 = new WDDescRequeteWDR.Parametre();
    param_Param_CLE2.setNom("Param_CLE2");
    
    varSet.ajouterElement(rub_CLE2);
    varSet.ajouterElement(param_Param_CLE2);
    
    WDDescRequeteWDR.Rubrique rub_CLE3 = new WDDescRequeteWDR.Rubrique();
    rub_CLE3.setNom("DAC.CLE3");
    rub_CLE3.setAlias("CLE3");
    rub_CLE3.setNomFichier("DAC");
    rub_CLE3.setAliasFichier("DAC");
    
    WDDescRequeteWDR.Parametre param_Param_CLE3 = new WDDescRequeteWDR.Parametre();
    param_Param_CLE3.setNom("Param_CLE3");
    
    varSet.ajouterElement(rub_CLE3);
    varSet.ajouterElement(param_Param_CLE3);
    
    WDDescRequeteWDR.Rubrique rub_CLE4 = new WDDescRequeteWDR.Rubrique();
    rub_CLE4.setNom("DAC.CLE4");
    rub_CLE4.setAlias("CLE4");
    rub_CLE4.setNomFichier("DAC");
    rub_CLE4.setAliasFichier("DAC");
    
    WDDescRequeteWDR.Parametre param_Param_CLE4 = new WDDescRequeteWDR.Parametre();
    param_Param_CLE4.setNom("Param_CLE4");
    
    varSet.ajouterElement(rub_CLE4);
    varSet.ajouterElement(param_Param_CLE4);
    
    WDDescRequeteWDR.Rubrique rub_CLE5 = new WDDescRequeteWDR.Rubrique();
    rub_CLE5.setNom("DAC.CLE5");
    rub_CLE5.setAlias("CLE5");
    rub_CLE5.setNomFichier("DAC");
    rub_CLE5.setAliasFichier("DAC");
    
    WDDescRequeteWDR.Parametre param_Param_CLE5 = new WDDescRequeteWDR.Parametre();
    param_Param_CLE5.setNom("Param_CLE5");
    
    varSet.ajouterElement(rub_CLE5);
    varSet.ajouterElement(param_Param_CLE5);
    
    WDDescRequeteWDR.Rubrique rub_CODE_DAC = new WDDescRequeteWDR.Rubrique();
    rub_CODE_DAC.setNom("DAC.CODE_DAC");
    rub_CODE_DAC.setAlias("CODE_DAC");
    rub_CODE_DAC.setNomFichier("DAC");
    rub_CODE_DAC.setAliasFichier("DAC");
    
    WDDescRequeteWDR.Parametre param_Param_CodeDAC = new WDDescRequeteWDR.Parametre();
    param_Param_CodeDAC.setNom("Param_CodeDAC");
    
    varSet.ajouterElement(rub_CODE_DAC);
    varSet.ajouterElement(param_Param_CodeDAC);
    
    // The parameter name does not repeat the column name (Param_Commentaire for COMMENTAIRE_DAC),
    // so the pairing comes only from adjacency in the Set.
    WDDescRequeteWDR.Rubrique rub_COMMENTAIRE_DAC = new WDDescRequeteWDR.Rubrique();
    rub_COMMENTAIRE_DAC.setNom("DAC.COMMENTAIRE_DAC");
    rub_COMMENTAIRE_DAC.setAlias("COMMENTAIRE_DAC");
    rub_COMMENTAIRE_DAC.setNomFichier("DAC");
    rub_COMMENTAIRE_DAC.setAliasFichier("DAC");
    
    WDDescRequeteWDR.Parametre param_Param_Commentaire = new WDDescRequeteWDR.Parametre();
    param_Param_Commentaire.setNom("Param_Commentaire");
    
    varSet.ajouterElement(rub_COMMENTAIRE_DAC);
    varSet.ajouterElement(param_Param_Commentaire);
    
    WDDescRequeteWDR.Rubrique rub_IDCONTROLE = new WDDescRequeteWDR.Rubrique();
    rub_IDCONTROLE.setNom("DAC.IDCONTROLE");
    rub_IDCONTROLE.setAlias("IDCONTROLE");
    rub_IDCONTROLE.setNomFichier("DAC");
    rub_IDCONTROLE.setAliasFichier("DAC");
    
    WDDescRequeteWDR.Parametre param_Param_IDControle = new WDDescRequeteWDR.Parametre();
    param_Param_IDControle.setNom("Param_IDControle");
    
    varSet.ajouterElement(rub_IDCONTROLE);
    varSet.ajouterElement(param_Param_IDControle);
    
    // The longest column name still follows the pattern: qualified name, bare alias, then DAC for
    // both the file name and the file alias.
    WDDescRequeteWDR.Rubrique rub_CODE_LOCALISATION_DEFAUTS = new WDDescRequeteWDR.Rubrique();
    rub_CODE_LOCALISATION_DEFAUTS.setNom("DAC.CODE_LOCALISATION_DEFAUTS");
    rub_CODE_LOCALISATION_DEFAUTS.setAlias("CODE_LOCALISATION_DEFAUTS");
    rub_CODE_LOCALISATION_DEFAUTS.setNomFichier("DAC");
    rub_CODE_LOCALISATION_DEFAUTS.setAliasFichier("DAC");
    
    WDDescRequeteWDR.Parametre param_Param_CodeLOC = new WDDescRequeteWDR.Parametre();
    param_Param_CodeLOC.setNom("Param_CodeLOC");
    
    varSet.ajouterElement(rub_CODE_LOCALISATION_DEFAUTS);
    varSet.ajouterElement(param_Param_CodeLOC);
    
    WDDescRequeteWDR.Rubrique rub_POINT_CONTROLE = new WDDescRequeteWDR.Rubrique();
    rub_POINT_CONTROLE.setNom("DAC.POINT_CONTROLE");
    rub_POINT_CONTROLE.setAlias("POINT_CONTROLE");
    rub_POINT_CONTROLE.setNomFichier("DAC");
    rub_POINT_CONTROLE.setAliasFichier("DAC");
    
    WDDescRequeteWDR.Parametre param_Param_Point = new WDDescRequeteWDR.Parametre();
    param_Param_Point.setNom("Param_Point");
    
    varSet.ajouterElement(rub_POINT_CONTROLE);
    varSet.ajouterElement(param_Param_Point);
    
    WDDescRequeteWDR.Rubrique rub_DEFAUT_CONSTATABLE = new WDDescRequeteWDR.Rubrique();
    rub_DEFAUT_CONSTATABLE.setNom("DAC.DEFAUT_CONSTATABLE");
    rub_DEFAUT_CONSTATABLE.setAlias("DEFAUT_CONSTATABLE");
    rub_DEFAUT_CONSTATABLE.setNomFichier("DAC");
    rub_DEFAUT_CONSTATABLE.setAliasFichier("DAC");
    
    WDDescRequeteWDR.Parametre param_Param_Defaut = new WDDescRequeteWDR.Parametre();
    param_Param_Defaut.setNom("Param_Defaut");
    
    varSet.ajouterElement(rub_DEFAUT_CONSTATABLE);
    varSet.ajouterElement(param_Param_Defaut);
    
    WDDescRequeteWDR.Rubrique rub_CODE_SANCTION = new WDDescRequeteWDR.Rubrique();
    rub_CODE_SANCTION.setNom("DAC.CODE_SANCTION");
    rub_CODE_SANCTION.setAlias("CODE_SANCTION");
    rub_CODE_SANCTION.setNomFichier("DAC");
    rub_CODE_SANCTION.setAliasFichier("DAC");
    
    WDDescRequeteWDR.Parametre param_Param_CodeSanction = new WDDescRequeteWDR.Parametre();
    param_Param_CodeSanction.setNom("Param_CodeSanction");
    
    varSet.ajouterElement(rub_CODE_SANCTION);
    varSet.ajouterElement(param_Param_CodeSanction);
    
    // ORDRE is the last pair (index 12) and matches {Param_Ordre#12}. Inserting a column in the
    // middle shifts every later index in both forms.
    WDDescRequeteWDR.Rubrique rub_ORDRE = new WDDescRequeteWDR.Rubrique();
    rub_ORDRE.setNom("DAC.ORDRE");
    rub_ORDRE.setAlias("ORDRE");
    rub_ORDRE.setNomFichier("DAC");
    rub_ORDRE.setAliasFichier("DAC");
    
    WDDescRequeteWDR.Parametre param_Param_Ordre = new WDDescRequeteWDR.Parametre();
    param_Param_Ordre.setNom("Param_Ordre");
    
    varSet.ajouterElement(rub_ORDRE);
    varSet.ajouterElement(param_Param_Ordre);
    
    // The Set is attached only after all thirteen pairs have been added, and that completes the
    // tree.
    varReqInsert.ajouterClause(varSet);
    
    return varReqInsert;
  }
  
  /**
   * Only index 0 maps to a file because the query touches just DAC. Any other value, negative ones
   * included, falls through the switch and yields null.
   */
  public String getNomFichier(int nIndex)
  {
    String res = null;
    switch (nIndex)
    {
    case 0: 
      res = "DAC";
      break;
    }
    return res;
  }
  
  /**
   * Mirrors getNomFichier; the alias equals the file name, so index 0 again gives DAC and every
   * other index gives null.
   */
  public String getAliasFichier(int nIndex)
  {
    String res = null;
    switch (nIndex)
    {
    case 0: 
      res = "DAC";
      break;
    }
    return res;
  }
}
