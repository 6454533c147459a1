package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Classe correspondant au projet "Defaillances".
 */
public class GWDPDefaillances extends WDProjet
{
	/**
	 * Viariable globale "gsVG_Habilitation_Controleur".
	 */
	public static WDObjet vWD_gsVG_Habilitation_Controleur = WDVarNonAllouee.ref;
	/**
	 * Viariable globale "VG_DetailMAJ".
	 */
	public static WDObjet vWD_VG_DetailMAJ = WDVarNonAllouee.ref;
	/**
	 * Viariable globale "VG_VersionDispo".
	 */
	public static WDObjet vWD_VG_VersionDispo = WDVarNonAllouee.ref;
	/**
	 * Viariable globale "VG_Version".
	 */
	public static WDObjet vWD_VG_Version = WDVarNonAllouee.ref;
	/**
	 * Viariable globale "VG_StockageExterne".
	 */
	public static WDObjet vWD_VG_StockageExterne = WDVarNonAllouee.ref;
	/**
	 * Viariable globale "VG_chDATA".
	 */
	public static WDObjet vWD_VG_chDATA = WDVarNonAllouee.ref;
	/**
	 * Viariable globale "VG_repertoire".
	 */
	public static WDObjet vWD_VG_repertoire = WDVarNonAllouee.ref;
	/**
	 * Viariable globale "VG_IdControle".
	 */
	public static WDObjet vWD_VG_IdControle = WDVarNonAllouee.ref;
	/**
	 * Viariable globale "VG_TypeCENTRE".
	 */
	public static WDObjet vWD_VG_TypeCENTRE = WDVarNonAllouee.ref;



	/** 
	 * Instance unique de la pseudo-classe {@link GWDPDefaillances} (Singleton).
	 * */
	public static GWDPDefaillances ms_Project;
	/**
	 * Instance de la fenêtre {@link GWDFFEN_Menu} "{@code FEN_Menu}".
	 */
	public GWDFFEN_Menu mWD_FEN_Menu;
	/**
	 * Instance de la fenêtre {@link GWDFFEN_Defaillances} "{@code FEN_Defaillances}".
	 */
	public GWDFFEN_Defaillances mWD_FEN_Defaillances;
	/**
	 * Instance de la fenêtre {@link GWDFFEN_Detail_simple} "{@code FEN_Detail_simple}".
	 */
	public GWDFFEN_Detail_simple mWD_FEN_Detail_simple;
	/**
	 * Instance de la fenêtre {@link GWDFFEN_Popup_Info} "{@code FEN_Popup_Info}".
	 */
	public GWDFFEN_Popup_Info mWD_FEN_Popup_Info;
	/**
	 * Instance de la fenêtre {@link GWDFFEN_Detail_avec_parcours} "{@code FEN_Detail_avec_parcours}".
	 */
	public GWDFFEN_Detail_avec_parcours mWD_FEN_Detail_avec_parcours;
	/**
	 * Instance de la fenêtre {@link GWDFFEN_Menu_PL} "{@code FEN_Menu_PL}".
	 */
	public GWDFFEN_Menu_PL mWD_FEN_Menu_PL;
	/**
	 * Instance de la fenêtre {@link GWDFFEN_Parametres} "{@code FEN_Parametres}".
	 */
	public GWDFFEN_Parametres mWD_FEN_Parametres;
	/**
	 * Instance de la fenêtre {@link GWDFFEN_Localisation_PL} "{@code FEN_Localisation_PL}".
	 */
	public GWDFFEN_Localisation_PL mWD_FEN_Localisation_PL;
	/**
	 * Instance de la fenêtre {@link GWDFFEN_LocalisationDefaut_VL} "{@code FEN_LocalisationDefaut_VL}".
	 */
	public GWDFFEN_LocalisationDefaut_VL mWD_FEN_LocalisationDefaut_VL;
	/**
	 * Instance de la fenêtre {@link GWDFFEN_Param_Licence_Etape2} "{@code FEN_Param_Licence_Etape2}".
	 */
	public GWDFFEN_Param_Licence_Etape2 mWD_FEN_Param_Licence_Etape2;
	/**
	 * Instance de la fenêtre {@link GWDFFEN_Param_Licence_Etape1} "{@code FEN_Param_Licence_Etape1}".
	 */
	public GWDFFEN_Param_Licence_Etape1 mWD_FEN_Param_Licence_Etape1;
	/**
	 * Instance de la fenêtre {@link GWDFFEN_Parametres_old} "{@code FEN_Parametres_old}".
	 */
	public GWDFFEN_Parametres_old mWD_FEN_Parametres_old;
	/**
	 * Instance de la fenêtre {@link GWDFFEN_MesDefaillances} "{@code FEN_MesDefaillances}".
	 */
	public GWDFFEN_MesDefaillances mWD_FEN_MesDefaillances;
	/**
	 * Instance de la fenêtre {@link GWDFIFI_Detail_Coulisse} "{@code FI_Detail_Coulisse}".
	 */
	public GWDFIFI_Detail_Coulisse mWD_FI_Detail_Coulisse;
	
