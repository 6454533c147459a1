/*
 * Builds and drives the PL menu screen: it prepares the local HF database, lists each regulatory
 * version stored in version_maj_reglementaire as one row, and refreshes that data from the
 * WS_CAROL web service. init sets project globals, switches files to external storage outside test
 * mode, creates missing files, fills the list and runs the global licence check. BTN_MaJ downloads
 * versions, locations and, for every version, paged phrasier and precision blocks into files
 * renamed per version, then refills the list. A row button renames the same files to its version
 * before opening the defects window.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDConnexionHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ws.WDWSManager;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

/**
 * The control fields below stay null until creerChamps constructs them, and they are configured
 * only in initialiserObjet, so no code may touch them earlier.
 */
public class GWDFFEN_Menu_PL extends WDFenetre
{
	/**
	 * Group holding BTN_Defaillances, BTN_MaJ and ZR_Defaillances, each of which calls setGroupe
	 * with it. The licence checks show or hide it, and fWD_pL_Verifie_Licence uses its visibility
	 * to decide whether to look for a newer program version.
	 */
	public WDGroupe mWD_GR_Licence;
	/**
	 * Group of BTN_InfoVersion and BTN_LienMAJ. Both start hidden and are shown only when a newer
	 * program version is reported.
	 */
	public WDGroupe mWD_GR_MAJ;
	public GWDBTN_MaJ mWD_BTN_MaJ;
	public GWDBTN_LienMAJ mWD_BTN_LienMAJ;
	/**
	 * Its caption is replaced in init with the version held in VG_Version.
	 */
	public GWDLIB_Version mWD_LIB_Version;
	public GWDBTN_InfoVersion mWD_BTN_InfoVersion;
	/**
	 * Holds one row per record of version_maj_reglementaire and is filled by
	 * fWD_pL_AfficheZR_Defaillances.
	 */
	public GWDZR_Defaillances mWD_ZR_Defaillances;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDBTN_Parametre mWD_BTN_Parametre;
	public GWDBTN_Defaillances mWD_BTN_Defaillances;
	/**
	 * Gestionnaire de la fenêtre associée à l'activité
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * @return la fenêtre associée à l'activité
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the instance held by GWDPDefaillances.ms_Project, so the activity works on
			// the same window object that the rest of the code reaches through that global.
			return GWDPDefaillances.ms_Project.mWD_FEN_Menu_PL;
		}
	}

	/**
	 * Accepts a version name only if it is non-null and contains no '/', no '\' and no "..". The
	 * name later becomes part of physical file names through hChangeNom and of web-service file
	 * names. For example "V3_1" passes, while "../V3" and "a/b" are rejected; an empty string
	 * passes.
	 */
	private static boolean isNomFichierSimple(String sNom)
	{
		return sNom != null && sNom.indexOf('/') < 0 && sNom.indexOf('\\') < 0 && !sNom.contains("..");
	}

	/**
	 * Rebuilds ZR_Defaillances from every record of version_maj_reglementaire. It is called from
	 * init and again after BTN_MaJ finishes, so the zone is emptied first to keep rows from
	 * doubling.
	 */
	public void fWD_pL_AfficheZR_Defaillances()
	{
		// initExecProcLocale and finExecProcLocale bracket the procedure. The outer finally makes
		// the closing call even when reading the file throws.
		initExecProcLocale("PL_AfficheZR_Defaillances") ;

		try
		{
			//Vide zone répétée
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout( mWD_ZR_Defaillances) ;

			// Remplit zone répétée
			IWDParcours vWD_pParcours = null;
			try
			{
				// Browses the whole file. On each pass the fields are read through the file
				// object, so the values come from the record the browse is currently positioned
				// on.
				vWD_pParcours = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire"),null,true) ;
				while( vWD_pParcours.testParcours() )
				{
					// Adds one row per record. nom_version goes to ATT_NomVersion, the hidden
					// SAI_NomVersion. "Défaillances " plus the name with underscores turned into
					// spaces goes to ATT_Bouton, the caption of the row button. For nom_version
					// "V3_1" the caption is "Défaillances V3 1". The values follow the order in
					// which initialiserSousObjets adds the attributes.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Defaillances, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version"), new WDChaineU("D\u00e9faillances ").opPlus( WDAPIChaine.remplace( WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version"), new WDChaineU("_"), new WDChaineU(" ")))});
				}
			}
			finally
			{
				// finParcours releases the browse even if adding a row throws. The null test
				// covers pourTout itself failing before a browse exists.
				if(vWD_pParcours!=null)
				{
					vWD_pParcours.finParcours();
				}
			}
		}
		finally
		{
			finExecProcLocale() ;
		}
	}

