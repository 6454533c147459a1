/*
 * Takes the mobile number used to request a licence, stores it in the first PARAMETRES record and
 * then calls PG_Verifie_Licence. declarerGlobale keeps the calling window's name in sFenAppel.
 * creerChamps builds the label, the number field and the button, and initialiserObjet then
 * configures and registers them. All the work happens in the button's click handler.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Fenêtre FEN_Param_Licence_Etape1 : saisie du numéro de mobile qui demande la licence.
 * Paramètre : la fenêtre appelante.
 */
public class GWDFFEN_Param_Licence_Etape1 extends WDFenetre
{
	public GWDLIB_Explication mWD_LIB_Explication;
	public GWDSAI_NumMobile mWD_SAI_NumMobile;
	public GWDBTN_Valider mWD_BTN_Valider;
	/**
	 * Unallocated until declarerGlobale runs.
	 */
	public WDObjet vWD_sFenAppel = WDVarNonAllouee.ref;

	/**
	 * Activity bound to the project's single FEN_Param_Licence_Etape1 instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape1;
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// A null or empty parameter array gives null here instead of an index error.
		vWD_sFenAppel = WDParametre.traiterParametre(WD_tabParam != null && WD_tabParam.length > 0 ? WD_tabParam[0] : null, 1, false, 16);
		super.ajouterVariableGlobale("sFenAppel", vWD_sFenAppel);
	}

	@Override
	protected void creerChamps()
	{
		// Must run before initialiserObjet, which dereferences these fields.
		mWD_LIB_Explication = new GWDLIB_Explication();
		mWD_SAI_NumMobile = new GWDSAI_NumMobile();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Param_Licence_Etape1");
		super.setCouleurFond(16777215);
		super.setTailleInitiale(320, 533);
		super.setTitre("Licence");
		mWD_LIB_Explication.initialiserObjet();
		super.ajouter("LIB_Explication", mWD_LIB_Explication);
		mWD_SAI_NumMobile.initialiserObjet();
		super.ajouter("SAI_NumMobile", mWD_SAI_NumMobile);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		super.terminerInitialisation();
	}

	class GWDLIB_Explication extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Param_Licence_Etape1.this.getWDFenetreThis());
			super.setNom("LIB_Explication");
			super.setLibelle("Saisissez votre n\u00b0 de mobile pour recevoir le code d'activation de la licence.");
			super.setPositionInitiale(8, 40);
			super.setTailleInitiale(304, 60);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_NumMobile extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Param_Licence_Etape1.this.getWDFenetreThis());
			super.setNom("SAI_NumMobile");
			super.setLibelle("N\u00b0 de mobile");
			super.setPositionInitiale(8, 110);
			super.setTailleInitiale(304, 50);
			super.setValeurInitiale("");
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// An empty number shows a message, puts the focus back in the field with repriseSaisie
			// and stops, leaving PARAMETRES untouched.
			if (mWD_SAI_NumMobile.opEgal(""))
			{
				WDAPIDialogue.info("Veuillez saisir votre n\u00b0 de mobile.");
				WDAPIDivers.repriseSaisie(mWD_SAI_NumMobile);
				return;
			}
			// Loads the first PARAMETRES record; hModifie then writes it back with only
			// numero_mobile changed, and no record is added here.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("numero_mobile").setValeur(mWD_SAI_NumMobile);
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			// This window's name is passed so PG_Verifie_Licence receives which step called it;
			// the call runs only after the number is saved.
			GWDCPCOL_ProceduresGlobales.fWD_pG_Verifie_Licence(new WDChaineU("FEN_Param_Licence_Etape1"));
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Param_Licence_Etape1.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setLibelle("Valider");
			super.setPositionInitiale(62, 180);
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