	/**
	 * Runs once, when the class is loaded, so ms_Project exists before WDLanceur.init() calls
	 * GWDPDefaillances_InitProjet. The constructor therefore builds every window before any
	 * project setting below is applied.
	 */
	static
	{
		ms_Project=new GWDPDefaillances();

		// These project settings must be applied before initialiserProjet runs, and they only are
		// here because the static block finishes before init() can be called.
		ms_Project.setLangueProjet(new int[] {1},new int[] {0},1,false);
		ms_Project.setNomAnalyseProjet("defaillances");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		ms_Project.setNomCollectionProcedure(new String[] {"GWDCPCOL_ProceduresGlobales"});
	}

	/** 
	 * Constructeur du projet "Defaillances".
	 */
	public GWDPDefaillances()
	{
		// Each window object is created once, here, and the same object is then registered by name
		// below. The name passed to ajouterFenetre and the field used by the matching getFEN_
		// accessor refer to one instance.
		mWD_FEN_Menu=new GWDFFEN_Menu();
		mWD_FEN_Defaillances=new GWDFFEN_Defaillances();
		mWD_FEN_Detail_simple=new GWDFFEN_Detail_simple();
		mWD_FEN_Popup_Info=new GWDFFEN_Popup_Info();
		mWD_FEN_Detail_avec_parcours=new GWDFFEN_Detail_avec_parcours();
		mWD_FEN_Menu_PL=new GWDFFEN_Menu_PL();
		mWD_FEN_Parametres=new GWDFFEN_Parametres();
		mWD_FEN_Localisation_PL=new GWDFFEN_Localisation_PL();
		mWD_FEN_LocalisationDefaut_VL=new GWDFFEN_LocalisationDefaut_VL();
		mWD_FEN_Param_Licence_Etape2=new GWDFFEN_Param_Licence_Etape2();
		mWD_FEN_Param_Licence_Etape1=new GWDFFEN_Param_Licence_Etape1();
		mWD_FEN_Parametres_old=new GWDFFEN_Parametres_old();
		mWD_FEN_MesDefaillances=new GWDFFEN_MesDefaillances();
		mWD_FI_Detail_Coulisse=new GWDFIFI_Detail_Coulisse();
		
		/*
		 * Ajout des fenêtres au projet.
		 */
		this.ajouterFenetre("FEN_Menu",mWD_FEN_Menu);
		this.ajouterFenetre("FEN_Defaillances",mWD_FEN_Defaillances);
		this.ajouterFenetre("FEN_Detail_simple",mWD_FEN_Detail_simple);
		this.ajouterFenetre("FEN_Popup_Info",mWD_FEN_Popup_Info);
		this.ajouterFenetre("FEN_Detail_avec_parcours",mWD_FEN_Detail_avec_parcours);
		this.ajouterFenetre("FEN_Menu_PL",mWD_FEN_Menu_PL);
		this.ajouterFenetre("FEN_Parametres",mWD_FEN_Parametres);
		this.ajouterFenetre("FEN_Localisation_PL",mWD_FEN_Localisation_PL);
		this.ajouterFenetre("FEN_LocalisationDefaut_VL",mWD_FEN_LocalisationDefaut_VL);
		this.ajouterFenetre("FEN_Param_Licence_Etape2",mWD_FEN_Param_Licence_Etape2);
		this.ajouterFenetre("FEN_Param_Licence_Etape1",mWD_FEN_Param_Licence_Etape1);
		this.ajouterFenetre("FEN_Parametres_old",mWD_FEN_Parametres_old);
		this.ajouterFenetre("FEN_MesDefaillances",mWD_FEN_MesDefaillances);
		// The internal window is registered by name only. Its live instance is looked up through
		// the calling context in getFI_Detail_Coulisse, not through mWD_FI_Detail_Coulisse.
		this.ajouterFenetreInterne("FI_Detail_Coulisse");

		/*
		 * Ajout des requêtes au projet.
		 */
		this.ajouterRequeteWDR(new GWDRFEN_Localisation_PL_1SRequete());
		// Each query is registered with a new descriptor instance.
		// GWDRFEN_Localisation_PL_1SRequete.initArbre always throws, so building that query's tree
		// fails with WDInvalidSQLException.
		this.ajouterRequeteWDR(new GWDRREQ_Point());
		this.ajouterRequeteWDR(new GWDRREQ_Controle_Principale_sel());
		this.ajouterRequeteWDR(new GWDRREQ_Controle_Precision_sel());
		this.ajouterRequeteWDR(new GWDRREQ_Defaut());
		this.ajouterRequeteWDR(new GWDRREQ_Localisation());
		this.ajouterRequeteWDR(new GWDRREQ_RemplaceCle1_5());
		this.ajouterRequeteWDR(new GWDRREQ_RechercheDefaut_2018());
		this.ajouterRequeteWDR(new GWDRREQ_Precision_sel());
		this.ajouterRequeteWDR(new GWDRREQ_PHRASIER_sel());
		this.ajouterRequeteWDR(new GWDRREQ_Controle_Defauts_ajo());
		this.ajouterRequeteWDR(new GWDRREQ_Controle_Defauts_liste());
		
		

		// Declares the WS_CAROL web service when the singleton is built. initProjet later sets the
		// client's "Adresse", and that value replaces this one.
		WDWSManager.declarerWebService("WS_CAROL","http://10.0.0.4/WS_CAROL_WEB/awws/WS_CAROL.awws?wsdl");
		
	}
	
