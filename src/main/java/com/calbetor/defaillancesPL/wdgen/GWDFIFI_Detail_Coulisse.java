/*
 * Shows the detail of one failure code as an HTML page inside an internal window and lets the user
 * add that code to the current control. When the window opens, declarerGlobale stores the failure
 * code and a search term from the caller, then calls fWD_pL_AfficheDetail. That procedure reads
 * req_phrasier_sel and req_precision_sel, builds an HTML string with the search term marked, saves
 * it as apercu.html and points the HTML control at the file. It also stores the row's localisation
 * in gsCode_Localisation, which the add button passes with the code to fWD_pL_Valider. Valider
 * either opens a localisation window or adds the code through the global procedures, then
 * refreshes the count label on the main failures window.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Controls are created in creerChamps, configured and registered in initialiserObjet, and
 * declarerGlobale then receives the opening parameters and fills the page.
 */
public class GWDFIFI_Detail_Coulisse extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne {
public GWDFIFI_Detail_Coulisse()
{
super();
}

/**
 * First opening parameter; it stays an unallocated reference until declarerGlobale assigns it, and
 * it is the code both queries run with and the add button submits.
 */
public WDObjet vWD_gCode_Defaillance = WDVarNonAllouee.ref;
/**
 * Second opening parameter: the text searched for in each descriptive field of the row and
 * replaced by a coloured, upper-cased copy of itself.
 */
public WDObjet vWD_gsElementRecherche = WDVarNonAllouee.ref;
/**
 * Page being built; when a row is found its first assignment replaces any earlier content, so a
 * second call does not append to an old page.
 */
public WDObjet vWD_gsChaineHTML = WDVarNonAllouee.ref;
/**
 * Set to empty at the start of each rendering, then to the row's localisation; fWD_pL_Valider
 * compares it with "Oui" to decide whether a localisation window is needed.
 */
public WDObjet vWD_gsCode_Localisation = WDVarNonAllouee.ref;
/**
 * Control identifier taken from the project global at opening, used to add defects and to count
 * them.
 */
public WDObjet vWD_pID_Controle = WDVarNonAllouee.ref;

/**
 * HTML control that displays the generated apercu.html file.
 */
public GWDHTM_Detail mWD_HTM_Detail;
class GWDHTM_Detail extends fr.pcsoft.wdjava.ui.champs.html.WDChampHTML
{
public GWDHTM_Detail()
{
super();
}
public void initialiserObjet()
{
super.initialiserObjet();
// Attaches the control to the enclosing internal window instance, so it belongs to this window and
// not to another open copy.
super.setFenetreInterne(GWDFIFI_Detail_Coulisse.this.getWDFenetreInterneThis());
super.setQuid( 2990186266498291694L);
super.setChecksum( "1013008247");
super.setNom("HTM_Detail");
super.setType(23);
super.setLibelle("HTML");
super.setMenuContextuelSysteme();
super.setNote( "", "");
super.setNavigable( true);
super.setEtatInitial(0);
super.setPositionInitiale(22, 62);
super.setTailleInitiale(275 , 336);
super.setValeurInitiale( "");
super.setPlan(0);
super.setTailleMin(0 , 0);
super.setTailleMax(Integer.MAX_VALUE , Integer.MAX_VALUE);
super.setVisibleInitial( true);
super.setAltitude(1);
super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
super.setSecuriteHTML( true);
super.setParamZoom( false);
super.setTauxParallaxe(0, 0);
super.setPresenceLibelle( false);
super.setStyleLibelle(0x0, creerPolice_GEN("MS Shell Dlg",-13,0x0), -1, 0x0, 0x808080);
super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
// activerEcoute is empty here, so the HTML control registers no event handlers.
activerEcoute();
terminerInitialisation();
}
public void activerEcoute()
{
}
}

/**
 * Button that closes the internal window.
 */
public GWDBTN_OK mWD_BTN_OK;
class GWDBTN_OK extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
{
public GWDBTN_OK()
{
super();
}
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetreInterne(GWDFIFI_Detail_Coulisse.this.getWDFenetreInterneThis());
super.setQuid( 2990186266498422782L);
super.setChecksum( "1013130671");
super.setNom("BTN_OK");
super.setType(4);
super.setLibelle("Ok");
super.setMenuContextuelSysteme();
super.setNote( "", "");
super.setNavigable( true);
super.setEtatInitial(0);
super.setPositionInitiale(82, 470);
super.setTailleInitiale(162 , 48);
super.setPlan(0);
super.setImageEtat(1);
super.setImageFondEtat(5);
super.setTailleMin(0 , 0);
super.setTailleMax(134217727 , 134217727);
super.setVisibleInitial( true);
super.setAltitude(2);
super.setAncrageInitial(5, 1000, 1000, 500, 1000);
super.setNumTab(2);
super.setLettreAppel(65535);
super.setTypeBouton(0);
super.setTypeActionPredefinie(0);
super.setBoutonOnOff( false);
super.setTauxParallaxe(0, 0);
super.setLibelleVAlign(1);
super.setLibelleHAlign(1);
super.setPresenceLibelle( true);
super.setImage( "", 0, 1, 1, null, null, null);
super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Roboto",-8,0x0), 0x0, 0x808080);
super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Roboto",-8,0x0), 0x0, 0x808080);
super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Roboto",-8,0x0), 0x0, 0x808080);
super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
super.setImageFond( "C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
activerEcoute();
terminerInitialisation();
}
public void clicSurBoutonGauche()
{
super.clicSurBoutonGauche();
// Runs after the default click handling, then closes the current window without saving anything.
fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
}
public void activerEcoute()
{
// Registering the click listener lets clicSurBoutonGauche run; controls whose activerEcoute is
// empty receive no click handling.
super.activerEcouteurClic();
}
}

/**
 * Static title label above the HTML page; it has no handlers.
 */
public GWDLIB_Libelle mWD_LIB_Libelle;
class GWDLIB_Libelle extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
{
public GWDLIB_Libelle()
{
super();
}
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetreInterne(GWDFIFI_Detail_Coulisse.this.getWDFenetreInterneThis());
super.setQuid( 2990192515748399834L);
super.setChecksum( "1085693042");
super.setNom("LIB_Libellé");
super.setType(3);
super.setTypeSaisie(0);
super.setMasqueSaisie(new WDChaineU("0"));
super.setLibelle("Détail de la défaillance :");
super.setNote( "", "");
super.setEtatInitial(0);
super.setPositionInitiale(22, 13);
super.setTailleInitiale(260 , 34);
super.setPlan(0);
super.setCadrageHorizontal(0);
super.setCadrageVertical(0);
super.setTailleMin(0 , 0);
super.setTailleMax(134217727 , 134217727);
super.setVisibleInitial( true);
super.setAltitude(3);
super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
super.setEllipse(0);
super.setTauxParallaxe(0, 0);
super.setPresenceLibelle( true);
super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto",-11,4), 3, 0x0, 0x808080);
super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
activerEcoute();
terminerInitialisation();
}
public void activerEcoute()
{
}
}