	/**
	 * Checks the licence tied to the agreement number in the first parametres record. It then
	 * shows or hides the licence-bound controls and stores the result back in that record.
	 */
	public void fWD_pL_Verifie_Licence()
	{
		initExecProcLocale("PL_Verifie_Licence") ;

		try
		{
			WDObjet vWD_nReponseWS=new WDEntier();
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			// hEnDehors is true when hLitPremier found no record, that is, when parametres is
			// empty. In that case the licence group is hidden without calling the service.
			if( !WDAPIHF.hEnDehors( WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean())
			{
				// An empty numero_agrement skips the service call and asks the user for a number.
				// Only GR_Licence is hidden in that branch, so BTN_Parametre keeps its current
				// visibility.
				if( WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("numero_agrement").opDiff(""))
				{
					// WS_ConnexionCarolVL is sent the agreement number, and its integer reply
					// selects one of the three branches below.
					vWD_nReponseWS.setValeur( WDWSManager.getClientWS("WS_CAROL","WS_CAROL").invoquerMethode("WS_ConnexionCarolVL", WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("numero_agrement")));
					WDObjet expSelon=vWD_nReponseWS;
					// Reply 1 means the licence is active. The controls are shown, and
					// licence=true is written back with hModifie on the record read above.
					if( expSelon.opEgal(1))
					{
						mWD_GR_Licence.setVisible(true);
						mWD_BTN_Parametre.setVisible(true);
						WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("licence").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
					}
					else if( expSelon.opEgal(2))
					{
						// Reply 2 means the licence is inactive. The controls are hidden,
						// licence=false is stored, and the user is told to contact IT.
						mWD_GR_Licence.setVisible(false);
						mWD_BTN_Parametre.setVisible(false);
						WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("licence").setValeur(false);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
						WDAPIDialogue.info("Votre licence n\'est plus active.", new String[]{"Veuillez contacter le service informatique."});
					}
					else
					{
						// Any other reply lets the stored flag decide. If licence was already
						// true, the controls keep their current state, so an earlier activation
						// still works without a valid reply. Only a stored false hides them and
						// asks the user to go online.
						if( WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("licence").opEgal(false))
						{
							mWD_GR_Licence.setVisible(false);
							mWD_BTN_Parametre.setVisible(false);
							WDAPIDialogue.info("Veuillez vous connecter \u00e0 Internet pour activer la licence.");
						}
					}
				}
				else
				{
					mWD_GR_Licence.setVisible(false);
					WDAPIDialogue.info("Veuillez indiquer votre n\u00b0 d\'agr\u00e9ment..");
				}
			}
			else
			{
				mWD_GR_Licence.setVisible(false);
			}

			// The new-version check runs only if the licence group ended up visible. After reply
			// 2, for example, it is skipped and the update buttons stay as they were.
			if( mWD_GR_Licence.getVisible().getBoolean())
			{
				// When the global procedure reports a newer PL version, the download link and the
				// info button are shown. Nothing in this method hides them again.
				if( GWDCPCOL_ProceduresGlobales.fWD_verification_nouvelle_version_dispo(new WDChaineU("PL")).getBoolean())
				{
					mWD_BTN_LienMAJ.setVisible(true);
					mWD_BTN_InfoVersion.setVisible(true);
				}
			}
		}
		finally
		{
			finExecProcLocale() ;
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// Only forwards the parameters to the base class; the window itself reads none of them.
		super.declarerGlobale(WD_tabParam);
		if( WD_tabParam != null )
		{
			int WD_nNbParam = WD_tabParam.length;
		}
	}

	@Override
	public void init()
	{
		// Runs after the controls exist. The globals are set first because the version label below
		// and the later procedures read them.
		super.init();
		GWDPDefaillances.ms_Project.vWD_VG_TypeCENTRE.setValeur("PL");
		GWDPDefaillances.ms_Project.vWD_VG_Version.setValeur("0.30");
		// Builds the label text from VG_Version, giving "Version : 0.30".
		mWD_LIB_Version.setValeur(new WDChaineU("Version : ").opPlus(GWDPDefaillances.ms_Project.vWD_VG_Version));
		// Applies one password to every data file ("*"). The call comes before the file creations
		// below, which depend on it being in place.
		WDAPIHF.hPasse(new WDChaineU("*"), "HF_PASSWORD_PLACEHOLDER");
		// Outside test mode the data lives in a DefaillancesPL folder under VG_StockageExterne.
		// The folder is created, a connection CnxSDCard is described on it, and every file ("*")
		// is switched to that connection, so the creations below happen there. In test mode the
		// default location is kept.
		if(( WDAPIVM.enModeTest()).opEgal(false))
		{
			GWDPDefaillances.ms_Project.vWD_VG_chDATA.setValeur(GWDPDefaillances.ms_Project.vWD_VG_StockageExterne.opPlus("/DefaillancesPL/"));
			WDAPIFichier.fRepCree(GWDPDefaillances.ms_Project.vWD_VG_chDATA.getString());
			WDAPIHF.hDecritConnexion(new WDChaineU("CnxSDCard"), "", "", GWDPDefaillances.ms_Project.vWD_VG_chDATA.getString(), "", "WinDevHF7", 3, "");
			WDAPIHF.hChangeConnexion(new WDChaineU("*"),new WDChaineU("CnxSDCard"));
			// Keeps a copy of the same data folder path in VG_repertoire.
			GWDPDefaillances.ms_Project.vWD_VG_repertoire.setValeur(GWDPDefaillances.ms_Project.vWD_VG_chDATA);
		}
		try
		{
			// Creates parametres and dac only when they are missing; existing data files are kept.
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("dac"));
		}
		catch(WDException vWD_rMonErreur)
		{
			// hErreur(2000) tests whether the failure was a structure mismatch. If so, both files
			// get hModifieStructure to match the current description, and each failure is reported
			// separately. Any other error is shown with its HF message.
			if( WDAPIHF.hErreur(2000).opEgal(WDConnexionHF.ERREUR_STRUCTURE))
			{
				if(!WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean())
				{
					WDAPIDialogue.info("Erreur de modification de structure pour le fichier PARAMETRES .");
				}
				if(!WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("dac")).getBoolean())
				{
					WDAPIDialogue.info("Erreur de modification de structure pour le fichier DAC .");
				}
			}
			else
			{
				WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
			}
		}
		finally
		{
			// Clears the pending exception state in every case, so an error handled here does not
			// surface later.
			WDException.reset();
		}
		// The list fill and the licence check run once the files are ready, whether or not the
		// creation step raised an error.
		fWD_pL_AfficheZR_Defaillances();
		// The global licence check receives the name of the current window, taken from WDContexte.
		GWDCPCOL_ProceduresGlobales.fWD_pG_Verifie_Licence(WDContexte.getMaFenetre().getNom());
	}

