/*
 * Lets the user choose one or more positions for a defect and sends that choice back to
 * FEN_Defaillances. declarerGlobale stores the code and localisation passed in. init then calls
 * PL_Initialisation, which shows the code and fills ZR_Localisation from the LOCALISATION file
 * with one two-state button per record. On VALIDER, PL_Valider walks the rows, joins the names of
 * the pressed buttons and passes them, with the code, to the project's FEN_Defaillances instance
 * before this window closes. Each row's button label and pressed state are bound to the ZR
 * attributes ATT_Nom and ATT_Choisi, and PL_Valider reads those attributes.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Fenêtre FEN_Localisation_PL : une ligne de ZR_Localisation par position du fichier LOCALISATION, chacune un
 * bouton à deux états. Paramètres : le code DAC, la localisation. VALIDER passe les noms des positions enfoncées,
 * séparés par "," (un seul groupe, comme PG_Ajout_Defaut les lit), à FEN_Defaillances.PL_Valider, puis ferme la
 * fenêtre ; rien d'enfoncé enregistre le défaut sans localisation.
 */
public class GWDFFEN_Localisation_PL extends WDFenetre
{
	public GWDLIB_Defaut mWD_LIB_Defaut;
	public GWDZR_Localisation mWD_ZR_Localisation;
	public GWDVALIDER mWD_VALIDER;
	/**
	 * Holds the unallocated marker until declarerGlobale replaces it with the caller's value.
	 */
	public WDObjet vWD_pCodeDAC = WDVarNonAllouee.ref;
	public WDObjet vWD_pLocalisation = WDVarNonAllouee.ref;