/**
 * Button that adds the failure shown to the current control.
 */
public GWDBTN_AjoutDefaut mWD_BTN_AjoutDefaut;
class GWDBTN_AjoutDefaut extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
{
public GWDBTN_AjoutDefaut()
{
super();
}
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetreInterne(GWDFIFI_Detail_Coulisse.this.getWDFenetreInterneThis());
super.setQuid( 3019032422096693417L);
super.setChecksum( "911978951");
super.setNom("BTN_AjoutDefaut");
super.setType(4);
super.setLibelle("");
super.setMenuContextuelSysteme();
super.setNote( "", "");
super.setNavigable( true);
super.setEtatInitial(0);
super.setPositionInitiale(272, 4);
super.setTailleInitiale(43 , 48);
super.setPlan(0);
super.setImageEtat(5);
super.setImageFondEtat(5);
super.setTailleMin(0 , 0);
super.setTailleMax(Integer.MAX_VALUE , Integer.MAX_VALUE);
super.setVisibleInitial( true);
super.setAltitude(4);
super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
super.setNumTab(1);
super.setLettreAppel(65535);
super.setTypeBouton(0);
super.setTypeActionPredefinie(0);
super.setBoutonOnOff( false);
super.setTauxParallaxe(0, 0);
super.setLibelleVAlign(1);
super.setLibelleHAlign(1);
super.setPresenceLibelle( true);
super.setImage( "C:\\Mes Projets Mobile\\Defaillances\\plus3.png?E5", 0, 2, 5, null, null, null);
super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Roboto",-8,0x0), 0x0, 0x808080);
super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Roboto",-8,0x0), 0x0, 0x808080);
super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Roboto",-8,0x0), 0x0, 0x808080);
super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 33023, 4, 4, 1, 1));
super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 33023, 4, 4, 1, 1));
super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 33023, 4, 4, 1, 1));
super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
super.setImageFond( "", 1, 0, 1, 1);
activerEcoute();
terminerInitialisation();
}
public void clicSurBoutonGauche()
{
super.clicSurBoutonGauche();
// Puts the code received on opening and the localisation read by the last rendering into string
// values and passes them to fWD_pL_Valider; if no row was found, the localisation is empty and the
// direct add path is taken.
WDObjet vWD_VL_CodeDAC = new WDChaineU();
WDObjet vWD_VL_LOCALISATION = new WDChaineU();
vWD_VL_CodeDAC.setValeur(GWDFIFI_Detail_Coulisse.this.vWD_gCode_Defaillance);
vWD_VL_LOCALISATION.setValeur(GWDFIFI_Detail_Coulisse.this.vWD_gsCode_Localisation);
fWD_pL_Valider (vWD_VL_CodeDAC,vWD_VL_LOCALISATION);
}
public void activerEcoute()
{
super.activerEcouteurClic();
}
}