	/**
	 * The window registers no listeners itself; each button enables its own click listening in its
	 * activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Méthode créant les champs de la fenêtre FEN_Menu_PL
	 */
	@Override
	protected void creerChamps()
	{
		// Only constructs the controls. initialiserObjet relies on these objects, the groups in
		// particular, already existing when the buttons call setGroupe.
		mWD_GR_Licence=new WDGroupe();
		mWD_GR_MAJ=new WDGroupe();
		mWD_BTN_MaJ=new GWDBTN_MaJ();
		mWD_BTN_LienMAJ=new GWDBTN_LienMAJ();
		mWD_LIB_Version=new GWDLIB_Version();
		mWD_BTN_InfoVersion=new GWDBTN_InfoVersion();
		mWD_ZR_Defaillances=new GWDZR_Defaillances();
		mWD_LIB_TITRE=new GWDLIB_TITRE();
		mWD_BTN_Parametre=new GWDBTN_Parametre();
		mWD_BTN_Defaillances=new GWDBTN_Defaillances();
	}

	/**
	 * Méthode initialisant la fenêtre FEN_Menu_PL<br>
	 * Cette méthode contient la description de la fenêtre (titre, couleur, positionnement, etc.)
	 */
	@Override
	public void initialiserObjet()
	{
		// Window settings are applied first, then each control is initialised and registered by
		// name. Groups are initialised before the members that refer to them, and
		// terminerInitialisation closes the sequence.
		super.setQuid(2990507169056549366L);
		super.setChecksum("800492220");
		super.setNom("FEN_Menu_PL");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Designed size is 320 x 533; isMaximisee below makes the window open maximised.
		super.setTailleInitiale(320, 533);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// ajouter registers each control under the same name that the control sets for itself with
		// setNom.
		mWD_GR_Licence.init("GR_Licence");
		ajouter("GR_Licence", mWD_GR_Licence);
		mWD_GR_MAJ.init("GR_MAJ");
		ajouter("GR_MAJ", mWD_GR_MAJ);
		mWD_BTN_MaJ.initialiserObjet();
		super.ajouter("BTN_MaJ", mWD_BTN_MaJ);
		mWD_BTN_LienMAJ.initialiserObjet();
		super.ajouter("BTN_LienMAJ", mWD_BTN_LienMAJ);
		mWD_LIB_Version.initialiserObjet();
		super.ajouter("LIB_Version", mWD_LIB_Version);
		mWD_BTN_InfoVersion.initialiserObjet();
		super.ajouter("BTN_InfoVersion", mWD_BTN_InfoVersion);
		mWD_ZR_Defaillances.initialiserObjet();
		super.ajouter("ZR_Defaillances", mWD_ZR_Defaillances);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_BTN_Parametre.initialiserObjet();
		super.ajouter("BTN_Parametre", mWD_BTN_Parametre);
		mWD_BTN_Defaillances.initialiserObjet();
		super.ajouter("BTN_Defaillances", mWD_BTN_Defaillances);
		super.terminerInitialisation();
	}

