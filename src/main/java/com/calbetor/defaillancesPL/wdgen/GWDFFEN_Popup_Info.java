/*
 * Shows a title, a detail text and an OK button that closes the window. declarerGlobale turns the
 * parameter array into the sTitre and sDetail globals. creerChamps builds the three controls,
 * initialiserObjet places and registers them, and init copies the two globals into the labels. So
 * the controls must exist before initialiserObjet runs, and the globals must be set before init
 * runs.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Fenêtre FEN_Popup_Info : affiche un titre et un texte de détail. Paramètres : le titre, le détail.
 */
public class GWDFFEN_Popup_Info extends WDFenetre
{
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDLIB_Detail mWD_LIB_Detail;
	public GWDBTN_OK mWD_BTN_OK;
	/**
	 * Both parameter variables hold WDVarNonAllouee.ref until declarerGlobale replaces them, so an
	 * init run earlier would put that placeholder into the labels.
	 */
	public WDObjet vWD_sTitre = WDVarNonAllouee.ref;
	public WDObjet vWD_sDetail = WDVarNonAllouee.ref;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDefaillances.ms_Project.mWD_FEN_Popup_Info;
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// A null array counts as zero parameters, so each missing parameter reaches
		// traiterParametre as null, together with its position 1 or 2.
		int WD_nNbParam = WD_tabParam == null ? 0 : WD_tabParam.length;
		vWD_sTitre = WDParametre.traiterParametre(WD_nNbParam > 0 ? WD_tabParam[0] : null, 1, false, 16);
		super.ajouterVariableGlobale("sTitre", vWD_sTitre);
		vWD_sDetail = WDParametre.traiterParametre(WD_nNbParam > 1 ? WD_tabParam[1] : null, 2, false, 16);
		super.ajouterVariableGlobale("sDetail", vWD_sDetail);
	}

	@Override
	public void init()
	{
		super.init();
		mWD_LIB_Titre.setValeur(vWD_sTitre);
		mWD_LIB_Detail.setValeur(vWD_sDetail);
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_LIB_Detail = new GWDLIB_Detail();
		mWD_BTN_OK = new GWDBTN_OK();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Popup_Info");
		super.setCouleurFond(16777215);
		super.setTailleInitiale(320, 533);
		// Each control is initialised, which links it to this window, before it is added under its
		// name.
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_LIB_Detail.initialiserObjet();
		super.ajouter("LIB_Detail", mWD_LIB_Detail);
		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", mWD_BTN_OK);
		super.terminerInitialisation();
	}

	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Popup_Info.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setPositionInitiale(8, 8);
			// A width of 304 leaves 8 on each side of the 320-wide window.
			super.setTailleInitiale(304, 40);
			super.terminerInitialisation();
		}
	}

	class GWDLIB_Detail extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Popup_Info.this.getWDFenetreThis());
			super.setNom("LIB_Detail");
			// Y 56 is the title's top of 8, plus its height of 40, plus an 8 gap; with a height of
			// 300 the detail ends at 356.
			super.setPositionInitiale(8, 56);
			super.setTailleInitiale(304, 300);
			super.terminerInitialisation();
		}
	}

	class GWDBTN_OK extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// With no argument, ferme closes whatever window WDContexte reports as current.
			WDAPIFenetre.ferme();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Popup_Info.this.getWDFenetreThis());
			super.setNom("BTN_OK");
			super.setLibelle("OK");
			// X 62 with width 197 centres the button, since (320 - 197) / 2 is 61.5; its top at
			// 370 leaves 14 below the detail's bottom edge at 356.
			super.setPositionInitiale(62, 370);
			super.setTailleInitiale(197, 48);
			super.setImageFond("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			// The click listener is registered before terminerInitialisation, through the
			// activerEcoute override below.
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