/**
 * Only instantiates the four controls; it must run before initialiserObjet, which calls methods on
 * these fields.
 */
protected void creerChamps()
{
mWD_HTM_Detail = new GWDHTM_Detail();
mWD_BTN_OK = new GWDBTN_OK();
mWD_LIB_Libelle = new GWDLIB_Libelle();
mWD_BTN_AjoutDefaut = new GWDBTN_AjoutDefaut();
}
public void initialiserObjet()
{
super.initialiserObjet();
super.setQuid( 2990159744947428781L);
super.setChecksum( "885196063");
super.setNom("FI_Detail_Coulisse");
super.setMenuContextuelSysteme();
super.setNote( "", "");
super.setTailleInitiale(320 , 533);
super.setTailleMin(0 , 0);
super.setTailleMax(Integer.MAX_VALUE , Integer.MAX_VALUE);
super.setCouleurFond(-1);
activerEcoute();
// Each control is initialised before being registered with the window, under the same name given
// to it by setNom.
mWD_HTM_Detail.initialiserObjet();
super.ajouter("HTM_Detail", mWD_HTM_Detail);
mWD_BTN_OK.initialiserObjet();
super.ajouter("BTN_OK", mWD_BTN_OK);
mWD_LIB_Libelle.initialiserObjet();
super.ajouter("LIB_Libellé", mWD_LIB_Libelle);
mWD_BTN_AjoutDefaut.initialiserObjet();
super.ajouter("BTN_AjoutDefaut", mWD_BTN_AjoutDefaut);
// Completes window initialisation only after all four controls are registered.
terminerInitialisation();
}
public void activerEcoute()
{
}
/**
 * Reads the opening parameters in position order; a missing one is set to null and reported
 * through erreurPassageParametreFenetre with the count received and the expected position.
 * Example: one parameter only gives length 1, so the code is kept, the search term becomes null
 * and the report gets (1, 2).
 */
public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] WD_tabParam)
{
super.declarerGlobale(WD_tabParam);
int WD_ntabParamLen = 0;
if(WD_tabParam != null)
WD_ntabParamLen = WD_tabParam.length;
if (WD_ntabParamLen > 0)
{
vWD_gCode_Defaillance = WD_tabParam[0];
}
else
{
vWD_gCode_Defaillance = null;
erreurPassageParametreFenetre(WD_ntabParamLen, 1);
}
// Each value is registered under its name so the window's code can refer to it as a window global.
super.ajouterVariableGlobale("gCode_Defaillance", vWD_gCode_Defaillance);
if (1 < WD_ntabParamLen)
{
vWD_gsElementRecherche = WD_tabParam[1];
}
else
{
vWD_gsElementRecherche = null;
erreurPassageParametreFenetre(WD_ntabParamLen, 2);
}
super.ajouterVariableGlobale("gsElementRecherche", vWD_gsElementRecherche);
// Both parameters go through traiterParametre after they are registered, using the same flags as
// the procedures' own parameters.
vWD_gCode_Defaillance = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_gCode_Defaillance,1, false, 16 );
vWD_gsElementRecherche = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_gsElementRecherche,2, false, 16 );
// The HTML and localisation strings are created here, before fWD_pL_AfficheDetail writes into
// them.
vWD_gsChaineHTML = new WDChaineU();
super.ajouterVariableGlobale("gsChaineHTML", vWD_gsChaineHTML);
vWD_gsCode_Localisation = new WDChaineU();
super.ajouterVariableGlobale("gsCode_Localisation", vWD_gsCode_Localisation);
vWD_pID_Controle = new WDChaineU();
// Takes the project's current control identifier when the window opens.
vWD_pID_Controle.setValeur(GWDPDefaillances.vWD_VG_IdControle );
super.ajouterVariableGlobale("pID_Controle", vWD_pID_Controle);
// The page is rendered last, once every global it reads or writes exists.
fWD_pL_AfficheDetail(vWD_gCode_Defaillance ) ;
}
public boolean isUniteAffichageLogique()
{
return false;
}