	/**
	 * Accesseur sur la fenêtre {@link GWDFFEN_Menu} "{@code FEN_Menu}".
	 * @return La fenêtre.
	 */
	public GWDFFEN_Menu getFEN_Menu()
	{
		// verifierOuverte runs on every access before the field is returned. The other getFEN_
		// accessors follow the same rule, so none of them hands back a window without this call.
		mWD_FEN_Menu.verifierOuverte();
		return mWD_FEN_Menu;
	}
	/**
	 * Accesseur sur la fenêtre {@link GWDFFEN_Defaillances} "{@code FEN_Defaillances}".
	 * @return La fenêtre.
	 */
	public GWDFFEN_Defaillances getFEN_Defaillances()
	{
		mWD_FEN_Defaillances.verifierOuverte();
		return mWD_FEN_Defaillances;
	}
	/**
	 * Accesseur sur la fenêtre {@link GWDFFEN_Detail_simple} "{@code FEN_Detail_simple}".
	 * @return La fenêtre.
	 */
	public GWDFFEN_Detail_simple getFEN_Detail_simple()
	{
		mWD_FEN_Detail_simple.verifierOuverte();
		return mWD_FEN_Detail_simple;
	}
	/**
	 * Accesseur sur la fenêtre {@link GWDFFEN_Popup_Info} "{@code FEN_Popup_Info}".
	 * @return La fenêtre.
	 */
	public GWDFFEN_Popup_Info getFEN_Popup_Info()
	{
		mWD_FEN_Popup_Info.verifierOuverte();
		return mWD_FEN_Popup_Info;
	}
	/**
	 * Accesseur sur la fenêtre {@link GWDFFEN_Detail_avec_parcours} "{@code FEN_Detail_avec_parcours}".
	 * @return La fenêtre.
	 */
	public GWDFFEN_Detail_avec_parcours getFEN_Detail_avec_parcours()
	{
		mWD_FEN_Detail_avec_parcours.verifierOuverte();
		return mWD_FEN_Detail_avec_parcours;
	}
	/**
	 * Accesseur sur la fenêtre {@link GWDFFEN_Menu_PL} "{@code FEN_Menu_PL}".
	 * @return La fenêtre.
	 */
	public GWDFFEN_Menu_PL getFEN_Menu_PL()
	{
		mWD_FEN_Menu_PL.verifierOuverte();
		return mWD_FEN_Menu_PL;
	}
	/**
	 * Accesseur sur la fenêtre {@link GWDFFEN_Parametres} "{@code FEN_Parametres}".
	 * @return La fenêtre.
	 */
	public GWDFFEN_Parametres getFEN_Parametres()
	{
		mWD_FEN_Parametres.verifierOuverte();
		return mWD_FEN_Parametres;
	}
	/**
	 * Accesseur sur la fenêtre {@link GWDFFEN_Localisation_PL} "{@code FEN_Localisation_PL}".
	 * @return La fenêtre.
	 */
	public GWDFFEN_Localisation_PL getFEN_Localisation_PL()
	{
		mWD_FEN_Localisation_PL.verifierOuverte();
		return mWD_FEN_Localisation_PL;
	}
	/**
	 * Accesseur sur la fenêtre {@link GWDFFEN_LocalisationDefaut_VL} "{@code FEN_LocalisationDefaut_VL}".
	 * @return La fenêtre.
	 */
	public GWDFFEN_LocalisationDefaut_VL getFEN_LocalisationDefaut_VL()
	{
		mWD_FEN_LocalisationDefaut_VL.verifierOuverte();
		return mWD_FEN_LocalisationDefaut_VL;
	}
	/**
	 * Accesseur sur la fenêtre {@link GWDFFEN_Param_Licence_Etape2} "{@code FEN_Param_Licence_Etape2}".
	 * @return La fenêtre.
	 */
	public GWDFFEN_Param_Licence_Etape2 getFEN_Param_Licence_Etape2()
	{
		mWD_FEN_Param_Licence_Etape2.verifierOuverte();
		return mWD_FEN_Param_Licence_Etape2;
	}
	/**
	 * Accesseur sur la fenêtre {@link GWDFFEN_Param_Licence_Etape1} "{@code FEN_Param_Licence_Etape1}".
	 * @return La fenêtre.
	 */
	public GWDFFEN_Param_Licence_Etape1 getFEN_Param_Licence_Etape1()
	{
		mWD_FEN_Param_Licence_Etape1.verifierOuverte();
		return mWD_FEN_Param_Licence_Etape1;
	}
	/**
	 * Accesseur sur la fenêtre {@link GWDFFEN_Parametres_old} "{@code FEN_Parametres_old}".
	 * @return La fenêtre.
	 */
	public GWDFFEN_Parametres_old getFEN_Parametres_old()
	{
		mWD_FEN_Parametres_old.verifierOuverte();
		return mWD_FEN_Parametres_old;
	}
	/**
	 * Accesseur sur la fenêtre {@link GWDFFEN_MesDefaillances} "{@code FEN_MesDefaillances}".
	 * @return La fenêtre.
	 */
	public GWDFFEN_MesDefaillances getFEN_MesDefaillances()
	{
		mWD_FEN_MesDefaillances.verifierOuverte();
		return mWD_FEN_MesDefaillances;
	}
	/**
	 * Accesseur sur la fenêtre interne {@link GWDFIFI_Detail_Coulisse} "{@code FI_Detail_Coulisse}".
	 * @return La fenêtre interne.
	 */
	public GWDFIFI_Detail_Coulisse getFI_Detail_Coulisse()
	{
		// The return value is not used; only the call itself happens before the context lookup.
		WDAppelContexte.getContexte();
		// An instance found in the current context takes precedence. The field built in the
		// constructor is returned only when the lookup gives null.
		GWDFIFI_Detail_Coulisse fiCtx=(GWDFIFI_Detail_Coulisse) WDContexte.getFenetreInterne("FI_Detail_Coulisse");
		if (fiCtx!=null)
			return fiCtx;
		return mWD_FI_Detail_Coulisse;
	}
	
