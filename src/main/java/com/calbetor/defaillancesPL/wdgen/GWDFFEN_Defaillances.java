/*
 * Lists the defects that match a search text and records chosen defects against the current
 * control. PL_Recherche clears TABLE_PHRASIER, runs REQ_RechercheDefaut_2018 with the text of
 * SAI_Recherche and adds one row per result. Selecting a row, or pressing BTN_Detail, passes that
 * row's code and the search field to a child detail window. PL_Valider is public so other windows
 * can call it back; it reads the project globals VG_TypeCENTRE and VG_IdControle and rewrites
 * LIB_NbDefauts with the number of recorded defects. creerChamps builds the controls, and it must
 * run before initialiserObjet configures and registers them.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDColonne;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/**
 * Catalogue of defects: a search text fills TABLE_PHRASIER through REQ_RechercheDefaut_2018. Touching a row
 * opens FEN_Detail_avec_parcours on that defect; BTN_Detail opens FEN_Detail_simple on the current row.
 * PL_Valider records a defect for VG_IdControle and shows the count in LIB_NbDefauts.
 */
public class GWDFFEN_Defaillances extends WDFenetre
{
	/**
	 * Activity bound to the project's single FEN_Defaillances instance, the same object whose
	 * fields PL_Valider updates when another window calls it.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDefaillances.ms_Project.mWD_FEN_Defaillances;
		}
	}

	/**
	 * Search input with no listeners of its own, so typing starts nothing; the search runs only
	 * from BTN_Recherche.
	 */
	class GWDSAI_Recherche extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Defaillances.this.getWDFenetreThis());
			super.setQuid(2990507169057401001L);
			super.setChecksum("795700101");
			super.setNom("SAI_Recherche");
			super.setType(20001);
			super.setLibelle("");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(216, 44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setIndication("Texte à rechercher");
			super.setNumTab(1);
			super.setPresenceLibelle(false);
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Recherche extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Defaillances.this.getWDFenetreThis());
			super.setQuid(2990507169057401002L);
			super.setChecksum("795700102");
			super.setNom("BTN_Recherche");
			super.setType(4);
			super.setLibelle("Chercher");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(228, 8);
			super.setTailleInitiale(84, 44);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(2);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Roboto", -8.0, 1), 0, 0x808080);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0x859300, 0x051300, 0x859300, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The default click handling runs first, then the search, which reads SAI_Recherche as it
		 * stands at the moment of the click.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDFFEN_Defaillances.this.fWD_pL_Recherche();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Count label that starts empty; only PL_Valider writes its text, after each validation.
	 */
	class GWDLIB_NbDefauts extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Defaillances.this.getWDFenetreThis());
			super.setQuid(2990507169057401003L);
			super.setChecksum("795700103");
			super.setNom("LIB_NbDefauts");
			super.setType(3);
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 58);
			super.setTailleInitiale(216, 36);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 0x808080);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Opens FEN_Detail_simple on the current row of the table (the row last touched, or the first one).
	 */
	class GWDBTN_Detail extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Defaillances.this.getWDFenetreThis());
			super.setQuid(2990507169057401004L);
			super.setChecksum("795700104");
			super.setNom("BTN_Detail");
			super.setType(4);
			super.setLibelle("Détail");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(228, 56);
			super.setTailleInitiale(84, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setNumTab(3);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x808080);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0x859300, 0x051300, 0x859300, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens nothing while the code in the current row is empty; otherwise the child gets
			// that code and the search field, in that order.
			if (mWD_TABLE_PHRASIER.mWD_COL_CODE_DAC.opDiff(""))
			{
				WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Detail_simple, new WDObjet[] {mWD_TABLE_PHRASIER.mWD_COL_CODE_DAC, mWD_SAI_Recherche});
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * One row a REQ_RechercheDefaut_2018 record: the code, and the defect's control point and text.
	 */
	class GWDTABLE_PHRASIER extends WDTable
	{
		/**
		 * The columns are created with the table but configured only in initialiserSousObjets;
		 * their values are those of the current row.
		 */
		public GWDCOL_CODE_DAC mWD_COL_CODE_DAC = new GWDCOL_CODE_DAC();
		public GWDCOL_LIBELLE mWD_COL_LIBELLE = new GWDCOL_LIBELLE();

		class GWDCOL_CODE_DAC extends WDColonne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Defaillances.this.getWDFenetreThis());
				super.setNom("COL_CODE_DAC");
				super.setLibelle("Code");
				super.setTailleInitiale(304, 24);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDCOL_LIBELLE extends WDColonne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Defaillances.this.getWDFenetreThis());
				super.setNom("COL_LIBELLE");
				super.setLibelle("Défaillance");
				super.setTailleInitiale(304, 48);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		@Override
		public void initialiserSousObjets()
		{
			// Each column is configured before it is added, and the columns are added in the order
			// of the values given to tableAjouteLigne: the code first, then the defect text.
			super.initialiserSousObjets();
			mWD_COL_CODE_DAC.initialiserObjet();
			super.ajouterColonne("COL_CODE_DAC", mWD_COL_CODE_DAC);
			mWD_COL_LIBELLE.initialiserObjet();
			super.ajouterColonne("COL_LIBELLE", mWD_COL_LIBELLE);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Defaillances.this.getWDFenetreThis());
			super.setQuid(2990507169057401005L);
			super.setChecksum("795700105");
			super.setNom("TABLE_PHRASIER");
			super.setType(9);
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 100);
			super.setTailleInitiale(304, 425);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setNumTab(4);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * A touched row opens the detail with paging on its code, with the search text to highlight.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Unlike BTN_Detail, no empty-code check is made before opening.
			WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Detail_avec_parcours, new WDObjet[] {mWD_COL_CODE_DAC, mWD_SAI_Recherche});
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}

	/**
	 * These control fields stay null until creerChamps runs; initialiserObjet and every handler
	 * assume it has run.
	 */
	public GWDSAI_Recherche mWD_SAI_Recherche;

	public GWDBTN_Recherche mWD_BTN_Recherche;

	public GWDLIB_NbDefauts mWD_LIB_NbDefauts;

	public GWDBTN_Detail mWD_BTN_Detail;

	public GWDTABLE_PHRASIER mWD_TABLE_PHRASIER;

	/**
	 * Fills the table with the PHRASIER rows matching the search text (a match in PRECISION_AUTONOME.NOM
	 * counts). An empty search is refused and leaves the table as it was.
	 */
	public void fWD_pL_Recherche()
	{
		// Paired with finExecProcLocale in the outer finally, so the early return on an empty
		// search still closes the procedure context.
		initExecProcLocale("PL_Recherche");
		try
		{
			if (mWD_SAI_Recherche.opEgal(""))
			{
				WDAPIDialogue.info("Veuillez saisir un texte à rechercher.");
				return;
			}
			// Cleared before the query, so rows from an earlier search never mix with the new
			// ones.
			WDAPITable.tableSupprimeTout(mWD_TABLE_PHRASIER);
			// The search text is the query's only parameter; the query's own conditions decide
			// which PHRASIER rows come back.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_recherchedefaut_2018"), new WDEntier(0), new WDObjet[] {mWD_SAI_Recherche});
			IWDParcours parcours = null;
			try
			{
				// Walks the result set of the query just run; finParcours in the finally ends the
				// walk even if adding a row fails partway.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_recherchedefaut_2018"), null, true);
				while (parcours.testParcours())
				{
					// The second column joins point_controle and defaut_constatable with a CRLF,
					// so each row shows two lines; point_controle "Freins" and defaut_constatable
					// "Usure" give "Freins\r\nUsure".
					WDAPITable.tableAjouteLigne(mWD_TABLE_PHRASIER, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("req_recherchedefaut_2018").getRubriqueSansCasseNiAccent("code_dac"), WDAPIHF.getFichierSansCasseNiAccent("req_recherchedefaut_2018").getRubriqueSansCasseNiAccent("point_controle").opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_recherchedefaut_2018").getRubriqueSansCasseNiAccent("defaut_constatable"))});
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Same as FI_Detail_Coulisse's PL_Valider, for VG_IdControle: localisation "Oui" opens the localisation
	 * window of the centre type; otherwise the defect is added (codes holding "99" are skipped) and the count
	 * is shown in LIB_NbDefauts.
	 */
	public void fWD_pL_Valider(WDObjet vWD_VL_CodeDac, WDObjet vWD_VL_Localisation)
	{
		initExecProcLocale("PL_Valider");
		try
		{
			// Both arguments are normalised before use; FEN_Localisation_PL calls in with the code
			// and a comma-joined list of positions as the localisation.
			vWD_VL_CodeDac = WDParametre.traiterParametre(vWD_VL_CodeDac, 1, false, 16);
			vWD_VL_Localisation = WDParametre.traiterParametre(vWD_VL_Localisation, 2, false, 16);
			// nVL_Resultat holds the return code of PG_Ajout_Defaut and VL_NbDefaut holds the
			// count; both start at the integer default.
			WDObjet vWD_nVL_Resultat = new WDEntier();
			WDObjet vWD_VL_NbDefaut = new WDEntier();
			// With localisation "Oui", nothing is recorded here and a localisation window opens
			// instead. FEN_Localisation_PL later calls this method again with the chosen positions
			// in place of "Oui". The count below is still refreshed.
			if (vWD_VL_Localisation.opEgal("Oui"))
			{
				// VG_TypeCENTRE "VL" selects the VL window, which also receives 0 and this
				// window's name; any other value, empty included, selects FEN_Localisation_PL.
				if (GWDPDefaillances.vWD_VG_TypeCENTRE.opEgal("VL"))
				{
					WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_LocalisationDefaut_VL, new WDObjet[] {vWD_VL_CodeDac, new WDEntier(0), vWD_VL_Localisation, new WDChaineU("FEN_Defaillances")});
				}
				else
				{
					WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Localisation_PL, new WDObjet[] {vWD_VL_CodeDac, vWD_VL_Localisation});
				}
			}
			else
			{
				// A result above 0 means "99" occurs somewhere in the code, as in "A99". The
				// method then returns at once: no record is made and the count label is not
				// refreshed.
				if (WDAPIChaine.position(vWD_VL_CodeDac, new WDChaineU("99")).opSup(0))
				{
					return;
				}
				// PG_Ajout_Defaut records the defect for VG_IdControle and returns a code; 1 and 2
				// raise the error dialogs below, and any other value shows nothing.
				vWD_nVL_Resultat.setValeur(GWDCPCOL_ProceduresGlobales.fWD_pG_Ajout_Defaut(GWDPDefaillances.vWD_VG_IdControle, vWD_VL_CodeDac, vWD_VL_Localisation));
				if (vWD_nVL_Resultat.opEgal(1))
				{
					WDAPIDialogue.erreur(new WDChaineU("Le défaut ").opPlus(vWD_VL_CodeDac).opPlus(" n'existe pas dans le phrasier").getString());
				}
				else if (vWD_nVL_Resultat.opEgal(2))
				{
					WDAPIDialogue.erreur(new WDChaineU("Le défaut ").opPlus(vWD_VL_CodeDac).opPlus(" est déjà présent").getString());
				}
			}
			// The count comes from PG_NombreDefauts again after every call, so it covers all
			// defects of VG_IdControle, not only those from this call.
			vWD_VL_NbDefaut.setValeur(GWDCPCOL_ProceduresGlobales.fWD_pG_NombreDefauts(GWDPDefaillances.vWD_VG_IdControle));
			// Counts below 2 use the singular: 0 gives "0 défaillance sélectionnée" and 1 takes
			// the same form, while 3 gives "3 défaillances sélectionnées".
			if (vWD_VL_NbDefaut.opInf(2))
			{
				mWD_LIB_NbDefauts.setValeur(vWD_VL_NbDefaut.opPlus(" défaillance sélectionnée"));
			}
			else
			{
				mWD_LIB_NbDefauts.setValeur(vWD_VL_NbDefaut.opPlus(" défaillances sélectionnées"));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The window itself listens to no events; only its controls do.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Must run before initialiserObjet, which dereferences each of these fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_SAI_Recherche = new GWDSAI_Recherche();
		mWD_BTN_Recherche = new GWDBTN_Recherche();
		mWD_LIB_NbDefauts = new GWDLIB_NbDefauts();
		mWD_BTN_Detail = new GWDBTN_Detail();
		mWD_TABLE_PHRASIER = new GWDTABLE_PHRASIER();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(2990507169057401000L);
		super.setChecksum("795700100");
		super.setNom("FEN_Defaillances");
		super.setType(1);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 533);
		super.setTitre("Défaillances");
		super.setVisibleInitial(true);
		activerEcoute();
		// Each child is configured before it is registered under its control name, and
		// terminerInitialisation comes last, once all five are added.
		mWD_SAI_Recherche.initialiserObjet();
		super.ajouter("SAI_Recherche", mWD_SAI_Recherche);
		mWD_BTN_Recherche.initialiserObjet();
		super.ajouter("BTN_Recherche", mWD_BTN_Recherche);
		mWD_LIB_NbDefauts.initialiserObjet();
		super.ajouter("LIB_NbDefauts", mWD_LIB_NbDefauts);
		mWD_BTN_Detail.initialiserObjet();
		super.ajouter("BTN_Detail", mWD_BTN_Detail);
		mWD_TABLE_PHRASIER.initialiserObjet();
		super.ajouter("TABLE_PHRASIER", mWD_TABLE_PHRASIER);
		super.terminerInitialisation();
	}
}
