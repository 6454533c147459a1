/*
 * Shows the detail of one failure record as an HTML page in a maximised window with an OK button
 * and two sliding panels. declarerGlobale stores two positional window parameters: a failure code
 * and a search term. init then passes the code to fWD_pL_AfficheDetail. That method reads the
 * first row of the query req_phrasier_sel and concatenates its fields into an HTML string,
 * rendering each occurrence of the search term in uppercase bold colour. It may append a precision
 * line from req_precision_sel, then saves the page as apercu.html and points the HTML control at
 * that file. init depends on declarerGlobale having run first, because both values it reads start
 * as the unallocated reference until then.
 */
package com.calbetor.defaillancesPL.wdgen;

public class GWDFFEN_Detail_simple extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Activity wrapper for the window. It does not build a window of its own; it hands back the
	 * project's shared instance, so every activity reaches the same fields and controls.
	 */
	static public class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		public WDActiviteFenetre()
		{
			super();
		}
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPDefaillances.ms_Project.mWD_FEN_Detail_simple;
		}
	}

	// Déclaration des contrôles
	public GWDBTN_OK mWD_BTN_OK;
	/**
	 * HTML control whose value fWD_pL_AfficheDetail replaces with the location of the saved
	 * apercu.html page.
	 */
	public GWDHTM_Detail mWD_HTM_Detail;
	/**
	 * Both sliding panels load the same internal window, FI_Detail_Coulisse, and differ only in
	 * the last argument they pass to setParamSlidingMenu.
	 */
	public GWDFEN_Detail_simple_LeftSliding mWD_FEN_Detail_simple_LeftSliding;
	public GWDFEN_Detail_simple_RightSliding mWD_FEN_Detail_simple_RightSliding;

	// Déclaration des autres objets
	public fr.pcsoft.wdjava.core.WDObjet vWD_gCode_Defaillance = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Search term taken from the second window parameter; each text field shown in the detail has
	 * its occurrences of this term highlighted.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gsElementRecherche = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * HTML page buffer, created in declarerGlobale; fWD_pL_AfficheDetail fills it and then writes
	 * it to disk.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gsChaineHTML = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;


	/**
	 * Parameters are positional: index 0 is the failure code and index 1 is the search term, and
	 * each is registered as a window global under a fixed name.
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		if( WD_ntabParamLen > 0 )
		{
			// Attribution du paramètre WD_Param0
			vWD_gCode_Defaillance = WD_tabParam[0];
		}
		else
		{
			// A missing parameter is stored as null, and erreurPassageParametreFenetre receives
			// the count actually passed and the expected position. For example, one parameter
			// gives a length of 1, so the code is assigned but the search term takes this path
			// with position 2.
			vWD_gCode_Defaillance = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// Ajout dans la liste des variables globales de la fenêtre
		super.ajouterVariableGlobale("gCode_Defaillance", vWD_gCode_Defaillance);
		// The check is written as 1 < length so that the second slot is read only when the array
		// really holds two or more entries, which avoids indexing past its end.
		if( 1 < WD_ntabParamLen )
		{
			// Attribution du paramètre WD_Param1
			vWD_gsElementRecherche = WD_tabParam[1];
		}
		else
		{
			vWD_gsElementRecherche = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		// Ajout dans la liste des variables globales de la fenêtre
		super.ajouterVariableGlobale("gsElementRecherche", vWD_gsElementRecherche);
		// The globals are registered before traiterParametre runs, and that call reassigns the
		// fields; the registered entries may therefore refer to the objects as they were before
		// processing.
		vWD_gCode_Defaillance = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_gCode_Defaillance, 1, false, 16);
		vWD_gsElementRecherche = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_gsElementRecherche, 2, false, 16);
		// The HTML buffer is not a parameter; it is allocated fresh as a Unicode string and
		// registered after both parameters.
		vWD_gsChaineHTML = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("gsChaineHTML", vWD_gsChaineHTML);
	}


	public void fWD_pL_AfficheDetail(fr.pcsoft.wdjava.core.WDObjet vWD_sVL_CodeDefaillance)
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the local
		// procedure context is closed even when a query call throws.
		initExecProcLocale("PL_AfficheDetail");
		try
		{
			// Récupération des paramètres
			vWD_sVL_CodeDefaillance = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sVL_CodeDefaillance, 1, false, 16);
			// ExecuteRequêteSQL
			fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_phrasier_sel"), new fr.pcsoft.wdjava.core.types.WDEntier(0), new fr.pcsoft.wdjava.core.WDObjet[]{vWD_sVL_CodeDefaillance});
			// Only the first row is used. If hEnDehors reports no current row, nothing is built or
			// saved and the HTML control keeps its previous value, which starts as an empty
			// string.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_phrasier_sel"));
			if(fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_phrasier_sel")).getBoolean() == false)
			{
				// Initialisation de la chaîne HTML
				vWD_gsChaineHTML.setValeur("<html><head></head><body style='font-size:24px;'>");
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(new fr.pcsoft.wdjava.core.types.WDChaineU("<b>").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("code_dac")).opPlus("</b>")));
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
				// The remplace call wraps each match in uppercase bold colour. For example, with
				// the search term frein, a field reading usure du frein becomes usure du <font
				// color=#009385><b>FREIN</b></font>. The same wrapping is applied to
				// ensemble_phrasier, point_controle, classe_defaut, defaut_constatable and the
				// precision name.
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("fonction_phrasier"), vWD_gsElementRecherche, new fr.pcsoft.wdjava.core.types.WDChaineU("<font color=#009385><b>").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_gsElementRecherche)).opPlus("</b></font>"), 4)));
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("ensemble_phrasier"), vWD_gsElementRecherche, new fr.pcsoft.wdjava.core.types.WDChaineU("<font color=#009385><b>").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_gsElementRecherche)).opPlus("</b></font>"), 4)));
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
				// The two consecutive breaks leave an empty line between the function and set
				// block and the control point block.
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("point_controle"), vWD_gsElementRecherche, new fr.pcsoft.wdjava.core.types.WDChaineU("<font color=#009385><b>").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_gsElementRecherche)).opPlus("</b></font>"), 4)));
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("classe_defaut"), vWD_gsElementRecherche, new fr.pcsoft.wdjava.core.types.WDChaineU("<font color=#009385><b>").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_gsElementRecherche)).opPlus("</b></font>"), 4)));
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("defaut_constatable"), vWD_gsElementRecherche, new fr.pcsoft.wdjava.core.types.WDChaineU("<font color=#009385><b>").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_gsElementRecherche)).opPlus("</b></font>"), 4)));
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
				fr.pcsoft.wdjava.core.WDObjet vWD_sVL_CodeSanction = fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("code_sanction");
				// A sanction code equal to A is shown in green. S and every other value are shown
				// in red, and those two branches produce identical markup.
				if (vWD_sVL_CodeSanction.opEgal("A"))
				{
					vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(new fr.pcsoft.wdjava.core.types.WDChaineU("<font color=green><b>").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("code_sanction")).opPlus("</b></font>")));
				}
				else if (vWD_sVL_CodeSanction.opEgal("S"))
				{
					vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(new fr.pcsoft.wdjava.core.types.WDChaineU("<font color=red><b>").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("code_sanction")).opPlus("</b></font>")));
				}
				else
				{
					vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(new fr.pcsoft.wdjava.core.types.WDChaineU("<font color=red><b>").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_phrasier_sel").getRubriqueSansCasseNiAccent("code_sanction")).opPlus("</b></font>")));
				}
				// Recherche des précisions liées au phrasier
				fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_precision_sel"), new fr.pcsoft.wdjava.core.types.WDEntier(0), new fr.pcsoft.wdjava.core.WDObjet[]{vWD_sVL_CodeDefaillance});
				fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_precision_sel"));
				if(fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_precision_sel")).getBoolean() == false)
				{
					vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
					vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
					vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("<u>Précisions :</u> "));
					vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</br>"));
					vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_precision_sel").getRubriqueSansCasseNiAccent("nom"), vWD_gsElementRecherche, new fr.pcsoft.wdjava.core.types.WDChaineU("<font color=#009385><b>").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_gsElementRecherche)).opPlus("</b></font>"), 4)));
				}
				// The precision query is released only on this branch, which runs when the main
				// query found a row. The main query is released further down whether or not a row
				// was found.
				fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_precision_sel"));
				// The closing tags are added only when a row was found, so the buffer is a
				// complete page before it is saved.
				vWD_gsChaineHTML.setValeur(vWD_gsChaineHTML.opPlus("</body></html>"));
				if(fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().opEgal(false))
				{
					fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(fr.pcsoft.wdjava.api.WDAPIChaine.completeRep(GWDPDefaillances.ms_Project.vWD_VG_repertoire.getString()).opPlus("apercu.html").getString(), vWD_gsChaineHTML);
					mWD_HTM_Detail.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("file:///").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.completeRep(GWDPDefaillances.ms_Project.vWD_VG_repertoire.getString())).opPlus("apercu.html"));
				}
				else
				{
					fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(fr.pcsoft.wdjava.api.WDAPIChaine.completeRep(fr.pcsoft.wdjava.api.WDAPIFichier.fRepEnCours().getString()).opPlus("apercu.html").getString(), vWD_gsChaineHTML);
					mWD_HTM_Detail.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.completeRep(fr.pcsoft.wdjava.api.WDAPIFichier.fRepEnCours().getString()).opPlus("apercu.html"));
				}
			}
			fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_phrasier_sel"));
		}
		finally
		{
			finExecProcLocale();
		}
	}



	/**
	 * The detail is built as soon as the base window initialisation ends, using the code from the
	 * first parameter; the search term is read from its global inside the procedure.
	 */
	public void init()
	{
		super.init();
		fWD_pL_AfficheDetail(vWD_gCode_Defaillance);
	}

	public void activerEcoute()
	{
	}

	/**
	 * This only instantiates the controls. initialiserObjet configures them afterwards and
	 * dereferences these fields, so it needs this method to have run first.
	 */
	protected void creerChamps()
	{
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_HTM_Detail = new GWDHTM_Detail();
		mWD_FEN_Detail_simple_LeftSliding = new GWDFEN_Detail_simple_LeftSliding();
		mWD_FEN_Detail_simple_RightSliding = new GWDFEN_Detail_simple_RightSliding();
	}

	/**
	 * Window properties are set first. Each control is then initialised and added by name or as a
	 * sliding menu, and terminerInitialisation comes last, after every child is attached.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2990503599918956393L);
		super.setChecksum("780721392");
		super.setNom("FEN_Detail_simple");
		super.setType(1);
		super.setMenuContextuelSysteme();
		setNote("","");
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

		// Initialisation des contrôles
		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", mWD_BTN_OK);
		mWD_HTM_Detail.initialiserObjet();
		super.ajouter("HTM_Detail", mWD_HTM_Detail);
		mWD_FEN_Detail_simple_LeftSliding.initialiserObjet();
		// Both sliding menus are added with the same second argument; their side is set inside
		// each panel through the third argument of setParamSlidingMenu.
		super.ajouterSlidingMenu(mWD_FEN_Detail_simple_LeftSliding, 0);
		mWD_FEN_Detail_simple_RightSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Detail_simple_RightSliding, 0);

		super.terminerInitialisation();
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public int getModeBarreSysteme()
	{
		return 0;
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isThemeDark()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public java.lang.String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}


	/**
	 * OK button; its only behaviour is closing the window.
	 */
	class GWDBTN_OK extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_simple.this.getWDFenetreThis());
			super.setQuid(2990503599919021929L);
			super.setChecksum("775138743");
			super.setNom("BTN_OK");
			super.setType(4);
			super.setLibelle("Ok");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(81, 460);
			super.setTailleInitiale(162, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5,1000,1000,500,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1},10,10,10,10);
			super.setImageFond("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			// Turns on click handling for this button, whereas the HTML control's activerEcoute is
			// empty.
			super.activerEcouteurClic();
		}


		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The window is closed only after the base click handling has run.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
		}
	}


	/**
	 * HTML control that starts empty; its content comes from the value set in
	 * fWD_pL_AfficheDetail.
	 */
	class GWDHTM_Detail extends fr.pcsoft.wdjava.ui.champs.html.WDChampHTML
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_simple.this.getWDFenetreThis());
			super.setQuid(2990503599919087465L);
			super.setChecksum("775212943");
			super.setNom("HTM_Detail");
			super.setType(23);
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(22, 8);
			super.setTailleInitiale(275, 434);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setSecuriteHTML(true);
			super.setParamZoom(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -13.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();

			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	// Coulisses
	class GWDFEN_Detail_simple_LeftSliding extends fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu
	{
		/**
		 * Attaches the panel to this window and loads FI_Detail_Coulisse as its content before
		 * completing initialisation.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Detail_simple.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Detail_Coulisse");
			super.setParamSlidingMenu(100, true, 0);

			super.terminerInitialisation();
		}
	}
	/**
	 * Identical to the left panel except that it passes 1 instead of 0 as the last
	 * setParamSlidingMenu argument.
	 */
	class GWDFEN_Detail_simple_RightSliding extends fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Detail_simple.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Detail_Coulisse");
			super.setParamSlidingMenu(100, true, 1);

			super.terminerInitialisation();
		}
	}
}