	/** 
	 * Fonction d'initialisation de l'application.
	 * <br>
	 */
	@Override
	public void initProjet()
	{
		// Globals are allocated here rather than in their declarations, so until initProjet runs
		// every vWD_ field still holds WDVarNonAllouee.ref. Each object is registered under the
		// same name as its field, so a lookup by name and the static field reach one object.
		vWD_gsVG_Habilitation_Controleur = new WDChaineU();
		super.ajouterVariableGlobale("gsVG_Habilitation_Controleur", vWD_gsVG_Habilitation_Controleur);
		vWD_VG_DetailMAJ = new WDChaineU();
		super.ajouterVariableGlobale("VG_DetailMAJ", vWD_VG_DetailMAJ);
		vWD_VG_VersionDispo = new WDChaineU();
		super.ajouterVariableGlobale("VG_VersionDispo", vWD_VG_VersionDispo);
		vWD_VG_Version = new WDChaineU();
		super.ajouterVariableGlobale("VG_Version", vWD_VG_Version);
		vWD_VG_StockageExterne = new WDChaineU();
		super.ajouterVariableGlobale("VG_StockageExterne", vWD_VG_StockageExterne);
		vWD_VG_chDATA = new WDChaineU();
		super.ajouterVariableGlobale("VG_chDATA", vWD_VG_chDATA);
		vWD_VG_repertoire = new WDChaineU();
		super.ajouterVariableGlobale("VG_repertoire", vWD_VG_repertoire);
		// VG_IdControle is the only integer global and the only one given a start value: 1. The
		// string globals start as a new WDChaineU with no value set.
		vWD_VG_IdControle = new WDEntier();
		vWD_VG_IdControle.setValeur(1);
		super.ajouterVariableGlobale("VG_IdControle", vWD_VG_IdControle);
		vWD_VG_TypeCENTRE = new WDChaineU();
		super.ajouterVariableGlobale("VG_TypeCENTRE", vWD_VG_TypeCENTRE);

		// Keeps only the first "\r\n"-separated part of the storage-card directory result. For
		// example, "A\r\nB" gives "A"; a result with no separator is kept whole.
		vWD_VG_StockageExterne.setValeur(WDAPIChaine.extraitChaine(WDAPISys.sysRepCarteStockage(), 1, new WDChaineU("\r\n")));
		
		
		// Runs after the globals are set up, on each initialisation, overwriting the address given
		// to declarerWebService in the constructor.
		WDWSManager.getClientWS("WS_CAROL","WS_CAROL").get("Adresse").setValeur("http://service.example/WS_CAROL_WEB/awws/WS_CAROL.awws");
		

	}


