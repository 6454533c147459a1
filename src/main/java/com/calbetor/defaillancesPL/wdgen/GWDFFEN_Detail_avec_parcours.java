/*
 * Builds a maximised swipe window that shows one internal window per row of the failure table from
 * the failure window, with a row of small dot images marking the current page. At global
 * declaration it takes the failure code and search text and clears the code array and the
 * internal-window list. It then adds one entry to each for every table row, remembers the list
 * position whose code matches the given one, and scrolls to it. The dots are clones of a template
 * image named IMG_Bulle_1, IMG_Bulle_2 and so on. On each refresh, at init and on every selection
 * change, the code first makes the clone count match the list, lays the dots out when anything
 * changed, then dims the group and highlights the current one.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

public class GWDFFEN_Detail_avec_parcours extends WDFenetre
{
	/**
	 * Refreshes the dots for the given internal-window list control. It first makes the dots match
	 * the list size, then sets the whole group to half opacity and raises the dot at the current
	 * position to full. When the list is empty no opacity is changed, and a position of 0 leaves
	 * every dot at the group's opacity.
	 */
	public void fWD_rafraichitAffichagePosition(WDObjet vWD_sNomChampFenetreInterne)
	{
		initExecProcLocale("RafraîchitAffichagePosition");
		try {
			WDObjet vWD_nNbFI = new WDEntier();

			WDObjet vWD_nPosition = new WDEntier();

			fWD_verifiePucePresenteSeonFI(vWD_sNomChampFenetreInterne);

			vWD_nNbFI.setValeur(WDAPIFenetreInterne.fiListeOccurrence(vWD_sNomChampFenetreInterne));
			vWD_nPosition.setValeur(WDAPIFenetreInterne.fiListePosition(vWD_sNomChampFenetreInterne));
			if (vWD_nNbFI.opSup(0)) {
				mWD_GR_Bulles.setOpacite(50);
				if (vWD_nPosition.opSup(0)) {
					// The dot name is built from the position, so position 3 targets IMG_Bulle_3,
					// which the preceding check creates for every index from 1 to the list count.
					WDIndirection.get(fWD__sNomBulle(vWD_nPosition).getString(), 4).setProp(EWDPropriete.PROP_OPACITE, 100);
				}
			}
		} finally {
			finExecProcLocale();
		}
	}


	/**
	 * Makes the dot clones agree with the list count. Indexes 1 to the count are cloned from the
	 * template when missing, and clones beyond the count are parked at row -1000 rather than
	 * deleted. Layout is redone only if something was created or parked, so a refresh with an
	 * unchanged count does not move the dots.
	 */
	public void fWD_verifiePucePresenteSeonFI(WDObjet vWD_sNomChampFenetreInterne)
	{
		initExecProcLocale("VerifiePucePresenteSeonFI");
		try {
			WDObjet vWD_bDoitReplacerPuce = new WDBooleen();

			WDObjet vWD_nNbFI = new WDEntier();

			WDObjet vWD_nIndASupprimer = new WDEntier();

			vWD_bDoitReplacerPuce.setValeur(false);
			vWD_nNbFI.setValeur(WDAPIFenetreInterne.fiListeOccurrence(vWD_sNomChampFenetreInterne));

			// With a count of 0 this loop does not run, and the existing dots from 1 upward are
			// all parked by the loop below.
			for (WDObjet vWD_i=new WDEntier(1); vWD_i.opInfEgal(vWD_nNbFI); vWD_i.opInc()) {
				WDObjet vWD_sNomBulle = new WDChaineU();
				vWD_sNomBulle.setValeur(fWD__sNomBulle(vWD_i));
				if (WDAPIDivers.champExiste(vWD_sNomBulle.getString()).getBoolean() == false) {
					WDAPIDivers.champClone(mWD_IMG_Bulle_Base, vWD_sNomBulle.getString());
					vWD_bDoitReplacerPuce.setValeur(true);
				}
			}

			// Les puces en trop sont déplacées hors de l'écran
			vWD_nIndASupprimer.setValeur(vWD_nNbFI.opPlus(1));
			// The scan stops at the first missing name, so it relies on clones being numbered
			// without gaps, which the creation loop above keeps by always filling from 1.
			while (WDAPIDivers.champExiste(fWD__sNomBulle(vWD_nIndASupprimer).getString()).getBoolean()) {
				// Testing for -1000 first means an already parked dot does not count as a change,
				// so repeated refreshes do not trigger a relayout.
				if (WDIndirection.get(fWD__sNomBulle(vWD_nIndASupprimer).getString(), 4).getProp(EWDPropriete.PROP_LIGNE).opDiff(-1000)) {
					WDIndirection.get(fWD__sNomBulle(vWD_nIndASupprimer).getString(), 4).setProp(EWDPropriete.PROP_LIGNE, -1000);
					vWD_bDoitReplacerPuce.setValeur(true);
				}
				vWD_nIndASupprimer.opInc();
			}
			if (vWD_bDoitReplacerPuce.getBoolean()) {
				// Layout receives the list count, so all visible dots are placed again even when
				// only surplus ones were parked.
				fWD_repositionnePuce(vWD_nNbFI, vWD_sNomChampFenetreInterne);
			}
		} finally {
			finExecProcLocale();
		}
	}


	/**
	 * Builds the dot control name by appending the index to "IMG_Bulle_", so 4 gives IMG_Bulle_4.
	 * The creation, parking, layout and highlight steps all address the clones through this name.
	 */
	public WDObjet fWD__sNomBulle(WDObjet vWD_nInd)
	{
		initExecProcLocale("_sNomBulle");
		try {
			WDObjet vParamInd = WDParametre.traiterParametre(vWD_nInd, 1, false, 8);
			return new WDChaineU("IMG_Bulle_").opPlus(vParamInd);
		}
		finally {
			finExecProcLocale();
		}
	}


	/**
	 * Lays out the first n dots in one horizontal row centred in the list control, near its bottom
	 * edge. By default the gap equals a dot width, and if the row would exceed 80% of the control
	 * width the gap is shrunk. With 12-pixel dots in a 320-wide control, 5 dots give 60 + 4×12 =
	 * 108 pixels, starting at (320 − 108) / 2 = 106.
	 */
	public void fWD_repositionnePuce(WDObjet vWD_nNbFI, WDObjet vWD_sNomChampFenetreInterne)
	{
		initExecProcLocale("RepositionnePuce");
		try {
			WDObjet vWD_nLargeurEntrePuce = new WDEntier();

			WDObjet vWD_nLargeurDesPuces = new WDEntier();

			WDObjet vWD_nLargeurMax = new WDEntier();

			WDObjet vWD_nPosXDepart = new WDEntier();

			WDObjet vWD_nPosY = new WDEntier();

			WDObjet vParamNbFI = WDParametre.traiterParametre(vWD_nNbFI, 1, false, 8);
			// A count of 0 returns early, which also keeps the division by the count below from
			// running on zero.
			if (vParamNbFI.opEgal(0)) {
				return;
			}

			vWD_nLargeurEntrePuce.setValeur(mWD_IMG_Bulle_Base.getLargeur());
			vWD_nLargeurDesPuces.setValeur(vParamNbFI.opMult(mWD_IMG_Bulle_Base.getLargeur()).opPlus(vParamNbFI.opMoins(1).opMult(vWD_nLargeurEntrePuce)));
			vWD_nLargeurMax.setValeur(vWD_sNomChampFenetreInterne.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.8));
			if (vWD_nLargeurDesPuces.opSup(vWD_nLargeurMax)) {
				// The shrunken gap divides the spare width by n although only n − 1 gaps exist, so
				// the recomputed row stays within the limit. For 16 dots, 16×12 + 15×12 = 372
				// exceeds 256, so the gap becomes (256 − 192) / 16 = 4, the row 192 + 60 = 252,
				// and the start (320 − 252) / 2 = 34.
				vWD_nLargeurEntrePuce.setValeur(vWD_nLargeurMax.opMoins(vParamNbFI.opMult(mWD_IMG_Bulle_Base.getLargeur())).opDiv(vParamNbFI));
				vWD_nLargeurDesPuces.setValeur(vParamNbFI.opMult(mWD_IMG_Bulle_Base.getLargeur()).opPlus(vParamNbFI.opMoins(1).opMult(vWD_nLargeurEntrePuce)));
			}
			vWD_nPosXDepart.setValeur(vWD_sNomChampFenetreInterne.getProp(EWDPropriete.PROP_LARGEUR).opMoins(vWD_nLargeurDesPuces).opDiv(2));
			// The row is first set one tenth of the control's height above its bottom, less the
			// dot height. The min below then keeps it at least 200 pixels plus a dot height above
			// the bottom. For a control at row 0 that is 533 high, the first value is about 467
			// and the second is 521 − 200 = 321, so the dots sit at row 321.
			vWD_nPosY.setValeur(vWD_sNomChampFenetreInterne.getProp(EWDPropriete.PROP_LIGNE).opPlus(vWD_sNomChampFenetreInterne.getProp(EWDPropriete.PROP_HAUTEUR))
			.opMoins(new WDReel(0.1).opMult(vWD_sNomChampFenetreInterne.getProp(EWDPropriete.PROP_HAUTEUR))).opMoins(mWD_IMG_Bulle_Base.getHauteur()));
			vWD_nPosY.setValeur(WDAPINum.min(new WDObjet[]{vWD_nPosY, vWD_sNomChampFenetreInterne.getProp(EWDPropriete.PROP_LIGNE).opPlus(vWD_sNomChampFenetreInterne.getProp(EWDPropriete.PROP_HAUTEUR)).opMoins(mWD_IMG_Bulle_Base.getHauteur()).opMoins(200)}));
			for (WDObjet vWD_i=new WDEntier(1), borneMax = new WDEntier(vParamNbFI); vWD_i.opInfEgal(borneMax); vWD_i.opInc()) {
				WDObjet vWD_sNomBulle = new WDChaineU();
				vWD_sNomBulle.setValeur(fWD__sNomBulle(vWD_i));
				// Each dot is addressed by name and takes the running X, which then advances by
				// one dot width plus the gap.
				WDIndirection.get(vWD_sNomBulle.getString(), 4).setProp(EWDPropriete.PROP_COLONNE, vWD_nPosXDepart);
				WDIndirection.get(vWD_sNomBulle.getString(), 4).setProp(EWDPropriete.PROP_LIGNE, vWD_nPosY);
				vWD_nPosXDepart.setValeur(vWD_nPosXDepart.opPlus(mWD_IMG_Bulle_Base.getLargeur().opPlus(vWD_nLargeurEntrePuce)));
			}
		}
		finally {
			finExecProcLocale();
		}
	}


	/**
	 * Window parameters and shared state: the requested failure code and search text, and the
	 * array of DAC codes kept in step with the list entries. Also the last indexes returned by the
	 * array and list additions, and the list position whose code matched (0 when none).
	 */
	public WDObjet vWD_gCode_Defaillance = WDVarNonAllouee.ref;
	public WDObjet vWD_gsElementRecherche = WDVarNonAllouee.ref;
	public WDObjet vWD_gtabTAbleDAC = WDVarNonAllouee.ref;
	public WDObjet vWD_gindiceTable = WDVarNonAllouee.ref;
	public WDObjet vWD_gindiceCFI = WDVarNonAllouee.ref;
	public WDObjet vWD_gnPositionCFI = WDVarNonAllouee.ref;
	public WDObjet vWD_nMoPosition = WDVarNonAllouee.ref;

	/**
	 * Binds the two window parameters and registers each global under its name with the window. It
	 * then fills the array and the internal-window list from the failure table and moves the list
	 * to the matching entry. A missing parameter is set to null and reported through
	 * erreurPassageParametreFenetre before conversion.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);

		int WD_ntabParamLen = 0;
		if (WD_tabParam != null) {
			WD_ntabParamLen = WD_tabParam.length;
		}
		if (WD_ntabParamLen > 0) {
			vWD_gCode_Defaillance = WD_tabParam[0];
		}
		else {
			vWD_gCode_Defaillance = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("gCode_Defaillance", vWD_gCode_Defaillance);
		if (1 < WD_ntabParamLen) {
			vWD_gsElementRecherche = WD_tabParam[1];
		}
		else {
			vWD_gsElementRecherche = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		super.ajouterVariableGlobale("gsElementRecherche", vWD_gsElementRecherche);

		vWD_gCode_Defaillance = WDParametre.traiterParametre(vWD_gCode_Defaillance, 1, false, 16);
		vWD_gsElementRecherche = WDParametre.traiterParametre(vWD_gsElementRecherche, 2, false, 16);
		vWD_gtabTAbleDAC = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
		super.ajouterVariableGlobale("gtabTAbleDAC", vWD_gtabTAbleDAC);
		vWD_gindiceTable = new WDEntier();
		super.ajouterVariableGlobale("gindiceTable", vWD_gindiceTable);
		vWD_gindiceCFI = new WDEntier();
		super.ajouterVariableGlobale("gindiceCFI", vWD_gindiceCFI);
		vWD_gnPositionCFI = new WDEntier();
		vWD_gnPositionCFI.setValeur(0);
		super.ajouterVariableGlobale("gnPositionCFI", vWD_gnPositionCFI);
		// Both containers are emptied before the loop so that array index k and list position k
		// refer to the same table row, which the selection handler relies on.
		WDAPITableau.tableauSupprimeTout(vWD_gtabTAbleDAC);
		WDAPIFenetreInterne.fiListeSupprimeTout(mWD_CFI_Presentation);
		IWDParcours parcours = null;
		try {
			// Runs over the rows of the phrase table of the failure window. Each row adds its DAC
			// code to the array and adds an FI_Detail_Coulisse internal window, given that code
			// and the search text, to the list.
			parcours = WDParcoursChamp.pourTout(GWDPDefaillances.ms_Project.getFEN_Defaillances().mWD_TABLE_PHRASIER, 2);
			while(parcours.testParcours()) {
				vWD_gindiceTable.setValeur(WDAPITableau.tableauAjouteLigne(vWD_gtabTAbleDAC, GWDPDefaillances.ms_Project.getFEN_Defaillances().mWD_TABLE_PHRASIER.mWD_COL_CODE_DAC));
				vWD_gindiceCFI.setValeur(WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Presentation, GWDPDefaillances.ms_Project.mWD_FI_Detail_Coulisse, GWDPDefaillances.ms_Project.getFEN_Defaillances().mWD_TABLE_PHRASIER.mWD_COL_CODE_DAC, vWD_gsElementRecherche));
				// When several rows carry the requested code the last one wins, since each match
				// overwrites the stored position.
				if (vWD_gCode_Defaillance.opEgal(GWDPDefaillances.ms_Project.getFEN_Defaillances().mWD_TABLE_PHRASIER.mWD_COL_CODE_DAC)) {
					vWD_gnPositionCFI.setValeur(vWD_gindiceCFI);
				}
			}
		} finally {
			if (parcours != null) {
				// The traversal is closed in finally so it ends even if adding a row throws.
				parcours.finParcours();
			}
		}
		// A stored position of 0 means no row matched, so the list is left where it is;
		// nMoPosition is declared and registered only in the matching case.
		if (vWD_gnPositionCFI.getBoolean()) {

			vWD_nMoPosition = new WDEntier();
			super.ajouterVariableGlobale("nMoPosition", vWD_nMoPosition);

			vWD_nMoPosition.setValeur(WDAPIFenetreInterne.fiListePosition(mWD_CFI_Presentation));
			// Steps the list forward one entry at a time, calling fiListeAffiche after each step,
			// and rereads the position until it reaches the matched one.
			while (vWD_nMoPosition.opInf(vWD_gnPositionCFI)) {
				WDAPIFenetreInterne.fiListeSuivant(mWD_CFI_Presentation);
				WDAPIFenetreInterne.fiListeAffiche(mWD_CFI_Presentation, new WDChaineU("P"));
				vWD_nMoPosition.setValeur(WDAPIFenetreInterne.fiListePosition(mWD_CFI_Presentation));
			}
		}
	}

	@Override
	public void init()
	{
		super.init();
		// Lays out and highlights the dots once for the list's state at initialisation; later
		// refreshes come from the list's selection handler.
		fWD_rafraichitAffichagePosition(mWD_CFI_Presentation);
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Groupe des puces de repositionnement
	 */
	public WDGroupe mWD_GR_Bulles;


	/**
	 * The internal-window list whose positions line up with the indexes of the DAC code array.
	 */
	public GWDCFI_Presentation mWD_CFI_Presentation;

	/**
	 * Image vierge de puce
	 */
	public GWDIMG_Bulle_Base mWD_IMG_Bulle_Base;

	/**
	 * Only creates the three child controls; their properties are set and they are attached in
	 * initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		// [ARCHITECTURE] Création du groupe des puces de repositionnement
		mWD_GR_Bulles = new WDGroupe();
		// [ARCHITECTURE] Création de la CFI "CFI_Présentation"
		mWD_CFI_Presentation = new GWDCFI_Presentation();
		// [ARCHITECTURE] Création de l'image "IMG_Bulle_Base"
		mWD_IMG_Bulle_Base = new GWDIMG_Bulle_Base();
	}


	/**
	 * Sets the window's fixed properties (320 by 533, titled "Présentation"), then attaches the
	 * dot group, the list and the template image in that order, so the group is initialised before
	 * the image that joins it.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2990504604951171199L);
		super.setChecksum("790589168");
		super.setNom("FEN_Detail_avec_parcours");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 533);
		super.setTitre("Présentation");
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


		mWD_GR_Bulles.init("GR_Bulles");
		this.ajouter("GR_Bulles", mWD_GR_Bulles);
		mWD_CFI_Presentation.initialiserObjet();
		super.ajouter("CFI_Présentation", mWD_CFI_Presentation);
		mWD_IMG_Bulle_Base.initialiserObjet();
		super.ajouter("IMG_Bulle_Base", mWD_IMG_Bulle_Base);


		super.terminerInitialisation();
	}	
	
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
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}	
	
	/**
	 * Activity whose window is the project's instance of this window.
	 */
	public static class WDActiviteFenetre extends WDActivite 
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDefaillances.ms_Project.mWD_FEN_Detail_avec_parcours;
		}
	}	
	
	/**
	 * Template dot that every IMG_Bulle_n is cloned from: 12 by 12 pixels and a member of the dot
	 * group. Its width and height feed the layout arithmetic, so resizing it changes the spacing
	 * and the row height.
	 */
	class GWDIMG_Bulle_Base extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_avec_parcours.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_Bulles);
			super.setQuid(2990504604951433358L);
			super.setChecksum("785204966");
			super.setNom("IMG_Bulle_Base");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 560);
			super.setTailleInitiale(12, 12);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(31, 2236962, 0, 16777215, 4, 4, 2, 1), 0, 0, 0, 0);
			activerEcoute();


			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}

	}


	/**
	 * Internal-window list control filling the window. Its selection listener is enabled in
	 * activerEcoute so that selectionLigne runs on each change of entry.
	 */
	class GWDCFI_Presentation extends WDChampFenetreInterneExt
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_avec_parcours.this.getWDFenetreThis());
			super.setQuid(2990504604951367822L);
			super.setChecksum("785149918");
			super.setNom("CFI_Présentation");
			super.setType(31);
			super.setLibelle("");
			super.setNote("", "");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 533);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			super.setFenetreInterne("");
			super.setNbFenetreAvantRecyclage(3);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(25, 26, 0);
			activerEcoute();


			super.terminerInitialisation();
		}


		/**
		 * On each selection change, reads the new position and, unless running in test mode, hands
		 * the DAC code stored at the same index of the array to the detail internal window. It
		 * then refreshes the dots so the current one is highlighted.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Position courante dans la liste de fenêtres internes
			WDObjet vWD_nMoPosition = new WDEntier();

			vWD_nMoPosition.setValeur(WDAPIFenetreInterne.fiListePosition(this));
			if (WDAPIVM.enModeTest().getBoolean() == false) {
				GWDPDefaillances.ms_Project.getFI_Detail_Coulisse().fWD_pL_AfficheDetail(vWD_gtabTAbleDAC.get(vWD_nMoPosition));
			}
			fWD_rafraichitAffichagePosition(WDContexte.getMoiMeme());
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}


		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}


		@Override
		protected boolean isBalayageVertical()
		{
			return false;
		}

	}

}
