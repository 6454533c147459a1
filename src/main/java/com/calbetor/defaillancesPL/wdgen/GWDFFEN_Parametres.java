/*
 * Shows and saves the mobile number kept in PARAMETRES, always working on the file's first record.
 * init fills SAI_NumMobile from that record when one exists. BTN_Enregistrer writes the field
 * back, adding the record on first use and modifying it afterwards, then confirms and closes.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Fenêtre FEN_Parametres : affiche et enregistre le n° de mobile du fichier PARAMETRES.
 */
public class GWDFFEN_Parametres extends WDFenetre
{
	public GWDSAI_NumMobile mWD_SAI_NumMobile;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDefaillances.ms_Project.mWD_FEN_Parametres;
		}
	}

	@Override
	public void init()
	{
		super.init();
		// hEnDehors after hLitPremier is true when the file has no record; the field then keeps
		// its empty initial value.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
		if (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean())
		{
			mWD_SAI_NumMobile.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("numero_mobile"));
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_NumMobile = new GWDSAI_NumMobile();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Parametres");
		super.setCouleurFond(16777215);
		super.setTailleInitiale(320, 533);
		super.setTitre("Param\u00e8tres");
		mWD_SAI_NumMobile.initialiserObjet();
		super.ajouter("SAI_NumMobile", mWD_SAI_NumMobile);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer", mWD_BTN_Enregistrer);
		super.terminerInitialisation();
	}

	class GWDSAI_NumMobile extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setNom("SAI_NumMobile");
			super.setLibelle("N\u00b0 de mobile");
			super.setPositionInitiale(8, 40);
			super.setTailleInitiale(304, 50);
			super.setValeurInitiale("");
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			// bNouveau is true only when PARAMETRES has no record yet.
			boolean bNouveau = WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean();
			if (bNouveau)
			{
				// hRaz resets the record buffer to default values, so a new record is built from
				// scratch and not from whatever was last loaded.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			}
			WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("numero_mobile").setValeur(mWD_SAI_NumMobile);
			// With no record, one is added; otherwise the first record is overwritten in place, so
			// saving twice never creates a second record.
			if (bNouveau)
			{
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			}
			else
			{
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			}
			WDAPIDialogue.info("Param\u00e8tres enregistr\u00e9s.");
			WDAPIFenetre.ferme();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			super.setLibelle("Enregistrer");
			super.setPositionInitiale(62, 110);
			super.setTailleInitiale(197, 48);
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