	/**
	 * Retourne la version de l'application sous la forme d'une chaîne.
	 * @return la version de l'application
	 */
	@Override
	public String getVersionApplication()
	{
		// Returned as a fixed string; a version change means editing this literal.
		return "0.0.64.0";
	}

	/**
	 * Retourne le nom de la société ayant écrit l'application.
	 * @return la société ayant écrit l'application
	 */
	@Override
	public String getNomSociete()
	{
		return "SOCIETE EXEMPLE";
	}
	

	/**
	 * Retourne le nom de l'application.
	 * @return {@code 	String} le nom de l'application
	 */
	@Override
	public String getNomAPK()
	{
		return "Defaillances PL";
	}
	/**
	 * Retourne l'identifiant de la ressource contenant le nom de l'application.
	 * @return l'identifiant de la ressource contenant le nom de l'application
	 */
	@Override
	public int getIdNomApplication()
	{
		return com.calbetor.defaillancesPL.R.string.app_name;
	}
	/**
	 * Retourne si le projet autorise ou non les caractères Ansi.
	 * @return {@code 	true} si le projet autorise l'usage des caractères Ansi.
	 */
	@Override
	public boolean isModeAnsi()
	{
		return false;
	}
	/**
	 * Retourne si les tableaux seront alloués par copie ou par référence.
	 * @return {@code true} si les tableaux sont affectés par copie.
	 */
	@Override
	public boolean isAffectationTableauParCopie()
	{
		// With true, assigning one array to another duplicates its contents, so later changes to
		// the copy do not reach the source.
		return true;
	}
	/**
	 * Retourne si l'assistance automatique HF est active ou non pour ce projet.
	 * @return si l'assistance automatique HF est active ou non pour ce projet.
	 */
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	/** 
	 * Retourne le nom du paquetage racine du projet.
	 * @return le nom du paquetage racine du projet.
	 */
	@Override
	public String getPackageRacine()
	{
		return "com.calbetor.defaillancesPL";
	}
	