/**
 * Runs req_phrasier_sel with the code and uses only the first row. If there is none, no page is
 * built, the HTML control keeps its previous value and gsCode_Localisation stays empty.
 */
public  void fWD_pL_AfficheDetail (WDObjet vWD_sVL_CodeDefaillance)
{
initExecProcLocale("PL_AfficheDetail");
try
{
vWD_sVL_CodeDefaillance = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sVL_CodeDefaillance,1, false, 16 );
// Cleared first so a localisation from an earlier rendering is not reused when this code has no
// row.
vWD_gsCode_Localisation.setValeur("");
// The failure code is passed as the query's single parameter.
fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_phrasier_sel"), new WDEntier(0), new WDObjet[] {vWD_sVL_CodeDefaillance});
fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_phrasier_sel"));
// hEnDehors is true when hLitPremier found no record, meaning the result is empty.
if ( ! fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_phrasier_sel")).getBoolean()) 
{
vWD_gsCode_Localisation.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("localisation"));
// Searched element is highlighted in upper case in each text field
vWD_gsChaineHTML.setValeur("<html><head></head><body style=\'font-size:24px;\'>");
// The failure code itself goes in bold and is not run through remplace.
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(new WDChaineU("<b>").opPlus( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("code_dac")).opPlus("</b>")));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
// Each match that remplace finds with option 4 is replaced by the search term in upper case, bold
// and coloured. Example: with the search term "frein", "frein avant" becomes "<font
// color=#009385><b>FREIN</b></font> avant".
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("fonction_phrasier"),vWD_gsElementRecherche,new WDChaineU("<font color=#009385><b>").opPlus( fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_gsElementRecherche)).opPlus("</b></font>")	,4)));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("ensemble_phrasier"),vWD_gsElementRecherche,new WDChaineU("<font color=#009385><b>").opPlus( fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_gsElementRecherche)).opPlus("</b></font>")	,4)));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
// Two line breaks separate the function and assembly lines from the control point, defect class
// and observable defect lines.
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("point_controle"),vWD_gsElementRecherche,new WDChaineU("<font color=#009385><b>").opPlus( fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_gsElementRecherche)).opPlus("</b></font>")	,4)));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("classe_defaut"),vWD_gsElementRecherche,new WDChaineU("<font color=#009385><b>").opPlus( fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_gsElementRecherche)).opPlus("</b></font>")	,4)));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("defaut_constatable"),vWD_gsElementRecherche,new WDChaineU("<font color=#009385><b>").opPlus( fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_gsElementRecherche)).opPlus("</b></font>")	,4)));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
// The sanction code is displayed in green when it equals "A"; "S" and any other value are
// displayed in red.
if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("code_sanction").opEgal("A"))
{
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(new WDChaineU("<font color=green><b>").opPlus( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("code_sanction")).opPlus("</b></font>")));
}
else
{
if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("code_sanction").opEgal("S"))
{
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(new WDChaineU("<font color=red><b>").opPlus( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("code_sanction")).opPlus("</b></font>")));
}
else
{
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(new WDChaineU("<font color=red><b>").opPlus( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("code_sanction")).opPlus("</b></font>")));
}
}
// The second query uses the same code, and only the nom field of its first row is added under the
// "Précisions" heading.
fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_precision_sel"), new WDEntier(0), new WDObjet[] {vWD_sVL_CodeDefaillance});
fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_precision_sel"));
if ( ! fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_precision_sel")).getBoolean()) 
{
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("<u>Précisions :</u> "));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_precision_sel").getRubriqueSansCasseNiAccent("nom"),vWD_gsElementRecherche,new WDChaineU("<font color=#009385><b>").opPlus( fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_gsElementRecherche)).opPlus("</b></font>")	,4)));
}
// The precision query is released whether or not it returned a row.
fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_precision_sel"));
vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</body></html>"));
// The page is written to apercu.html and shown in the HTML control
if (fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().opEgal(false))
{
// The file is saved before the control's value is set, so the control loads the finished page.
fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(fr.pcsoft.wdjava.api.WDAPIChaine.completeRep(GWDPDefaillances.vWD_VG_repertoire.getString())
.opPlus("apercu.html")
.getString(), vWD_gsChaineHTML);
mWD_HTM_Detail.setValeur(new WDChaineU("file:///").opPlus( fr.pcsoft.wdjava.api.WDAPIChaine.completeRep(GWDPDefaillances.vWD_VG_repertoire.getString())).opPlus("apercu.html"));
}
else
{
fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(fr.pcsoft.wdjava.api.WDAPIChaine.completeRep(fr.pcsoft.wdjava.api.WDAPIFichier.fRepEnCours().getString())
.opPlus("apercu.html")
.getString(), vWD_gsChaineHTML);
mWD_HTM_Detail.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.completeRep(fr.pcsoft.wdjava.api.WDAPIFichier.fRepEnCours().getString()).opPlus("apercu.html"));
}
}
// Releases the main query once the page work is done, whether a row was found or not.
fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_phrasier_sel"));
}
finally
{
// Paired with initExecProcLocale and run even if a query or file call throws.
finExecProcLocale();
}
}

