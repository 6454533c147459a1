/*
 * Builds the app's main menu window: a title, a version label, a licence-gated group of buttons
 * and a repeating list of downloaded regulatory versions. `creerChamps` instantiates every
 * control, and `initialiserObjet` then configures them and registers them with the window; `init`
 * then prepares the data connection, creates missing files, fills the list and runs the global
 * licence check. The refresh button pulls paged XML from a web service into local data files, one
 * `phrasier` and one `precision_autonome` file per version name. A row click in the list later
 * renames those same logical files back to that version before opening the browse window. The
 * licence procedures show or hide `mWD_GR_Licence` and the update buttons from the service reply
 * and the stored `licence` flag.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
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

///////////////////////////////////////////////////////////
// Classe : GWDFFEN_Menu
///////////////////////////////////////////////////////////

public class GWDFFEN_Menu extends WDFenetre
{
	/**
	 * Hidden at start and only made visible by the licence procedures when a newer program version
	 * is reported.
	 */
	public GWDBTN_LienMAJ mWD_BTN_LienMAJ;
	public GWDBTN_Defaillances mWD_BTN_Defaillances;
	public GWDBTN_Parametre mWD_BTN_Parametre;
	public GWDLIB_Version mWD_LIB_Version;
	public GWDBTN_MaJ mWD_BTN_MaJ;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	/**
	 * Group holding `BTN_Defaillances`, `BTN_MaJ` and `ZR_Defaillances`; the licence procedures
	 * hide or show all of them at once through this group, and their visibility afterwards gates
	 * the new-version check.
	 */
	public WDGroupe mWD_GR_Licence;
	public GWDZR_Defaillances mWD_ZR_Defaillances;
	public GWDBTN_InfoVersion mWD_BTN_InfoVersion;

	/**
	 * Button that opens the program's download link, shown only when a newer version is available.
	 */
	class GWDBTN_LienMAJ extends WDBouton
	{
		//////////////
		// Fonctions
		//////////////
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Hands the download link to whatever application the device associates with it;
			// failure is not thrown but signalled through the global error flag checked next.
			WDAPIDiversSTD.lanceAppliAssociee("https://download.vendor.example/Defaillances/defaillances.apk");
			// Without this check a failed launch would pass silently; the error text comes from
			// the runtime's last error information.
			if (WDObjet.ErreurDetectee.getBoolean())
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setQuid(2988676035471109578l);
			super.setChecksum("745823727");
			super.setNom("BTN_LienMAJ");
			super.setType(4);
			super.setLibelle("Mise à jour du programme");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(57, 486);
			super.setTailleInitiale(206, 40);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			// Starts invisible; `fWD_pL_Verifie_Licence` turns it on together with
			// `BTN_InfoVersion`.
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
			super.setStyleLibelleRepos(8753920, creerPolice_GEN("Roboto", -8, 4), 0, 8421504);
			super.setStyleLibelleSurvol(8753920, creerPolice_GEN("Roboto", -8, 4), 0, 8421504);
			super.setStyleLibelleEnfonce(8753920, creerPolice_GEN("Roboto", -8, 4), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}//Fin Classe

	/**
	 * Window-level button that opens the user's own selection of defects; it is distinct from the
	 * row button of the same class name nested inside the repeating zone.
	 */
	class GWDBTN_Defaillances extends WDBouton
	{
		//////////////
		// Fonctions
		//////////////
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the selection window as a child of this menu, using the single project-wide
			// instance held by `ms_Project`.
			WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_MesDefaillances);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			// Attaching it to `GR_Licence` means it disappears whenever the licence check hides
			// that group.
			super.setGroupe(GWDFFEN_Menu.this.mWD_GR_Licence);
			super.setQuid(3019057040861847901l);
			super.setChecksum("924598495");
			super.setNom("BTN_Defaillances");
			super.setType(4);
			super.setLibelle("Ma sélection de défaillances");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(62, 142);
			super.setTailleInitiale(197, 55);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}//Fin Classe

	/**
	 * Repeating zone listing every version stored in `version_maj_reglementaire`; each row carries
	 * the version name in a hidden edit field and a button whose caption is built from it.
	 */
	class GWDZR_Defaillances extends WDZoneRepetee
	{
		/**
		 * Because this inner class declares its own `GWDBTN_Defaillances`, that name inside the
		 * zone resolves to the row button, not to the window-level button class.
		 */
		public GWDATT_NomVersion mWD_ATT_NomVersion = new GWDATT_NomVersion();
		public GWDATT_Bouton mWD_ATT_Bouton = new GWDATT_Bouton();
		public GWDBTN_Defaillances mWD_BTN_Defaillances = new GWDBTN_Defaillances();
		public GWDSAI_NomVersion mWD_SAI_NomVersion = new GWDSAI_NomVersion();

		//////////////
		// Fonctions
		//////////////
		
		@Override
		public void activerEcoute()
		{
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setGroupe(GWDFFEN_Menu.this.mWD_GR_Licence);
			// The main component rectangle matches one row: 320 wide and 97 high, the same height
			// passed to `setParamAffichage` below.
			super.setRectCompPrincipal(0, 0, 320, 97);
			super.setQuid(2990486591826284490l);
			super.setChecksum("752901360");
			super.setNom("ZR_Defaillances");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 201);
			super.setTailleInitiale(320, 260);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(11, 1000, 900, 500, 400);
			super.setNumTab(3);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			// Row values are recorded when focus leaves a row, so edits in row fields are kept in
			// the zone's data.
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 317, 97);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false,"", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 2171169, 11318861);
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			// Sub-objects must be initialised before `terminerInitialisation` so the attributes
			// and row controls exist when the zone finishes setting up.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_NomVersion.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NomVersion);
			mWD_ATT_Bouton.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Bouton);
			mWD_BTN_Defaillances.initialiserObjet();
			super.ajouterChamp("BTN_Defaillances", mWD_BTN_Defaillances);
			mWD_SAI_NomVersion.initialiserObjet();
			super.ajouterChamp("SAI_NomVersion", mWD_SAI_NomVersion);
			creerAttributAuto();

		}

		/**
		 * Row button that opens the defect browser on the data of its own row's version.
		 */
		class GWDBTN_Defaillances extends WDBouton
		{
			//////////////
			// Fonctions
			//////////////
			
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Renames the logical `phrasier` file to `PHRASIER_` plus this row's version, e.g.
				// version `V2` gives `PHRASIER_V2`, the same name under which the refresh button
				// wrote that version's records.
				WDAPIHF.hChangeNom(WDAPIHF.getFichierSansCasseNiAccent("phrasier"), new WDChaineU("PHRASIER_").opPlus(GWDZR_Defaillances.this.mWD_ATT_NomVersion).getString());
				// Same scheme for the precision file, so both files point at one version before
				// the browser window reads them.
				WDAPIHF.hChangeNom(WDAPIHF.getFichierSansCasseNiAccent("precision_autonome"), new WDChaineU("PRECISION_AUTONOME_").opPlus(GWDZR_Defaillances.this.mWD_ATT_NomVersion).getString());
				// The window is opened only after both renames, because it reads whichever
				// physical files the logical names point to at that moment.
				WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Defaillances);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
				super.setQuid(2990486703499130343l);
				super.setChecksum("756585687");
				super.setNom("BTN_Defaillances");
				super.setType(4);
				// Placeholder caption; at run time `ATT_Bouton` overwrites it with the text
				// supplied for each row.
				super.setLibelle("Défaillances ...");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(48, 26);
				super.setTailleInitiale(224, 48);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
				super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}//Fin Classe

		/**
		 * Attribute that binds each row's second value to the row button's caption rather than to
		 * a field value.
		 */
		class GWDATT_Bouton extends WDAttributZR
		{
			//////////////
			// Fonctions
			//////////////
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Bouton");
				// The target is resolved through the zone instance, so the zone's
				// `mWD_BTN_Defaillances` field must already hold its object, which its field
				// initialiser guarantees.
				super.setChampAssocie(GWDZR_Defaillances.this.mWD_BTN_Defaillances);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Defaillances.this.activerEcoute();
				super.terminerInitialisation();
			}
		}//Fin Classe

		/**
		 * Attribute that binds each row's first value, the raw version name, to the hidden edit
		 * field, so the row button can read it back through `mWD_ATT_NomVersion`.
		 */
		class GWDATT_NomVersion extends WDAttributZR
		{
			//////////////
			// Fonctions
			//////////////
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NomVersion");
				super.setChampAssocie(GWDZR_Defaillances.this.mWD_SAI_NomVersion);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Defaillances.this.activerEcoute();
				super.terminerInitialisation();
			}
		}//Fin Classe

		/**
		 * Edit field that only stores the row's version name; it starts invisible and is never
		 * shown by this window.
		 */
		class GWDSAI_NomVersion extends WDChampSaisieSimple
		{
			//////////////
			// Fonctions
			//////////////
			
			@Override
			public void activerEcoute()
			{
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
				super.setRectLibelle(0, 2, 22, 23);
				super.setRectCompPrincipal(22, 2, 4, 23);
				super.setQuid(2990486901070555558l);
				super.setChecksum("759514420");
				super.setNom("SAI_NomVersion");
				super.setType(20001);
				super.setLibelle(".");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 37);
				super.setTailleInitiale(26, 27);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Kept invisible because its value is data for the row button, not something the
				// user edits.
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
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8, 0), -2, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {8, 8, 8, 8}, -1, 1, 5));
				super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8, 0));
				activerEcoute();
				super.terminerInitialisation();
			}
		}//Fin Classe

	}//Fin Classe

	/**
	 * Settings button; the licence procedures show or hide it alongside `GR_Licence`, although it
	 * is not a member of that group.
	 */
	class GWDBTN_Parametre extends WDBouton
	{
		//////////////
		// Fonctions
		//////////////
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the parameters window, where the data that `parametres` supplies to the
			// licence check is maintained.
			WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Parametres);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setQuid(2990898977787274998l);
			super.setChecksum("1134083292");
			super.setNom("BTN_Parametre");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 483);
			super.setTailleInitiale(47, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobile\\Defaillances\\parametre.png?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}//Fin Classe

	/**
	 * Label whose caption `init` replaces with "Version : " followed by the global version string.
	 */
	class GWDLIB_Version extends WDLibelle
	{
		//////////////
		// Fonctions
		//////////////
		
		@Override
		public void activerEcoute()
		{
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setQuid(2988704687294789401l);
			super.setChecksum("842678149");
			super.setNom("LIB_Version");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Version :");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 39);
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
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}//Fin Classe

	/**
	 * Refresh button: downloads the version list, the location list and, for each version, its
	 * defect wording and precision tables through paged web service calls.
	 */
	class GWDBTN_MaJ extends WDBouton
	{
		//////////////
		// Fonctions
		//////////////
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Holds the raw reply of each web service call, which `xmlOuvre` then parses into
			// `vWD_MonDocXml`.
			WDObjet vWD_sRetour_WS = new WDChaineU();
			// Saves the current HTTP timeout so it can be put back after the downloads.
			WDObjet vWD_TimeOutPrecedent = new WDEntier();
			WDObjet vWD_sGsIdXML = new WDChaineU();
			WDObjet vWD_XmlDefaillance = WDVarNonAllouee.ref;
			WDObjet vWD_XmlPrecision = WDVarNonAllouee.ref;
			WDObjet vWD_MonDocXml = WDVarNonAllouee.ref;
			// Paging cursor: position is how far the reply says it has gone and size is the
			// reply's `NB`; each paging loop runs while position is below size.
			WDObjet vWD_nPositionFic = new WDEntier();
			WDObjet vWD_nTailleFic = new WDEntier();
			
			// Read before the timeout is changed below; restoring it at the end depends on this
			// order.
			vWD_TimeOutPrecedent.setValeur(WDAPIHttp.HTTPTimeout());
			vWD_sGsIdXML.setValeur("DocXML");

			//INSTANCE-------------------------------------------------------------------------------
			vWD_MonDocXml = new WDInstance(new WDXMLDocument());
			//FIN CONSTRUCTION INSTANCE--------------------------------------------------------------
			WDWSManager.getClientWS("WS_CAROL", "WS_CAROL").get("Adresse").setValeur("http://ws.vendor.example/WS_CAROL_WEB/awws/WS_CAROL.awws");
			
			// Shows the busy cursor for the whole sequence of blocking web calls; it is cleared
			// only at the very end of the handler.
			WDAPIDivers.sablier(true);
			// Shortens each HTTP call to 4000 ms so an unreachable service fails quickly instead
			// of blocking the UI.
			WDAPIHttp.HTTPTimeout(4000);
			
			/* DEFAILLANCES */
			/* --> Copie du fichier version_maj_reglementaire */
			vWD_sRetour_WS.setValeur(WDWSManager.getClientWS("WS_CAROL", "WS_CAROL").invoquerMethode("WS_RecupFicReglementaire", new WDChaineU("VL"), new WDChaineU("VersionsDefaillances"), new WDEntier(1)));
			// The error flag tested next covers both the web call and this parse, so a bad or
			// empty reply takes the trace branch.
			vWD_MonDocXml.setValeur(WDAPIXmlDINO.xmlOuvre(vWD_sRetour_WS, 1));
			
			if ( !WDObjet.ErreurDetectee.getBoolean() )
			{
				// `NB` from the reply is kept as the total, although only the first page of this
				// list is read.
				vWD_nTailleFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("NB"));
				// The file is created before any `hAjoute` on it, because the loop below adds
				// every downloaded version name to it.
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire"));
	
				// A fresh node instance receives each `ENREG` element in turn during the loop.
				vWD_XmlDefaillance= new WDInstance(new WDXMLNoeud(null));	
				
				//PARCOURS-----------------------------------------------------------------------------------------------------------------------------
				IWDParcours parcours1 = null;
				try
				{
					// Iterates the `ENREG` children of the `FICHIER_REGLEMENTAIRE` element; each
					// one becomes one record of the version file.
					parcours1 = WDParcoursFactory.pourTout(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE"), vWD_XmlDefaillance, null, null, new WDChaineU("ENREG"), 0, 2);
					while (parcours1.testParcours())
					{
						// Clears the record buffer first so that no value from the previous record
						// is carried into the new one.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire"));
						WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version").setValeur(parcours1.getVariableParcours().get("NOM"));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire"));
					}
				}
				finally
				{
					// Ends the iteration even when an exception leaves the loop, releasing the
					// traversal.
					if (parcours1 != null)
						parcours1.finParcours();
				}
				//FIN PARCOURS--------------------------------------------------------------------------------------------------------------------------
	
				vWD_nPositionFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("POS"));
			}
			else
			{
				// On failure the error is only traced; the procedure goes on to the next download
				// instead of stopping.
				WDAPITrace.trace(WDAPIVM.erreurInfo());
				// Sets position equal to size, the same move that ends a paging loop; here it just
				// leaves the cursor consistent.
				vWD_nPositionFic.setValeur(vWD_nTailleFic);
			}
			
			/* DEFAILLANCES */
			/* --> Copie du fichier localisation */
			vWD_sRetour_WS.setValeur(WDWSManager.getClientWS("WS_CAROL", "WS_CAROL").invoquerMethode("WS_RecupFicReglementaire", new WDChaineU("VL"), new WDChaineU("localisation"), new WDEntier(1)));
			vWD_MonDocXml.setValeur(WDAPIXmlDINO.xmlOuvre(vWD_sRetour_WS, 1));
			
			if ( !WDObjet.ErreurDetectee.getBoolean() )
			{
				vWD_nTailleFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("NB"));
				// Created before the loop adds records, mirroring the version file.
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("localisation"));
	
				vWD_XmlDefaillance= new WDInstance(new WDXMLNoeud(null));	
				
				//PARCOURS-----------------------------------------------------------------------------------------------------------------------------
				IWDParcours parcours2 = null;
				try
				{
					parcours2 = WDParcoursFactory.pourTout(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE"), vWD_XmlDefaillance, null, null, new WDChaineU("ENREG"), 0, 2);
					while (parcours2.testParcours())
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("localisation"));
						WDAPIHF.getFichierSansCasseNiAccent("localisation").getRubriqueSansCasseNiAccent("code_localisation_defauts").setValeur(parcours2.getVariableParcours().get("CODE"));
						WDAPIHF.getFichierSansCasseNiAccent("localisation").getRubriqueSansCasseNiAccent("nom_localisation").setValeur(parcours2.getVariableParcours().get("NOM"));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("localisation"));
					}
				}
				finally
				{
					if (parcours2 != null)
						parcours2.finParcours();
				}
				//FIN PARCOURS--------------------------------------------------------------------------------------------------------------------------
	
				vWD_nPositionFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("POS"));
			}
			else
			{
				WDAPITrace.trace(WDAPIVM.erreurInfo());
				vWD_nPositionFic.setValeur(vWD_nTailleFic);
			}
	
			// Outer pass over every version just stored; the current record's `nom_version` names
			// both the files created and the service documents requested below.
			IWDParcours parcours3 = null;
			try
			{
				parcours3 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire"), null, true);
				while (parcours3.testParcours())
				{
					// Resets the cursor so the paging loop runs at least once: 0 is below 1, so
					// page 1 is always requested.
					vWD_nPositionFic.setValeur(0);
					vWD_nTailleFic.setValeur(1);

					// Renames before creating, so `hCreation` and the following `hAjoute` act on
					// the version-specific physical file, e.g. `PHRASIER_V2`.
					WDAPIHF.hChangeNom(WDAPIHF.getFichierSansCasseNiAccent("phrasier"), new WDChaineU("PHRASIER_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version")).getString());
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("phrasier"));

					/* DEFAILLANCES */
					/* --> TABLE PHRASIER */
					
					//BOUCLE-----------------------------------------------------------------------------------------------------------------------------
					while (vWD_nPositionFic.opInf(vWD_nTailleFic))
					{
						// Requests page position+1 of document `phrasier_VL_` plus the version
						// name; for example, a reply with `NB` 3 and `POS` 1 leads to a request
						// for page 2, and the loop stops once `POS` reaches 3.
						vWD_sRetour_WS.setValeur(WDWSManager.getClientWS("WS_CAROL", "WS_CAROL").invoquerMethode("WS_RecupFicReglementaire", new WDChaineU("VL"), new WDChaineU("phrasier_VL_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version")), vWD_nPositionFic.opPlus(1)));
						vWD_MonDocXml.setValeur(WDAPIXmlDINO.xmlOuvre(vWD_sRetour_WS, 1));
						
						// The error flag is rechecked for every page, so one failed page ends this
						// version's loop without touching the others.
						if ( !WDObjet.ErreurDetectee.getBoolean() )
						{	
							// Size is refreshed from every reply, so the total used for the loop
							// test is always the one the service last reported.
							vWD_nTailleFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("NB"));
	
							vWD_XmlDefaillance= new WDInstance(new WDXMLNoeud(null));
				
							//PARCOURS-----------------------------------------------------------------------------------------------------------------------------
							IWDParcours parcours4 = null;
							try
							{
								parcours4 = WDParcoursFactory.pourTout(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE"), vWD_XmlDefaillance, null, null, new WDChaineU("ENREG"), 0, 2);
								while (parcours4.testParcours())
								{
									// Elements with an empty `CTCSD_E` are skipped entirely; only
									// filled ones become `phrasier` records.
									if (parcours4.getVariableParcours().get("CTCSD_E").opDiff(""))
									{
										// Copies the fourteen XML values into the matching
										// columns; buffer reset, fill and `hAjoute` must stay in
										// this order for each record.
										WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("phrasier"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("ctcsd_e").setValeur(parcours4.getVariableParcours().get("CTCSD_E"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("cstcsd_e").setValeur(parcours4.getVariableParcours().get("CSTCSD_E"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("cptctlsd_e").setValeur(parcours4.getVariableParcours().get("CPTCTLSD_E"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("ccld_e").setValeur(parcours4.getVariableParcours().get("CCLD_E"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("cd_e").setValeur(parcours4.getVariableParcours().get("CD_E"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("code_dac").setValeur(parcours4.getVariableParcours().get("CODE_DAC"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("fonction_phrasier").setValeur(parcours4.getVariableParcours().get("FONCTION_PHRASIER"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("ensemble_phrasier").setValeur(parcours4.getVariableParcours().get("ENSEMBLE_PHRASIER"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("point_controle").setValeur(parcours4.getVariableParcours().get("POINT_CONTROLE"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("classe_defaut").setValeur(parcours4.getVariableParcours().get("CLASSE_DEFAUT"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("defaut_constatable").setValeur(parcours4.getVariableParcours().get("DEFAUT_CONSTATABLE"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("localisation").setValeur(parcours4.getVariableParcours().get("LOCALISATION"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("code_sanction").setValeur(parcours4.getVariableParcours().get("CODE_SANCTION"));
										WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("reglementation_specifique").setValeur(parcours4.getVariableParcours().get("REGLEMENTATION_SPECIFIQUE"));
										WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("phrasier"));
									}
								}
							}
							finally
							{
								if (parcours4 != null)
									parcours4.finParcours();
							}
							//FIN PARCOURS--------------------------------------------------------------------------------------------------------------------------
	
							vWD_nPositionFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("POS"));
						}
						else
						{
							WDAPITrace.trace(WDAPIVM.erreurInfo());
							// Forcing position to size makes the `while` test false, abandoning
							// the remaining pages of this version.
							vWD_nPositionFic.setValeur(vWD_nTailleFic);
						}
					}
			//FIN DE BOUCLE-----------------------------------------------------------------------------------------------------------------------------					
	
					vWD_nPositionFic.setValeur(0);
					vWD_nTailleFic.setValeur(1);
					
					/* DEFAILLANCES */
					/* --> TABLE PRECISION_AUTONOME */
					WDAPIHF.hChangeNom(WDAPIHF.getFichierSansCasseNiAccent("precision_autonome"), new WDChaineU("PRECISION_AUTONOME_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version")).getString());
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("precision_autonome"));
	
					//BOUCLE-----------------------------------------------------------------------------------------------------------------------------
					while (vWD_nPositionFic.opInf(vWD_nTailleFic))
					{						
						// Pages through `precision_VL_` plus the version name, using the same
						// position+1 request and `POS`/`NB` cursor as the wording loop.
						vWD_sRetour_WS.setValeur(WDWSManager.getClientWS("WS_CAROL", "WS_CAROL").invoquerMethode("WS_RecupFicReglementaire", new WDChaineU("VL"), new WDChaineU("precision_VL_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version")), vWD_nPositionFic.opPlus(1)));
						vWD_MonDocXml.setValeur(WDAPIXmlDINO.xmlOuvre(vWD_sRetour_WS, 1));
						
						if ( !WDObjet.ErreurDetectee.getBoolean() )
						{	
							vWD_nTailleFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("NB"));
	
							// A separate node variable is used for precision elements; unlike the
							// wording loop, no element is filtered out here.
							vWD_XmlPrecision= new WDInstance(new WDXMLNoeud(null));
				
							//PARCOURS-----------------------------------------------------------------------------------------------------------------------------
							IWDParcours parcours5 = null;
							try
							{
								parcours5 = WDParcoursFactory.pourTout(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE"), vWD_XmlPrecision, null, null, new WDChaineU("ENREG"), 0, 2);
								while (parcours5.testParcours())
								{
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("precision_autonome"));
									// Reads element `CODE_PRESCISION` into column
									// `code_prescision`; both names keep that spelling.
									WDAPIHF.getFichierSansCasseNiAccent("precision_autonome").getRubriqueSansCasseNiAccent("code_prescision").setValeur(parcours5.getVariableParcours().get("CODE_PRESCISION"));
									WDAPIHF.getFichierSansCasseNiAccent("precision_autonome").getRubriqueSansCasseNiAccent("nom").setValeur(parcours5.getVariableParcours().get("NOM"));
									WDAPIHF.getFichierSansCasseNiAccent("precision_autonome").getRubriqueSansCasseNiAccent("code_dac").setValeur(parcours5.getVariableParcours().get("CODE_DAC"));
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("precision_autonome"));
								}
							}
							finally
							{
								if (parcours5 != null)
									parcours5.finParcours();
							}
							//FIN PARCOURS--------------------------------------------------------------------------------------------------------------------------
	
							vWD_nPositionFic.setValeur(vWD_MonDocXml.get("FICHIER_REGLEMENTAIRE").get("POS"));
						}
						else
						{
							WDAPITrace.trace(WDAPIVM.erreurInfo());
							vWD_nPositionFic.setValeur(vWD_nTailleFic);
						}
					}
			//FIN DE BOUCLE-----------------------------------------------------------------------------------------------------------------------------					
				}
			}
			finally
			{
				if (parcours3 != null)
					parcours3.finParcours();
			}
			//FIN PARCOURS--------------------------------------------------------------------------------------------------------------------------

			WDAPIHttp.HTTPTimeout(vWD_TimeOutPrecedent.getInt());
			// Rebuilds the list so newly downloaded versions appear as rows.
			GWDFFEN_Menu.this.fWD_pL_AfficheZR_Defaillances();
			// Reruns the shared licence check, passing the name of the current window, so
			// visibility reflects the latest reply.
			GWDCPCOL_ProceduresGlobales.fWD_pG_Verifie_Licence(WDContexte.getMaFenetre().getNom());
			WDAPIDivers.sablier(false);
			// Shown whether or not individual downloads failed, since failures were only traced.
			WDAPIDialogue.info("traitement terminé");		
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			// Member of `GR_Licence`, so refreshing is unavailable whenever the licence check
			// hides the group.
			super.setGroupe(GWDFFEN_Menu.this.mWD_GR_Licence);
			super.setQuid(2987505296070007566l);
			super.setChecksum("709861995");
			super.setNom("BTN_MaJ");
			super.setType(4);
			super.setLibelle("Actualisation \r\ndes Défaillances");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(62, 72);
			super.setTailleInitiale(197, 52);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}//Fin Classe

	/**
	 * Title label with a larger font than the version label.
	 */
	class GWDLIB_TITRE extends WDLibelle
	{
		//////////////
		// Fonctions
		//////////////
		
		@Override
		public void activerEcoute()
		{
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setQuid(2990844856809333377l);
			super.setChecksum("1039025510");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Défaillances VL");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 5);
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
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -11, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}//Fin Classe

	/**
	 * Information button shown with `BTN_LienMAJ` when a new version exists; it describes the
	 * update.
	 */
	class GWDBTN_InfoVersion extends WDBouton
	{
		//////////////
		// Fonctions
		//////////////
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the popup with two parameters: a title built from the available version, e.g.
			// `0.57` gives "Mise à jour disponible (0.57)", and the stored update details.
			WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Popup_Info, new WDObjet[] {new WDChaineU("Mise à jour disponible (").opPlus(GWDPDefaillances.vWD_VG_VersionDispo).opPlus(")"), GWDPDefaillances.vWD_VG_DetailMAJ});
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
			super.setQuid(2988949238348580841l);
			super.setChecksum("753660040");
			super.setNom("BTN_InfoVersion");
			super.setType(4);
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(270, 483);
			super.setTailleInitiale(47, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Invisible until the licence procedures detect a newer version.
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}//Fin Classe

	/**
	 * Rebuilds the repeating zone from scratch so it mirrors the current content of
	 * `version_maj_reglementaire`.
	 */
	public void fWD_pL_AfficheZR_Defaillances()
	{
		// Paired with `finExecProcLocale` in the `finally` block so the procedure context is
		// closed even if reading fails.
		initExecProcLocale("PL_AfficheZR_Defaillances");
		try
		{
			// Empties the zone first; without this each call would append duplicates of rows
			// already shown.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Defaillances);
			IWDParcours parcours = null;
			try
			{
				// Reads every version record in file order; an empty file leaves the zone empty.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire"), null, true);
				// First value feeds `ATT_NomVersion`, second feeds `ATT_Bouton`; underscores
				// become spaces only in the caption, e.g. `REF_A` gives "Défaillances REF A" while
				// the row keeps `REF_A` for the file renames.
				while (parcours.testParcours())
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Defaillances, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version"), new WDChaineU("Défaillances ").opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("version_maj_reglementaire").getRubriqueSansCasseNiAccent("nom_version"), new WDChaineU("_"), new WDChaineU(" ")))});
			}
			finally
			{
				if (parcours != null)
					parcours.finParcours();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Licence check keyed on the stored mobile number: it queries the service, records the result
	 * in `parametres` and sets visibility of the licence group and related buttons.
	 */
	public void fWD_pL_Verifie_Licence()
	{
		initExecProcLocale("PL_Verifie_Licence");
		try
		{
			WDObjet vWD_sReponseWS = new WDChaineU();
			// Only the first `parametres` record is read; when none exists, `hEnDehors` is true
			// and the group is hidden.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			if (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean())
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("numero_mobile").opDiff(""))
				{
					// Sends the application name, the stored mobile number and the activation
					// code; the reply is tab-separated text.
					vWD_sReponseWS.setValeur(WDWSManager.getClientWS("WS_CAROL", "WS_CAROL").invoquerMethode("WS_LicenceParSMS", new WDChaineU("Defaillances"), WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("numero_mobile"), WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("code_activation")));
					// Only the first tab-separated field decides the branch; for example
					// "ERREUR\t<message>" selects the error branch and the dialog shows
					// `<message>`.
					WDObjet _WDExpSelon0 = WDAPIChaine.extraitChaine(vWD_sReponseWS, 1, new WDChaineU("\t"));
					if (_WDExpSelon0.opEgal("OK"))
					{
						// Licence confirmed: shows the group and the settings button and persists
						// `licence` as true so later offline runs can rely on it.
						mWD_GR_Licence.setVisible(true);
						mWD_BTN_Parametre.setVisible(true);
						WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("licence").setValeur(true);
						// Rewrites the record just read by `hLitPremier`; this depends on that
						// record still being current.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
					}
					else if (_WDExpSelon0.opEgal("ERREUR"))
					{
						// Refused licence: hides the gated controls, stores `licence` false and
						// shows the service's second field as the explanation.
						mWD_GR_Licence.setVisible(false);
						mWD_BTN_Parametre.setVisible(false);
						WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("licence").setValeur(false);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
						WDAPIDialogue.info("Votre licence n'est pas active.", new String[] {WDAPIChaine.extraitChaine(vWD_sReponseWS, 2, new WDChaineU("\t")).getString()});
					}
					else if (vWD_sReponseWS.opDiff(""))
					{
						// Any other non-empty reply is handed unchanged to the second activation
						// step window, along with an empty second parameter.
						WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape2, new WDObjet[] {vWD_sReponseWS, new WDChaineU("")});
						mWD_GR_Licence.setVisible(false);
					}
					else if (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("licence").opEgal(false))
					{
						mWD_GR_Licence.setVisible(false);
						mWD_BTN_Parametre.setVisible(false);
						WDAPIDialogue.info("Veuillez vous connecter à Internet pour activer la licence.");
					}
				}
				else
				{
					// No mobile number stored yet, so the first activation step opens and the
					// gated group stays hidden.
					WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape1);
					mWD_GR_Licence.setVisible(false);
				}
			}
			else
				mWD_GR_Licence.setVisible(false);
			// Checks for a newer program only when the group ended up visible, so unlicensed users
			// never see the update buttons.
			if (mWD_GR_Licence.getVisible().getBoolean())
				if (GWDCPCOL_ProceduresGlobales.fWD_verification_nouvelle_version_dispo(new WDChaineU("")).getBoolean())
				{
					mWD_BTN_LienMAJ.setVisible(true);
					mWD_BTN_InfoVersion.setVisible(true);
				}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Variant of the licence check keyed on `numero_agrement` instead of the mobile number, with
	 * an integer reply instead of tab-separated text.
	 */
	public void fWD_pL_Verifie_Licence_old_surAgrement()
	{
		initExecProcLocale("PL_Verifie_Licence_old_surAgrement");
		try
		{
			WDObjet vWD_nReponseWS = new WDEntier();
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			if (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean())
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("numero_agrement").opDiff(""))
				{
					vWD_nReponseWS.setValeur(WDWSManager.getClientWS("WS_CAROL", "WS_CAROL").invoquerMethode("WS_ConnexionCarolVL", WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("numero_agrement")));
					WDObjet _WDExpSelon0 = vWD_nReponseWS;
					// Reply 1 means active: shows the controls and stores `licence` true.
					if (_WDExpSelon0.opEgal(1))
					{
						mWD_GR_Licence.setVisible(true);
						mWD_BTN_Parametre.setVisible(true);
						WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("licence").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
					}
					else if (_WDExpSelon0.opEgal(2))
					{
						mWD_GR_Licence.setVisible(false);
						mWD_BTN_Parametre.setVisible(false);
						WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("licence").setValeur(false);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
						WDAPIDialogue.info("Votre licence n'est plus active.", new String[] {"Veuillez contacter le service informatique."});
					}
					else if (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("licence").opEgal(false))
					{
						mWD_GR_Licence.setVisible(false);
						mWD_BTN_Parametre.setVisible(false);
						WDAPIDialogue.info("Veuillez vous connecter à Internet pour activer la licence.");
					}
				}
				else
				{
					mWD_GR_Licence.setVisible(false);
					WDAPIDialogue.info("Veuillez indiquer votre n° d'agrément..");
				}
			}
			else
				mWD_GR_Licence.setVisible(false);
			if (mWD_GR_Licence.getVisible().getBoolean())
				if (GWDCPCOL_ProceduresGlobales.fWD_verification_nouvelle_version_dispo(new WDChaineU("")).getBoolean())
				{
					mWD_BTN_LienMAJ.setVisible(true);
					mWD_BTN_InfoVersion.setVisible(true);
				}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Configures the window and then each control; every field read here was created by
	 * `creerChamps`, which must therefore have run first.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2987505111379424085l);
		super.setChecksum("708520384");
		super.setNom("FEN_Menu");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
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
		// The group is initialised and registered before the controls that call `setGroupe` with
		// it during their own initialisation.
		mWD_GR_Licence.init("GR_Licence");
		ajouter("GR_Licence", mWD_GR_Licence);
		// Each control is initialised before `ajouter` registers it under its name, so the window
		// only ever holds configured controls.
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
		// Called last, after every control has been added.
		super.terminerInitialisation();

	}

	@Override
	public String getNomGabarit()
	{
		// Names the style template whose images the controls above reference.
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	/**
	 * The window takes no parameters; none of `WD_tabParam` is read beyond the null test.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		if (WD_tabParam != null)
		{
			// Index declared for parameter reading; nothing is read with it.
			@SuppressWarnings("unused")
			int WD_nIndice = 0;
		}
	}


	@Override
	public boolean isMaximisee()
	{
		// The window always opens maximised.
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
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
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	/**
	 * Window start-up: sets global values, points data files at storage, ensures the base files
	 * exist, then fills the list and checks the licence, in that order.
	 */
	@Override
	public void init()
	{
		super.init();
		
		// Sets the global centre type; the web calls in this window pass the same literal.
		GWDPDefaillances.vWD_VG_TypeCENTRE.setValeur("VL");
		
		//VERSION-----------------------------------------------------------------------
		GWDPDefaillances.vWD_VG_Version.setValeur("0.56");
		// Builds the label text from the global just set, e.g. "Version : 0.56"; this depends on
		// the assignment above happening first.
		mWD_LIB_Version.setValeur(new WDChaineU("Version : ").opPlus(GWDPDefaillances.vWD_VG_Version));
		//FIN VERSION-------------------------------------------------------------------
		
		WDAPIHF.hPasse(new WDChaineU("*"), "HF_PASSWORD_PLACEHOLDER");
		// Hors mode test, les données sont sur le stockage externe
		if (WDAPIVM.enModeTest().opEgal(false))
		{
			// The data directory becomes the external storage path plus "/Defaillances/", so files
			// live outside the app's private area when not in test mode.
			GWDPDefaillances.vWD_VG_chDATA.setValeur(GWDPDefaillances.vWD_VG_StockageExterne.opPlus("/Defaillances/"));
			// Describes a connection to that directory and switches every file to it, so later
			// creations and reads target external storage.
			WDAPIHF.hDecritConnexion(new WDChaineU("CnxSDCard"), "", "", GWDPDefaillances.vWD_VG_chDATA.getString(), "", "WinDevHF7", 3, "");
			WDAPIHF.hChangeConnexion(new WDChaineU("*"), new WDChaineU("CnxSDCard"));
			// Keeps the shared `repertoire` global equal to the same data directory.
			GWDPDefaillances.vWD_VG_repertoire.setValeur(GWDPDefaillances.vWD_VG_chDATA);
		}
		try
		{
			// Creates `parametres` and `dac` only when absent; an existing file with a different
			// structure raises a `WDException` instead.
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("dac"));
		}
		catch(WDException e)
		{
			// For a structure mismatch it tries to upgrade both files, reporting each failure
			// separately; any other error shows the data API's error text.
			if (WDAPIHF.hErreur(2000).opEgal(WDConnexionHF.ERREUR_STRUCTURE))
			{
				if (!WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean())
					WDAPIDialogue.info("Erreur de modification de structure pour le fichier PARAMETRES .");
				if (!WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("dac")).getBoolean())
					WDAPIDialogue.info("Erreur de modification de structure pour le fichier DAC .");
			}
			else
				WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
		}
		finally
		{
		  // Clears the pending exception state whatever happened, so start-up can continue to the
		  // list and licence steps.
		  WDException.reset();
		}
		
		// Lists the stored versions before the licence check, so rows are ready even if the check
		// later hides the group.
		fWD_pL_AfficheZR_Defaillances();
		// Uses the global licence procedure with this window's name rather than this window's own
		// local `fWD_pL_Verifie_Licence`.
		GWDCPCOL_ProceduresGlobales.fWD_pG_Verifie_Licence(WDContexte.getMaFenetre().getNom());
	}

	////////////////////////////////////////////////////////////////
	// Classe pour l'activité de la fenêtre
	////////////////////////////////////////////////////////////////

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDefaillances.ms_Project.mWD_FEN_Menu;
		}
	}//Fin Activité

	// Création des champs
	@Override
	protected void creerChamps()
	{
		mWD_GR_Licence = new WDGroupe();
		mWD_BTN_MaJ = new GWDBTN_MaJ();
		mWD_BTN_LienMAJ = new GWDBTN_LienMAJ();
		mWD_LIB_Version = new GWDLIB_Version();
		mWD_BTN_InfoVersion = new GWDBTN_InfoVersion();
		mWD_ZR_Defaillances = new GWDZR_Defaillances();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_BTN_Parametre = new GWDBTN_Parametre();
		// Uses the window-level button class, not the one nested in the repeating zone.
		mWD_BTN_Defaillances = new GWDBTN_Defaillances();
	}

	@Override
	public void activerEcoute()
	{
	}
	
}//Fin Fenêtre