	/** 
	 * Retourne l'identifiant de la ressource contenant l'icône de l'application.
	 * @return l'identifiant de la ressource contenant l'icône de l'application.
	 */
	@Override
	public int getIdIconeApplication()
	{
		return com.calbetor.defaillancesPL.R.drawable.i_c_o_n_e________2;
	}
	/**
	 * Retourne certaines informations relatives à la plate-forme (écran, barres, etc.).
	 * @param _info type de l'information demandée
	 * @return la valeur associée à l'information demandée.
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme _info)
	{
		int nRet;

		// Every value is a fixed constant per info type. Cases with no break before the next label
		// share a value: HAUTEUR_BARRE_SYSTEME and HAUTEUR_BARRE_TITRE give 25, and
		// HAUTEUR_BARRE_BAS and HAUTEUR_ACTION_BAR give 56. Any type not listed gives 0.
		switch(_info)
		{
			case DPI_ECRAN:
				nRet=216;
				break;
			case LARGEUR_ECRAN:
				nRet=593;
				break;
			case HAUTEUR_ECRAN:
				nRet=948;
				break;
			case HAUTEUR_BARRE_SYSTEME:
			case HAUTEUR_BARRE_TITRE:
				nRet=25;
				break;
			case HAUTEUR_BARRE_BAS:
			case HAUTEUR_ACTION_BAR:
				nRet=56;
				break;
			default:
				nRet=0;
				break;
		}
		return nRet;
	}
	/**
	 * Retourne si le thème Material Design est activé ou non sur votre application.
	 * @return {@code true} si le thème Material Design est activé.
	 */
	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}
	/**
	 * Retourne l'adresse électronique qui s'affichera par défaut dans la boite de dialogue d'envoi d'un mail.
	 * @return String
	 */
	@Override
	public String getAdresseEmail()
	{
		return "";
	}
	/** 
	 * Retourne si les erreurs concernant les certificats HTTPS sont ignorés.
	 * @return {@code boolean} indique si les erreurs concernant les certificats HTTPS sont ignorés ou non.
	 */
	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		// With false, HTTPS certificate errors are not ignored.
		return false;
	}
	/**
	 * Retourne si l'unité d'affichage est logique ou CSS.
	 * @return {@code true} si l'unité d'affichage est l'Unité logique.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	/**
	 * Pairs each source path string with a packaged resource id. The text after '?' is part of the
	 * string passed and is kept exactly as written; the resource name paired with it must stay in
	 * step with it.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\CADENA.PNG",com.calbetor.defaillancesPL.R.drawable.cadena_35,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\TÉLÉPHONE.PNG",com.calbetor.defaillancesPL.R.drawable.telephone_34,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\PARAMETRE.PNG?E5",com.calbetor.defaillancesPL.R.drawable.parametre_33_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\INFO.PNG?E5",com.calbetor.defaillancesPL.R.drawable.info_32_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\COCHE1.PNG?E5",com.calbetor.defaillancesPL.R.drawable.coche1_31_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\ACTUALISER.PNG?E5",com.calbetor.defaillancesPL.R.drawable.actualiser_30_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\VALIDER.GIF?E5",com.calbetor.defaillancesPL.R.drawable.valider_29_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\RETOUR.GIF?E5",com.calbetor.defaillancesPL.R.drawable.retour_28_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\FONTVALIDER.GIF?E5_A1A6A1A6A1_3NP_8_8_10_10",com.calbetor.defaillancesPL.R.drawable.fontvalider_27_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\AQUABLUE_SELECT.PNG?E5_3NP_4_4_4_4",com.calbetor.defaillancesPL.R.drawable.aquablue_select_26_np3_4_4_4_4_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\AQUABLUE_ROLLOVER.PNG",com.calbetor.defaillancesPL.R.drawable.aquablue_rollover_25,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8",com.calbetor.defaillancesPL.R.drawable.aquablue_edt_24_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\AQUABLUE_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",com.calbetor.defaillancesPL.R.drawable.aquablue_cbox_23_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\AQUABLUE_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",com.calbetor.defaillancesPL.R.drawable.aquablue_btn_std_22_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\AQUABLUE_BREAK.PNG",com.calbetor.defaillancesPL.R.drawable.aquablue_break_21,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\VOITURE_HAUT.JPG",com.calbetor.defaillancesPL.R.drawable.voiture_haut_20,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\VOITURE_DOS.JPG",com.calbetor.defaillancesPL.R.drawable.voiture_dos_19,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\MORELIA_PICT_BRWFORWARD_H_24_5.PNG?E5",com.calbetor.defaillancesPL.R.drawable.morelia_pict_brwforward_h_24_5_18_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\MORELIA_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",com.calbetor.defaillancesPL.R.drawable.morelia_btn_std_17_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\VISION.PNG?E5",com.calbetor.defaillancesPL.R.drawable.vision_16_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\RECHERCHE2.PNG?E5",com.calbetor.defaillancesPL.R.drawable.recherche2_15_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_TABLE_COLPICT.PNG",com.calbetor.defaillancesPL.R.drawable.material_design_blue_grey_table_colpict_14,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_ROLLOVER.PNG",com.calbetor.defaillancesPL.R.drawable.material_design_blue_grey_rollover_13,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_EDT.PNG?E5_3NP_8_8_8_8",com.calbetor.defaillancesPL.R.drawable.material_design_blue_grey_edt_12_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_CBOX_TABLE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",com.calbetor.defaillancesPL.R.drawable.material_design_blue_grey_cbox_table_11_selector_anim,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK_PICT.PNG?E2_",com.calbetor.defaillancesPL.R.drawable.material_design_blue_grey_break_pict_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK.PNG?_3NP_4_4_4_4",com.calbetor.defaillancesPL.R.drawable.material_design_blue_grey_break_9_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\FERMER2.PNG?E5",com.calbetor.defaillancesPL.R.drawable.fermer2_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\DÉROULER1.PNG?E5",com.calbetor.defaillancesPL.R.drawable.derouler1_7_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\PLUS3.PNG?E5",com.calbetor.defaillancesPL.R.drawable.plus3_6_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DEFAILLANCES\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_STD.PNG?E5_3NP_10_10_10_10",com.calbetor.defaillancesPL.R.drawable.material_design_blue_grey_btn_std_5_np3_10_10_10_10_selector,"");
		// The WSDL location is mapped to the raw resource ws_carol_4 in the same way as the image
		// files are mapped to drawables.
		super.ajouterFichierAssocie("http://10.0.0.4/WS_CAROL_WEB/awws/WS_CAROL.awws?wsdl",com.calbetor.defaillancesPL.R.raw.ws_carol_4,"");
	}
	
	/** 
	 * Fonction d'initialisation du projet.
	 * <br>
	 * @param table Paramètres de la ligne de commande.
	 */
	static void GWDPDefaillances_InitProjet(String[] table)
	{
		// table may be null, as WDLanceur.init() passes null. The two fixed strings are the
		// project name and its description.
		ms_Project.initialiserProjet("Defaillances","Application Android PL",table);
	}
	
	/** 
	 * Ferme le projet.
	 * <br>
	 */
	protected static void GWDPDefaillances_TermineProjet()
	{
		// After this, ms_Project is null. WDLanceur.run() and any other access through ms_Project
		// would then throw NullPointerException until the class is loaded again.
		ms_Project = null;
	}


	/**
	 * Lanceur de l'application "Defaillances".
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void init()
		{
			// No command-line parameters exist on this path, hence the null table.
			GWDPDefaillances.GWDPDefaillances_InitProjet(null);
		}
		
		@Override
		public void run()
		{
			// Depends on ms_Project still being set; init() must have run and
			// GWDPDefaillances_TermineProjet must not have run.
			ms_Project.lancerProjet();
		}
	};
	

}