/**
 * Handles the add request. A localisation of "Oui" opens a child window chosen by the centre type;
 * otherwise the code is added directly. In both cases the selected-defect count is refreshed
 * afterwards.
 */
public  void fWD_pL_Valider (WDObjet vWD_VL_CodeDac,
 WDObjet vWD_VL_Localisation)
{
initExecProcLocale("PL_Valider");
try
{
// Both parameters are normalised with the same flags used for the window's parameters.
vWD_VL_CodeDac = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_VL_CodeDac,1, false, 16 );
vWD_VL_Localisation = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_VL_Localisation,2, false, 16 );
WDObjet vWD_nVL_Resultat = new WDEntier();
WDObjet vWD_VL_NbDefaut = new WDEntier();
if (vWD_VL_Localisation.opEgal("Oui"))
{
// For centre type "VL", the window gets four values: the code, zero, the localisation and this
// window's name. For any other type, the PL window gets only the code and the localisation.
if (GWDPDefaillances.vWD_VG_TypeCENTRE.opEgal("VL"))
{
fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_LocalisationDefaut_VL, new WDObjet[] {vWD_VL_CodeDac,new WDEntier(0),vWD_VL_Localisation,new WDChaineU("FI_Detail_Coulisse")});
}
else
{
fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Localisation_PL, new WDObjet[] {vWD_VL_CodeDac,vWD_VL_Localisation});
}
}
else
{
// A code containing "99" is neither added nor counted
if (fr.pcsoft.wdjava.api.WDAPIChaine.position(vWD_VL_CodeDac,new WDChaineU("99")).opSup(0))
{
return;
}
// Result of the add: 0 shows nothing, 1 reports that the code is not in the phrasier, 2 reports
// that it is already present, and any other value shows no message.
vWD_nVL_Resultat.setValeur(GWDCPCOL_ProceduresGlobales.fWD_pG_Ajout_Defaut(vWD_pID_Controle,vWD_VL_CodeDac,vWD_VL_Localisation));
if ( ! vWD_nVL_Resultat.opEgal(0))
{
if (vWD_nVL_Resultat.opEgal(1))
{
fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new WDChaineU("Le défaut ")
.opPlus(vWD_VL_CodeDac)
.opPlus(" n\'existe pas dans le phrasier")
.getString());
}
else
{
if (vWD_nVL_Resultat.opEgal(2))
{
fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new WDChaineU("Le défaut ")
.opPlus(vWD_VL_CodeDac)
.opPlus(" est déjà présent")
.getString());
}
}
}
}
// Reached after either branch unless the "99" check returned early, so the label matches the
// stored count for this control.
vWD_VL_NbDefaut.setValeur(GWDCPCOL_ProceduresGlobales.fWD_pG_NombreDefauts(vWD_pID_Controle));
// Below 2 the wording is singular: 0 gives "0 défaillance sélectionnée" and 1 gives "1 défaillance
// sélectionnée"; 3 gives "3 défaillances sélectionnées".
if (vWD_VL_NbDefaut.opInf(2))
{
// The label belongs to the main failures window, not to this internal window.
GWDPDefaillances.ms_Project.getFEN_Defaillances().mWD_LIB_NbDefauts.setValeur(vWD_VL_NbDefaut.opPlus(" défaillance sélectionnée") );
}
else
{
GWDPDefaillances.ms_Project.getFEN_Defaillances().mWD_LIB_NbDefauts.setValeur(vWD_VL_NbDefaut.opPlus(" défaillances sélectionnées") );
}
}
finally
{
// Closes the local-procedure context opened by initExecProcLocale, including on the early return
// for codes that contain "99".
finExecProcLocale();
}
}


}