	/**
	 * These overrides are display options read by the framework: logical display units off,
	 * action-bar mode 0, maximised, no title bar, automatic scroll bars, light theme and no
	 * automatic action-bar hiding.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		// Template name; the same template folder appears in the controls' background image paths.
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	/**
	 * The outer "Ma sélection de défaillances" button, a member of GR_Licence, which opens
	 * FEN_MesDefaillances as a child window. The row button inside GWDZR_Defaillances has the same
	 * class name and hides this one within that class.
	 */
	class GWDBTN_Defaillances extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the child window is opened.
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_MesDefaillances);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// setFenetre binds the button to the enclosing window instance, and setGroupe puts it
			// in GR_Licence so the licence checks show or hide it with the group.
			super.setFenetre(GWDFFEN_Menu_PL.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_Licence);
			super.setQuid(3019056237696878168L);
			super.setChecksum("918512927");
			super.setNom("BTN_Defaillances");
			super.setType(4);
			super.setLibelle("Ma s\u00e9lection de d\u00e9faillances");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(62, 137);
			super.setTailleInitiale(197, 55);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(5, 0, 1000, 500, 300);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Defaillances\\vision.png?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			// activerEcoute comes before terminerInitialisation; here it is the call that enables
			// click listening for the button.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Settings button at the bottom left, in no group, so only the explicit setVisible calls of
	 * the licence check hide it. Its click opens FEN_Parametres as a child window.
	 */
	class GWDBTN_Parametre extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Parametres);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu_PL.this.getWDFenetreThis());
			super.setQuid(2990895679233601458L);
			super.setChecksum("1115292312");
			super.setNom("BTN_Parametre");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 483);
			super.setTailleInitiale(47, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			// Icon only: the caption is not displayed and the label is empty.
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobile\\Defaillances\\parametre.png?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Repeating zone with one row per regulatory version. Each row holds a hidden input with the
	 * version name and a button captioned from it, and both are fed through the two attributes.
	 */
	class GWDZR_Defaillances extends WDZoneRepetee
	{
		/**
		 * These fields are constructed at declaration, but the associations are made later in
		 * initialiserObjet through initialiserSousObjets. So every field already exists when
		 * setChampAssocie refers to it, whatever the declaration order.
		 */
		public GWDATT_NomVersion mWD_ATT_NomVersion = new GWDATT_NomVersion();
		public GWDATT_Bouton mWD_ATT_Bouton = new GWDATT_Bouton();
		public GWDBTN_Defaillances mWD_BTN_Defaillances = new GWDBTN_Defaillances();
		public GWDSAI_NomVersion mWD_SAI_NomVersion = new GWDSAI_NomVersion();

		class GWDATT_NomVersion extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NomVersion");
				// Binds the attribute to the value of SAI_NomVersion, so each row's version name
				// can be read back through mWD_ATT_NomVersion.
				super.setChampAssocie(mWD_SAI_NomVersion);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the zone's activerEcoute, which is empty, not anything on the attribute.
				GWDZR_Defaillances.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Bouton extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Bouton");
				// mWD_BTN_Defaillances here resolves to the zone's own field, the row button, not
				// the window's outer button of the same name. The attribute drives that button's
				// caption.
				super.setChampAssocie(mWD_BTN_Defaillances);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Defaillances.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDBTN_Defaillances extends WDBouton
		{
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Before the defects window opens, phrasier and precision_autonome are renamed to
				// the physical names of this row's version. For version V3_1 these are
				// PHRASIER_V3_1 and PRECISION_AUTONOME_V3_1, the same names BTN_MaJ created them
				// under. mWD_ATT_NomVersion yields the value of the row that holds the clicked
				// button.
				WDAPIHF.hChangeNom(WDAPIHF.getFichierSansCasseNiAccent("phrasier"), new WDChaineU("PHRASIER_").opPlus(mWD_ATT_NomVersion).getString());
				WDAPIHF.hChangeNom(WDAPIHF.getFichierSansCasseNiAccent("precision_autonome"), new WDChaineU("PRECISION_AUTONOME_").opPlus(mWD_ATT_NomVersion).getString());
				// This call comes after both renames, so the opened window works on the files of
				// the chosen version.
				WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Defaillances);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Menu_PL.this.getWDFenetreThis());
				super.setQuid(2990507169057270262L);
				super.setChecksum("795564931");
				super.setNom("BTN_Defaillances");
				super.setType(4);
				super.setLibelle("D\u00e9faillances ...");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(48, 26);
				super.setTailleInitiale(224, 48);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(5, 1000, 1000, 500, 400);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(4);
				super.setPresenceLibelle(true);
				super.setImage("C:\\Mes Projets Mobile\\Defaillances\\COCHE1.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
				super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		class GWDSAI_NomVersion extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Menu_PL.this.getWDFenetreThis());
				super.setRectLibelle(0, 2, 25, 40);
				super.setRectCompPrincipal(25, 2, 12, 40);
				super.setQuid(2990507169057335798L);
				super.setChecksum("795629555");
				super.setNom("SAI_NomVersion");
				// Type and input settings for the hidden holder of the version name; the user
				// never types into it.
				super.setType(20001);
				super.setLibelle(".");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(5, 30);
				super.setTailleInitiale(37, 44);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				// Hidden: the field only carries each row's version name for ATT_NomVersion.
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 500, 1000);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(2);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0,0), -2, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {8, 8, 8, 8}, -1, 1, 5));
				super.setStyleSaisie(2236962, creerPolice_GEN("Roboto",-8.0,0));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		@Override
		public void initialiserSousObjets()
		{
			// Attributes are added before the controls, in the order NomVersion then Bouton. That
			// is the order of the two values passed per row in fWD_pL_AfficheZR_Defaillances.
			super.initialiserSousObjets();
			mWD_ATT_NomVersion.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NomVersion);
			mWD_ATT_Bouton.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Bouton);
			mWD_BTN_Defaillances.initialiserObjet();
			super.ajouterChamp("BTN_Defaillances",mWD_BTN_Defaillances);
			mWD_SAI_NomVersion.initialiserObjet();
			super.ajouterChamp("SAI_NomVersion",mWD_SAI_NomVersion);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu_PL.this.getWDFenetreThis());
			// Member of GR_Licence, so the whole list is hidden together with the buttons when the
			// licence checks hide that group.
			super.setGroupe(mWD_GR_Licence);
			super.setRectCompPrincipal(0, 0, 320, 97);
			super.setQuid(2990507169057008118L);
			super.setChecksum("795314643");
			super.setNom("ZR_Defaillances");
			super.setType(30);
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 195);
			super.setTailleInitiale(320, 272);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(11, 1000, 500, 500, 400);
			super.setNumTab(3);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 317, 97);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto",-8.0,0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 2171169, 11318861);
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			// Sub-objects are built after the zone's own settings and before
			// terminerInitialisation, once setFenetre has bound the zone to the window.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Static title label showing "Défaillances PL"; it has no event handling.
	 */
	class GWDLIB_TITRE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu_PL.this.getWDFenetreThis());
			super.setQuid(2990844569042328511L);
			super.setChecksum("1034829409");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("D\u00e9faillances PL");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 29);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto",-11.0,1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Label whose design-time caption "Version :" is replaced in init by the text built from
	 * VG_Version.
	 */
	class GWDLIB_Version extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu_PL.this.getWDFenetreThis());
			super.setQuid(2990507169056877046L);
			super.setChecksum("795171259");
			super.setNom("LIB_Version");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Version :");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 41);
			super.setTailleInitiale(304, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto",-8.0,0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Refresh button in GR_Licence. Its click downloads all regulatory data from WS_CAROL into the
	 * local HF files, then refreshes the screen.
	 */
	class GWDBTN_MaJ extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Working state shared by every download below: the last service reply, the saved HTTP
			// timeout, the current block position and the block count.
			WDObjet vWD_sRetour_WS=new WDChaineU();
			WDObjet vWD_TimeOutPrecedent=new WDEntier();
			WDObjet vWD_sGsIdXML=new WDChaineU();
			WDObjet vWD_nPositionFic=new WDEntier();
			WDObjet vWD_nTailleFic=new WDEntier();
			// The current HTTP timeout is saved here and restored after the downloads; the service
			// calls run with 4000 in the meantime.
			vWD_TimeOutPrecedent.setValeur(WDAPIHttp.HTTPTimeout());
			vWD_sGsIdXML.setValeur("DocXML");
			WDObjet vWD_MonDocXml=new WDInstance(new WDXMLDocument());
			// The service address is written on the client before the first call of this handler.
			WDWSManager.getClientWS("WS_CAROL","WS_CAROL").get("Adresse").setValeur("http://ws.vendor.example/WS_CAROL_WEB/awws/WS_CAROL.awws");
			// The busy cursor stays on during the whole download and is turned off near the end.
			WDAPIDivers.sablier(true);
			WDAPIHttp.HTTPTimeout(4000);

			// First download: the list of versions, requested as block 1 of
			// "VersionsDefaillances".
			vWD_sRetour_WS.setValeur( WDWSManager.getClientWS("WS_CAROL","WS_CAROL").invoquerMethode("WS_RecupFicReglementaire", new WDChaineU("PL"),new WDChaineU("VersionsDefaillances"),new WDEntier(1)));
			// xmlOuvre parses the reply, and ErreurDetectee then tells whether an error was
			// flagged. Only a success touches the local file.
			vWD_MonDocXml.setValeur( WDAPIXmlDINO.xmlOuvre(vWD_sRetour_WS,1));
			if(WDObjet.ErreurDetectee.getBoolean()==false)
			{
				vWD_nTailleFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("NB"));
				// The version file is created before any record is added; one record is then added
				// per ENREG element of the reply.
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire"));
				//Lecture XML versions
				IWDParcours vWD_pParcours = null;
				WDObjet vWD_XmlDefaillance=new WDInstance(new WDXMLNoeud(null));
				
				try {
					// Walks every ENREG child of FICHIER_REGLEMENTAIRE, binding each in turn to
					// vWD_XmlDefaillance.
					vWD_pParcours=WDParcoursFactory.pourTout(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE"), vWD_XmlDefaillance,null,null,new WDChaineU("ENREG"),0,2);
					while(vWD_pParcours.testParcours())
					{
						WDObjet vWD_NomVersion = vWD_pParcours.getVariableParcours().get("NOM");
						// Names that could form a path are skipped, since every stored name later
						// becomes part of file names in hChangeNom and of the service file names
						// requested below.
						if(isNomFichierSimple(vWD_NomVersion.getString()))
						{
							// hRaz clears the record buffer, so no field from the previous ENREG
							// carries over into the new record.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire"));
							WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version").setValeur( vWD_NomVersion);
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire"));
						}
					}
				}
				finally
				{
					if(vWD_pParcours!=null)
					{
						vWD_pParcours.finParcours();
					}
				}
				vWD_nPositionFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("POS"));
			}
			else
			{
				// On failure the error is traced and the position is set to the count. The version
				// file is not recreated in this branch, so its earlier content is kept.
				WDAPITrace.trace( WDAPIVM.erreurInfo());
				vWD_nPositionFic.setValeur(vWD_nTailleFic);
			}

			// Second download: the location table, with the same single block-1 pattern; CODE and
			// NOM fill code_localisation_defauts and nom_localisation.
			vWD_sRetour_WS.setValeur( WDWSManager.getClientWS("WS_CAROL","WS_CAROL").invoquerMethode("WS_RecupFicReglementaire", new WDChaineU("PL"),new WDChaineU("localisation"),new WDEntier(1)));
			vWD_MonDocXml.setValeur( WDAPIXmlDINO.xmlOuvre(vWD_sRetour_WS,1));
			if(WDObjet.ErreurDetectee.getBoolean()==false)
			{
				vWD_nTailleFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("NB"));
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("localisation"));
				//Lecture XML localisation
				IWDParcours vWD_pParcours = null;
				WDObjet vWD_XmlDefaillance=new WDInstance(new WDXMLNoeud(null));
				try
				{
					vWD_pParcours=WDParcoursFactory.pourTout(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE"), vWD_XmlDefaillance,null,null,new WDChaineU("ENREG"),0,2);
					while(vWD_pParcours.testParcours())
					{
						// hRaz again clears the buffer before each location record is filled.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("localisation"));
						WDAPIHF.getFichierSansCasseNiAccent("localisation").getRubriqueSansCasseNiAccent("code_localisation_defauts").setValeur( vWD_pParcours.getVariableParcours().get("CODE") );
						WDAPIHF.getFichierSansCasseNiAccent("localisation").getRubriqueSansCasseNiAccent("nom_localisation").setValeur( vWD_pParcours.getVariableParcours().get("NOM"));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("localisation"));
					}
				}
				finally
				{
					if(vWD_pParcours!=null)
					{
						vWD_pParcours.finParcours();
					}
				}
				vWD_nPositionFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("POS"));
			}
			else
			{
				WDAPITrace.trace( WDAPIVM.erreurInfo());
				vWD_nPositionFic.setValeur(vWD_nTailleFic);
			}

			// For every stored version, phrasier and precision_autonome are rebuilt, each under a
			// physical name tied to that version.
			IWDParcours vWD_pParcours = null;
			try
			{
				vWD_pParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire"),null,true);
				while(vWD_pParcours.testParcours())
				{
					// Position 0 and count 1 make the paging loop run at least once. Each
					// successful reply replaces the count with NB and the position with POS, and
					// the loop stops once POS is no longer below NB. If replies carry NB=3 and POS
					// 1, 2, 3, blocks 1, 2 and 3 are requested and the loop ends after the third.
					vWD_nPositionFic.setValeur(0);
					vWD_nTailleFic.setValeur(1);
					// The rename comes before hCreation, so the file is created as
					// PHRASIER_<version> rather than over another version's file.
					WDAPIHF.hChangeNom(WDAPIHF.getFichierSansCasseNiAccent("phrasier"), new WDChaineU("PHRASIER_").opPlus( WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version")).getString());
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("phrasier"));
					while(vWD_nPositionFic.opInf(vWD_nTailleFic))
					{
						// Requests block position+1 of phrasier_PL_<version>; position 0, for
						// example, asks for block 1.
						vWD_sRetour_WS.setValeur( WDWSManager.getClientWS("WS_CAROL","WS_CAROL").invoquerMethode("WS_RecupFicReglementaire", new WDChaineU("PL"),new WDChaineU("phrasier_PL_").opPlus( WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version")),vWD_nPositionFic.opPlus(1)));
						vWD_MonDocXml.setValeur( WDAPIXmlDINO.xmlOuvre(vWD_sRetour_WS,1));
						if(WDObjet.ErreurDetectee.getBoolean()==false)
						{
							vWD_nTailleFic.setValeur( vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("NB"));
							//Lecture XML Phraiser
							IWDParcours vWD_pParcours2 = null;
							WDObjet vWD_XmlPhrasier=new WDInstance(new WDXMLNoeud(null));
							try {
								vWD_pParcours2=WDParcoursFactory.pourTout(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE"), vWD_XmlPhrasier,null,null,new WDChaineU("ENREG"),0,2);
								while(vWD_pParcours2.testParcours())
								{
									// Entries with an empty CTCSD_E are skipped. All others are
									// copied field by field, with TYPE_VEH going into
									// reglementation_specifique.
									if( vWD_pParcours2.getVariableParcours().get("CTCSD_E").opDiff(""))
									{
										WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("phrasier"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("ctcsd_e").setValeur( vWD_pParcours2.getVariableParcours().get("CTCSD_E"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("cstcsd_e").setValeur( vWD_pParcours2.getVariableParcours().get("CSTCSD_E"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("cptctlsd_e").setValeur( vWD_pParcours2.getVariableParcours().get("CPTCTLSD_E"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("ccld_e").setValeur( vWD_pParcours2.getVariableParcours().get("CCLD_E"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("cd_e").setValeur( vWD_pParcours2.getVariableParcours().get("CD_E"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("code_dac").setValeur( vWD_pParcours2.getVariableParcours().get("CODE_DAC"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("fonction_phrasier").setValeur( vWD_pParcours2.getVariableParcours().get("FONCTION_PHRASIER"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("ensemble_phrasier").setValeur( vWD_pParcours2.getVariableParcours().get("ENSEMBLE_PHRASIER"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("point_controle").setValeur( vWD_pParcours2.getVariableParcours().get("POINT_CONTROLE"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("classe_defaut").setValeur( vWD_pParcours2.getVariableParcours().get("CLASSE_DEFAUT"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("defaut_constatable").setValeur( vWD_pParcours2.getVariableParcours().get("DEFAUT_CONSTATABLE"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("localisation").setValeur( vWD_pParcours2.getVariableParcours().get("LOCALISATION"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("code_sanction").setValeur( vWD_pParcours2.getVariableParcours().get("CODE_SANCTION"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("reglementation_specifique").setValeur( vWD_pParcours2.getVariableParcours().get("TYPE_VEH"));
										WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("phrasier"));
									}
								}
							}
							finally
							{
								if(vWD_pParcours2!=null)
								{
									vWD_pParcours2.finParcours();
								}
							}
							// The next request depends on POS from this reply; if it never reached
							// NB, the loop would keep asking for more blocks.
							vWD_nPositionFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("POS"));
						}
						else
						{
							WDAPITrace.trace( WDAPIVM.erreurInfo());
							// A failed reply sets the position to the current count, which ends
							// paging for this version instead of retrying. Blocks already added
							// stay in the file.
							vWD_nPositionFic.setValeur(vWD_nTailleFic);
						}
					}
					// Counters are reset for the precision file, which goes through the same
					// rename, create and paging steps using precision_PL_<version> blocks.
					vWD_nPositionFic.setValeur(0);
					vWD_nTailleFic.setValeur(1);
					WDAPIHF.hChangeNom(WDAPIHF.getFichierSansCasseNiAccent("precision_autonome"), new WDChaineU("PRECISION_AUTONOME_").opPlus( WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version")).getString());
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("precision_autonome"));
					while(vWD_nPositionFic.opInf(vWD_nTailleFic))
					{
						vWD_sRetour_WS.setValeur( WDWSManager.getClientWS("WS_CAROL","WS_CAROL").invoquerMethode("WS_RecupFicReglementaire", new WDChaineU("PL"),new WDChaineU("precision_PL_").opPlus( WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version")),vWD_nPositionFic.opPlus(1)));
						vWD_MonDocXml.setValeur( WDAPIXmlDINO.xmlOuvre(vWD_sRetour_WS,1));
						if(WDObjet.ErreurDetectee.getBoolean()==false)
						{
							vWD_nTailleFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("NB"));
							//Lecture XML Précision autonome
							IWDParcours vWD_pParcours3 = null;
							WDObjet vWD_XmlPrecision=new WDInstance(new WDXMLNoeud(null));
							try
							{
								vWD_pParcours3=WDParcoursFactory.pourTout(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE"), vWD_XmlPrecision,null,null,new WDChaineU("ENREG"),0,2);
								while(vWD_pParcours3.testParcours())
								{
									// One record per ENREG, built from CODE_PRESCISION, NOM and
									// CODE_DAC; unlike phrasier, no entry is filtered out.
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("precision_autonome"));
									WDAPIHF.getFichierSansCasseNiAccent("precision_autonome").getRubriqueSansCasseNiAccent("code_prescision").setValeur(vWD_pParcours3.getVariableParcours().get("CODE_PRESCISION"));
									WDAPIHF.getFichierSansCasseNiAccent("precision_autonome").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_pParcours3.getVariableParcours().get("NOM"));
									WDAPIHF.getFichierSansCasseNiAccent("precision_autonome").getRubriqueSansCasseNiAccent("code_dac").setValeur(vWD_pParcours3.getVariableParcours().get("CODE_DAC"));
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("precision_autonome"));
								}
							}
							finally
							{
								if(vWD_pParcours3!=null)
								{
									vWD_pParcours3.finParcours();
								}
							}
							vWD_nPositionFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("POS"));
						}
						else
						{
							// The same stop-on-failure rule as for phrasier: the position is set
							// to the count and the partial content is kept.
							WDAPITrace.trace( WDAPIVM.erreurInfo());
							vWD_nPositionFic.setValeur( vWD_nTailleFic);
						}
					}
				}
			}
			finally
			{
				if(vWD_pParcours!=null)
				{
					vWD_pParcours.finParcours();
				}
			}
			// After the loop, phrasier and precision_autonome still carry the names of the last
			// version processed; the row buttons rename them again before use. The saved timeout
			// is restored, then the version list is refilled from the new data and the global
			// licence check runs again.
			WDAPIHttp.HTTPTimeout(vWD_TimeOutPrecedent.getInt());
			fWD_pL_AfficheZR_Defaillances();
			GWDCPCOL_ProceduresGlobales.  fWD_pG_Verifie_Licence(WDContexte.getMaFenetre().getNom());
			WDAPIDivers.sablier(false);
			WDAPIDialogue.info("traitement termin\u00e9");

		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu_PL.this.getWDFenetreThis());
			// In GR_Licence, so the refresh is available only while that group is visible.
			super.setGroupe(mWD_GR_Licence);
			super.setQuid(2990507169056680438L);
			super.setChecksum("794975107");
			super.setNom("BTN_MaJ");
			super.setType(4);
			super.setLibelle("Actualisation \r\ndes D\u00e9faillances");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(62, 69);
			super.setTailleInitiale(197, 55);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5, 1000, 1000, 500, 200);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Defaillances\\actualiser.png?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Info button in GR_MAJ, hidden at start and shown by the licence check when a newer version
	 * is reported.
	 */
	class GWDBTN_InfoVersion extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens FEN_Popup_Info with two parameters. The first is a title built from
			// VG_VersionDispo, for example "Mise à jour disponible (0.31)" for 0.31. The second is
			// VG_DetailMAJ. Both globals are read as they stand at the moment of the click.
			WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Popup_Info,new WDObjet[]{new WDChaineU("Mise \u00e0 jour disponible (").opPlus(GWDPDefaillances.ms_Project.vWD_VG_VersionDispo).opPlus(")"),GWDPDefaillances.ms_Project.vWD_VG_DetailMAJ});
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu_PL.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_MAJ);
			super.setQuid(2990507169056942582L);
			super.setChecksum("795237251");
			super.setNom("BTN_InfoVersion");
			super.setType(4);
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(270, 483);
			super.setTailleInitiale(47, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobile\\Defaillances\\info.png?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-8.0,0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Link-style button in GR_MAJ that starts the download of the new program package.
	 */
	class GWDBTN_LienMAJ extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Hands the package download address to the application associated with it. If the
			// framework flags an error, its message is shown in an error dialog.
			WDAPIDiversSTD.lanceAppliAssociee("https://download.vendor.example/DefaillancesPL/defaillances PL.apk");
			if(WDObjet.ErreurDetectee.getBoolean())
			{
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu_PL.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_MAJ);
			super.setQuid(2990507169056811510L);
			super.setChecksum("795106179");
			super.setNom("BTN_LienMAJ");
			super.setType(4);
			super.setLibelle("Mise \u00e0 jour du programme");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(57, 486);
			super.setTailleInitiale(206, 40);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			// Hidden until the licence check reports a newer program version.
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(2);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(8753920, creerPolice_GEN("Roboto",-8.0,4), 0, 8421504);
			super.setStyleLibelleSurvol(8753920, creerPolice_GEN("Roboto",-8.0,4), 0, 8421504);
			super.setStyleLibelleEnfonce(8753920, creerPolice_GEN("Roboto",-8.0,4), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