	/**
	 * Activity bound to the project's single FEN_Localisation_PL instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDefaillances.ms_Project.mWD_FEN_Localisation_PL;
		}
	}

	/** Remplit ZR_Localisation avec les positions du fichier LOCALISATION, aucune enfoncée. */
	public void fWD_pL_Initialisation()
	{
		initExecProcLocale("PL_Initialisation");
		try
		{
			// Shows the code from pCodeDAC, so declarerGlobale must already have stored it.
			mWD_LIB_Defaut.setValeur(vWD_pCodeDAC);
			// Emptied first so that refilling never duplicates rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Localisation);
			IWDParcours parcours = null;
			try
			{
				// Records are read in the order of code_localisation_defauts, which sets the row
				// order on screen; finParcours in the finally ends the walk even if adding a row
				// fails.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("localisation"), WDAPIHF.getRubriqueSansCasseNiAccent("code_localisation_defauts"), true);
				while (parcours.testParcours())
				{
					// The values follow the attribute order of the ZR: the name becomes the button
					// label, and false leaves the button released.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Localisation, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("localisation").getRubriqueSansCasseNiAccent("nom_localisation"), new WDBooleen(false)});
				}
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

	/** Les noms des positions enfoncées, séparés par ",", vont à FEN_Defaillances.PL_Valider ; la fenêtre se ferme. */
	public void fWD_pL_Valider()
	{
		initExecProcLocale("PL_Valider");
		try
		{
			// Starts empty; if no button is pressed, the empty text is passed on as it is.
			WDObjet vWD_sLocalisation = new WDChaineU();
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursChamp.pourTout(mWD_ZR_Localisation, 2);
				while (parcours.testParcours())
				{
					// Reads the pressed state of the row the walk is currently on.
					if (mWD_ZR_Localisation.mWD_ATT_Choisi.opEgal(true))
					{
						// A comma goes only between names. Pressing "Avant" and "Arrière" with
						// "Gauche" released gives "Avant,Arrière", with no leading or trailing
						// comma.
						if (vWD_sLocalisation.opDiff(""))
							vWD_sLocalisation.setValeur(vWD_sLocalisation.opPlus(","));
						vWD_sLocalisation.setValeur(vWD_sLocalisation.opPlus(mWD_ZR_Localisation.mWD_ATT_Nom));
					}
				}
			}
			finally
			{
				if (parcours != null)
					parcours.finParcours();
			}
			// FEN_Defaillances records the defect and refreshes its count before this window
			// closes; the comma-joined text takes the place of the localisation argument.
			GWDPDefaillances.ms_Project.getFEN_Defaillances().fWD_pL_Valider(vWD_pCodeDAC, vWD_sLocalisation);
			WDAPIFenetre.ferme();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// Counting the parameters first lets a call with none, or with only the code, give null
		// for the missing ones instead of indexing past the array.
		int WD_nNbParam = WD_tabParam == null ? 0 : WD_tabParam.length;
		vWD_pCodeDAC = WDParametre.traiterParametre(WD_nNbParam > 0 ? WD_tabParam[0] : null, 1, false, 16);
		super.ajouterVariableGlobale("pCodeDAC", vWD_pCodeDAC);
		vWD_pLocalisation = WDParametre.traiterParametre(WD_nNbParam > 1 ? WD_tabParam[1] : null, 2, false, 16);
		super.ajouterVariableGlobale("pLocalisation", vWD_pLocalisation);
	}

	@Override
	public void init()
	{
		super.init();
		// The list is rebuilt on every init, so pressed states from an earlier opening are not
		// kept.
		fWD_pL_Initialisation();
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Defaut = new GWDLIB_Defaut();
		mWD_ZR_Localisation = new GWDZR_Localisation();
		mWD_VALIDER = new GWDVALIDER();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Localisation_PL");
		super.setCouleurFond(16777215);
		super.setTailleInitiale(320, 533);
		mWD_LIB_Defaut.initialiserObjet();
		super.ajouter("LIB_Defaut", mWD_LIB_Defaut);
		mWD_ZR_Localisation.initialiserObjet();
		super.ajouter("ZR_Localisation", mWD_ZR_Localisation);
		mWD_VALIDER.initialiserObjet();
		super.ajouter("VALIDER", mWD_VALIDER);
		super.terminerInitialisation();
	}

	class GWDLIB_Defaut extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Localisation_PL.this.getWDFenetreThis());
			super.setNom("LIB_Defaut");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 40);
			super.terminerInitialisation();
		}
	}

	/** Une ligne par position : ATT_Nom est le libellé de son bouton, ATT_Choisi son état enfoncé. */
	class GWDZR_Localisation extends WDZoneRepetee
	{
		public GWDATT_Nom mWD_ATT_Nom = new GWDATT_Nom();
		public GWDATT_Choisi mWD_ATT_Choisi = new GWDATT_Choisi();
		public GWDBTN2E_Localisation mWD_BTN2E_Localisation = new GWDBTN2E_Localisation();

		class GWDATT_Nom extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Nom");
				// Binds the label property, so writing ATT_Nom sets the button text.
				super.setChampAssocie(mWD_BTN2E_Localisation);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}

		class GWDATT_Choisi extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Choisi");
				super.setChampAssocie(mWD_BTN2E_Localisation);
				// Binds the pressed property, so ATT_Choisi reads true while the button is down.
				super.setProprieteAssocie(EWDPropriete.PROP_ENFONCE);
				super.terminerInitialisation();
			}
		}

		class GWDBTN2E_Localisation extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Localisation_PL.this.getWDFenetreThis());
				super.setNom("BTN2E_Localisation");
				super.setPositionInitiale(8, 4);
				super.setTailleInitiale(288, 40);
				// Two-state button: each click toggles the pressed state that ATT_Choisi reflects.
				super.setBoutonOnOff(true);
				super.setStyleLibelleRepos(2236962, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 15790320, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 14409650, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Attributes are added with the name first and the pressed state second, matching the
			// value order used by zoneRepeteeAjouteLigne; creerAttributAuto runs last, after the
			// button exists.
			mWD_ATT_Nom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Nom);
			mWD_ATT_Choisi.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Choisi);
			mWD_BTN2E_Localisation.initialiserObjet();
			super.ajouterChamp("BTN2E_Localisation", mWD_BTN2E_Localisation);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Localisation_PL.this.getWDFenetreThis());
			super.setNom("ZR_Localisation");
			super.setPositionInitiale(0, 56);
			super.setTailleInitiale(320, 400);
			super.setParamAffichage(0, 1, 304, 48);
			// Sub-objects are set up before terminerInitialisation, so the attributes exist by the
			// time rows are added.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}

	class GWDVALIDER extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The default handling runs first, then validation, which also closes the window.
			GWDFFEN_Localisation_PL.this.fWD_pL_Valider();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Localisation_PL.this.getWDFenetreThis());
			super.setNom("VALIDER");
			super.setLibelle("Valider");
			super.setPositionInitiale(62, 470);
			super.setTailleInitiale(197, 48);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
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
}
