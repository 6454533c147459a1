package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSManager;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{

    /**
	 * PROCEDURE GLOBALE LireLocalisation(CodeLoc)
	 * @param vWD_sParam_CodeLoc param&#232;tre du code de localisation d&#233;fini lors de la proc&#233;dure
	 * @return WDObjet resultat du code de localisation
	 */
	public static WDObjet fWD_lireLocalisation(WDObjet vWD_sParam_CodeLoc)
	{
		initExecProcGlobale("LireLocalisation");
		try
		{
			// Variable pour la boucle
			WDObjet vWD_i = new WDEntier() ;

			// Variable pour la conversion du code en localisation
			WDObjet vWD_nVL_octet = new WDEntier() ;

			// Variable du libell&#233; de la localisation
			WDObjet vWD_VL_LibelleLocalisation = new WDChaineU() ;

			// Variable du pr&#233;fixe ou autre
			WDObjet vWD_sVL_prefixe = new WDChaineU() ;
			WDObjet vWD_VL_CodeLocalisation = new WDChaineU() ;
			WDObjet vParamLocalisation = WDParametre.traiterParametre(vWD_sParam_CodeLoc, 1, false, 0x10) ;

			// Si la taille de la localisation est de 3
			if (WDAPIChaine.taille(vParamLocalisation) .opEgal( 3)) {
				// On ajoute &quot;00&quot; pour passer de 3 &#224; 5
				vParamLocalisation.setValeur(new WDChaineU("00") .opPlus(vParamLocalisation));
			}
			// Si la taille de la localisation est de 4
			if (WDAPIChaine.taille(vParamLocalisation) .opEgal( 4)) {
				// On ajoute &quot;0&quot; pour passer de 4 &#224; 5
				vParamLocalisation.setValeur(new WDChaineU("0") .opPlus(vParamLocalisation));
			}
			// Si la taille de la localisation est de 5
			if (WDAPIChaine.taille(vParamLocalisation) .opEgal( 5)) {

				// On r&#233;cup&#232;re la r&#233;f&#233;rence sur v&#233;hicule
				vWD_nVL_octet.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(vParamLocalisation, 1, 2)));

				// Tant que l'octet est sup&#233;rieur &#224; 0
				while (vWD_nVL_octet.opSup(0) ) {
					// Si l'octet - 8 est sup&#233;rieur ou &#233;gale &#224; 0
					if (vWD_nVL_octet.opMoins(8) .opSupEgal( 0)) {
						// On inscrit INFD
						vWD_VL_CodeLocalisation.setValeur("INFD") ;
						// Si le libell&#233; de la localisation est diff&#233;rente de &quot;&quot; alors, on ajoute ," &quot;
						if (vWD_VL_LibelleLocalisation.opDiff("")) {
							vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(", ")) ;
						}
						// On ajoute le code de localisation
						vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(vWD_VL_CodeLocalisation)) ;
						// On retire 8 &#224; l'octet
						vWD_nVL_octet.setValeur(vWD_nVL_octet.opMoins(8)) ;
					}
					// Si l'octet - 4 est sup&#233;rieur ou &#233;gale &#224; 0
					if (vWD_nVL_octet.opMoins(4) .opSupEgal( 0)) {
						// On inscrit INFG
						vWD_VL_CodeLocalisation.setValeur("INFG") ;
						// Si le libell&#233; de la localisation est diff&#233;rente de &quot;&quot; alors, on ajoute ,"&quot;
						if (vWD_VL_LibelleLocalisation.opDiff("")) {
							vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(", ")) ;
						}
						// On ajoute le code de localisation
						vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(vWD_VL_CodeLocalisation)) ;
						// On retire 4 &#224; l'octet
						vWD_nVL_octet.setValeur(vWD_nVL_octet.opMoins(4)) ;
					}
					// Si l'octet - 2 est sup&#233;rieur ou &#233;gale &#224; 0
					if (vWD_nVL_octet.opMoins(2) .opSupEgal( 0)) {
						// On inscrit SUPD
						vWD_VL_CodeLocalisation.setValeur("SUPD") ;
						// Si le libell&#233; de la localisation est diff&#233;rente de &quot;&quot; alors, on ajoute ,"&quot;
						if (vWD_VL_LibelleLocalisation.opDiff("")) {
							vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(", ")) ;
						}
						// On ajoute le code de localisation
						vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(vWD_VL_CodeLocalisation)) ;
						// On retire 2 &#224; l'octet
						vWD_nVL_octet.setValeur(vWD_nVL_octet.opMoins(2)) ;
					}
					// Si l'octet - 1 est sup&#233;rieur ou &#233;gale &#224; 0
					if (vWD_nVL_octet.opMoins(1) .opSupEgal( 0)) {
						// On inscrit SUPG
						vWD_VL_CodeLocalisation.setValeur("SUPG") ;
						// Si le libell&#233; de la localisation est diff&#233;rente de &quot;&quot; alors, on ajoute ,"&quot;
						if (vWD_VL_LibelleLocalisation.opDiff("")) {
							vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(", ")) ;
						}
						// On ajoute le code de localisation
						vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(vWD_VL_CodeLocalisation)) ;
						// On retire 1 &#224; l'octet
						vWD_nVL_octet.setValeur(vWD_nVL_octet.opMoins(1)) ;
					}
				}

				// On r&#233;cup&#232;re les localisations de l'axe
				// Pour 3,4,5 (AV,C,AR)
				vWD_i.setValeur( 3) ;
				while (vWD_i.opInfEgal( 5)) {

					// On r&#233;cup&#232;re la r&#233;f&#233;rence sur l'essieu
					vWD_nVL_octet.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(vParamLocalisation, vWD_i.getInt(), 1))) ;

					// Selon valeur de la boucle
					switch(vWD_i.getInt()) {
						case  3 :
						 // On d&#233;finit Pr&#233;fixe en AV
						vWD_sVL_prefixe.setValeur("AV") ;
						break ;

						case  4 :
						 // On d&#233;finit Pr&#233;fixe en vide (C)
						vWD_sVL_prefixe.setValeur("") ;
						break ;

						case  5 :
						 // On d&#233;finit Pr&#233;fixe en AR
						vWD_sVL_prefixe.setValeur("AR") ;
						break ;

					}

					// Tant que l'octet est sup&#233;rieur &#224; 0
					while (vWD_nVL_octet.opSup(0) ) {
						// Si l'octet - 4 est sup&#233;rieur ou &#233;gale &#224; 0
						if (vWD_nVL_octet.opMoins(4) .opSupEgal( 0)) {
							// On inscrit pr&#233;fixe et G
							vWD_VL_CodeLocalisation.setValeur(vWD_sVL_prefixe.opPlus("G")) ;
							// Si le libell&#233; de la localisation est diff&#233;rente de &quot;&quot; alors, on ajoute ,"&quot;
							if (vWD_VL_LibelleLocalisation.opDiff("")) {
								vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(", ")) ;
							}
							// On ajoute le code de localisation
							vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(vWD_VL_CodeLocalisation)) ;
							// On retire 4 &#224; l'octet
							vWD_nVL_octet.setValeur(vWD_nVL_octet.opMoins(4)) ;
						}
						// Si l'octet - 2 est sup&#233;rieur ou &#233;gale &#224; 0
						if (vWD_nVL_octet.opMoins(2) .opSupEgal( 0)) {
							// Si le pr&#233;fixe (AV, AR) est identique &#224; &quot;&quot; (milieu)
							if (vWD_sVL_prefixe.opEgal("")) {
								// On inscrit C
								vWD_VL_CodeLocalisation.setValeur("C") ;
								//Sinon
							} else {
								// On inscrit le pr&#233;fixe seul (AV,AR)
								vWD_VL_CodeLocalisation.setValeur(vWD_sVL_prefixe) ;
							}
							// Si le libell&#233; de la localisation est diff&#233;rente de &quot;&quot; alors, on ajoute ,"&quot;
							if (vWD_VL_LibelleLocalisation.opDiff("")) {
								vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(", ")) ;
							}
							// On ajoute le code de localisation
							vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(vWD_VL_CodeLocalisation)) ;
							// On retire 2 &#224; l'octet
							vWD_nVL_octet.setValeur(vWD_nVL_octet.opMoins(2)) ;
						}
						// Si l'octet - 1 est sup&#233;rieur ou &#233;gale &#224; 0
						if (vWD_nVL_octet.opMoins(1) .opSupEgal( 0)) {
							// On inscrit pr&#233;fixe et D
							vWD_VL_CodeLocalisation.setValeur(vWD_sVL_prefixe.opPlus("D")) ;
							// Si le libell&#233; de la localisation est diff&#233;rente de &quot;&quot; alors, on ajoute ,"&quot;
							if (vWD_VL_LibelleLocalisation.opDiff("")) {
								vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(", ")) ;
							}
							// On ajoute le code de localisation
							vWD_VL_LibelleLocalisation.setValeur(vWD_VL_LibelleLocalisation.opPlus(vWD_VL_CodeLocalisation)) ;
							// On retire 1 &#224; l'octet
							vWD_nVL_octet.setValeur(vWD_nVL_octet.opMoins(1)) ;
						}
					}
					// On incr&#233;mente la boucle
					vWD_i.opInc() ;
				}
			}
			return (vWD_VL_LibelleLocalisation);
		}
		finally
		{
			finExecProcGlobale();
		}
	}


    /**
	 * PROCEDURE GLOBALE Verification_nouvelle_version_dispo(Type)
	 * @param vWD_Type param&#232;tre du type d&#233;fini lors de la proc&#233;dure
	 * @return WDObjet resultat true/false
	 */
	public static WDObjet fWD_verification_nouvelle_version_dispo(WDObjet vWD_Type)
	{
		initExecProcGlobale("Verification_nouvelle_version_dispo");
		try
		{
			WDObjet vParamType = WDParametre.traiterParametre(vWD_Type, 1, false, 0x10) ;

			// Fichier XML de r&#233;ception
			WDObjet vWD_FichierXML = new WDInstance(new WDXMLDocument()) ;
			WDAPIDivers.sablier(true) ;

			// On charge l'objet XML de lecture
			vWD_FichierXML.setValeur(WDAPIXmlDINO.xmlOuvre(new WDChaineU("http://updates.example/Defaillances") .opPlus(vParamType) .opPlus("/Version.xml"), 3)) ;
			// Si le fichier n'a pas pu &#234;tre ouvert, on renvoie Faux
			if (WDObjet.ErreurDetectee.opEgal(true)) {
				// On rend le sablier
				WDAPIDivers.sablier(false) ;
				return (new WDBooleen( false));
			}

			// On r&#233;cup&#232;re le n&#176; de version
			GWDPDefaillances.vWD_VG_VersionDispo.setValeur(vWD_FichierXML.get("version")) ;
			GWDPDefaillances.vWD_VG_DetailMAJ.setValeur("") ;
			// On rend le sablier
			WDAPIDivers.sablier(false) ;

			if (GWDPDefaillances.vWD_VG_VersionDispo.opSup(GWDPDefaillances.vWD_VG_Version)) {
				// On r&#233;cup&#232;re les informations sur la mise &#224; jour
				GWDPDefaillances.vWD_VG_DetailMAJ.setValeur(vWD_FichierXML.get("info")) ;
				return (new WDBooleen( true));
			} else {
				return (new WDBooleen( false));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}


    /**
	 * PROCEDURE GLOBALE PG_Verifie_Licence(sFenAppel)
	 * @param vWD_sFenAppel param&#232;tre du sfenappel d&#233;fini lors de la proc&#233;dure
	 * @return void aucun retour
	 */
	public static void fWD_pG_Verifie_Licence(WDObjet vWD_sFenAppel)
	{
		initExecProcGlobale("PG_Verifie_Licence");
		try
		{
			WDObjet vWD_sReponseWS = new WDChaineU() ;
			WDObjet vWD_VL_Logiciel = new WDChaineU() ;
			WDObjet vWD_sFenMenu = new WDChaineU() ;
			WDObjet vParamFenAppel = WDParametre.traiterParametre(vWD_sFenAppel, 1, false, 0x10) ;

			if (GWDPDefaillances.vWD_VG_TypeCENTRE.opEgal("VL")) {
				vWD_VL_Logiciel.setValeur("Defaillances") ;
				vWD_sFenMenu.setValeur("FEN_Menu") ;
			} else {
				if (GWDPDefaillances.vWD_VG_TypeCENTRE.opEgal("PL")) {
					vWD_VL_Logiciel.setValeur("DefaillancesPL") ;
					vWD_sFenMenu.setValeur("FEN_Menu_PL") ;
				}
			}

			// On se place au d&#233;but du fichier parametres
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres")) ;

			if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parametres")) .getBoolean() ) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametres")) ;
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametres")) ;
			}

			WDAPIDivers.sablier(true) ;
			if (WDAPIHF.getFichierSansCasseNiAccent("parametres") .getRubriqueSansCasseNiAccent( "numero_mobile") .opDiff( "")) {
				// On interroge le WS, gr&#226;ce aux informations pr&#233;sentes dans le fichier param&#232;tre, afin de connaitre les informations li&#233;es &#224; la licence
				vWD_sReponseWS.setValeur(WDWSManager.getClientWS("WS_CAROL","WS_CAROL").invoquerMethode("WS_LicenceParSMS",vWD_VL_Logiciel,WDAPIHF.getFichierSansCasseNiAccent("parametres") .getRubriqueSansCasseNiAccent( "numero_mobile"),WDAPIHF.getFichierSansCasseNiAccent("parametres") .getRubriqueSansCasseNiAccent( "code_activation"))) ;
				WDObjet vWD_pRetour = WDAPIChaine.extraitChaine(vWD_sReponseWS,1,new WDChaineU("\t")) ;
				// Si la requete s'est bien pass&#233;
				if (vWD_pRetour .opEgal( "OK")) {
					// On affiche le groupe de la fen&#234;tre
					WDIndirection.get(vWD_sFenMenu .opPlus( ".GR_Licence") .getString()) .setProp(EWDPropriete.PROP_VISIBLE,true) ;
					WDIndirection.get(vWD_sFenMenu .opPlus( ".BTN_Parametre") .getString(),4) .setProp(EWDPropriete.PROP_VISIBLE,true) ;
					// On d&#233;finit le param&#232;tre en true car la licence a &#233;t&#233; r&#233;cup&#233;r&#233;
					WDAPIHF.getFichierSansCasseNiAccent("parametres") .getRubriqueSansCasseNiAccent( "licence") .setValeur(true) ;
					// On modifie le param&#232;tre
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres")) ;
					// Si la fen&#234;tre d'appel est cette ci -&gt; on la ferme
					if (vParamFenAppel .opEgal( "FEN_Param_Licence_Etape1")) {
						if (WDAPIFenetre.fenEtat( GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape1) .opDiff( 8)) {
							WDAPIFenetre.ferme(GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape1) ;
						}
					} else {
						if (vParamFenAppel .opEgal( "FEN_Param_Licence_Etape2")) {
							if (WDAPIFenetre.fenEtat( GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape2) .opDiff( 8)) {
								WDAPIFenetre.ferme(GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape2) ;
							}
							if (WDAPIFenetre.fenEtat( GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape1) .opDiff( 8)) {
								WDAPIFenetre.ferme(GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape1) ;
							}
						}
					}
				} else {
					if (vWD_pRetour .opEgal( "ERREUR")) {
						WDIndirection.get(vWD_sFenMenu .opPlus( ".GR_Licence") .getString()) .setProp(EWDPropriete.PROP_VISIBLE,false) ;
						WDIndirection.get(vWD_sFenMenu .opPlus( ".BTN_Parametre") .getString(),4) .setProp(EWDPropriete.PROP_VISIBLE,false) ;
						// On d&#233;finit le param&#232;tre en false car la licence n'a pas &#233;t&#233; valid&#233;
						WDAPIHF.getFichierSansCasseNiAccent("parametres") .getRubriqueSansCasseNiAccent( "licence") .setValeur(false) ;
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres")) ;
						// On informe du r&#233;sultat
						WDAPIDialogue.info("Votre licence n'est pas activée.",new String[]{WDAPIChaine.extraitChaine(vWD_sReponseWS,2,new WDChaineU("\t")) .getString()}) ;

						WDObjet vWD_sState_Error = WDAPIChaine.extraitChaine(vWD_sReponseWS,2,new WDChaineU("\t")) ;

						// Message d'erreur : Le code d'activation n'est pas valide.
						if (vWD_sState_Error .opEgal( "Le code d'activation n'est pas valide.")) {
							// Si la fen&#234;tre d'appel est diff&#233;rente alors on ouvre la fen&#234;tre FEN_Param_Licence_Etape2
							if (vParamFenAppel .opDiff( "FEN_Param_Licence_Etape2")) {
								WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape2,new WDObjet[]{WDAPIChaine.extraitChaine(vWD_sReponseWS,3,new WDChaineU("\t")),vParamFenAppel}) ;
							} else {
								// On rend le sablier
								WDAPIDivers.sablier(false) ;
								// On d&#233;finit les &#233;l&#233;ments de la fen&#234;tre FEN_Param_Licence_Etape2
								GWDPDefaillances.ms_Project.getFEN_Param_Licence_Etape2().vWD_CodeActivation.setValeur(WDAPIChaine.extraitChaine(vWD_sReponseWS,3,new WDChaineU("\t"))) ;
								GWDPDefaillances.ms_Project.getFEN_Param_Licence_Etape2().mWD_SAI_code.setValeur("") ;
								WDAPIDivers.repriseSaisie(GWDPDefaillances.ms_Project.getFEN_Param_Licence_Etape2().mWD_SAI_code) ;
							}
							// Message d'erreur : Le code d'activation a expir&#233;
						} else {
							if (vWD_sState_Error .opEgal( "Le code d'activation a expiré.")) {
								// Si la fen&#234;tre d'appel est diff&#233;rente alors on ouvre la fen&#234;tre FEN_Param_Licence_Etape1
								if (vParamFenAppel .opDiff( "FEN_Param_Licence_Etape1")) {
									WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape1,new WDObjet[]{vParamFenAppel}) ;
								} else {
									// On rend le sablier
									WDAPIDivers.sablier(false) ;
									// On d&#233;finit les &#233;l&#233;ments de la fen&#234;tre FEN_Param_Licence_Etape1
									GWDPDefaillances.ms_Project.getFEN_Param_Licence_Etape1().mWD_SAI_NumMobile.setValeur("") ;
									WDAPIDivers.repriseSaisie(GWDPDefaillances.ms_Project.getFEN_Param_Licence_Etape1().mWD_SAI_NumMobile) ;
								}
								// Message d'erreur : Ce num&#233;ro de mobile a d&#233;j&#224; &#233;t&#233; utilis&#233;.
							} else {
								if (vWD_sState_Error .opEgal( "Ce numéro de mobile a déjà été utilisé.")) {
									// Si la fen&#234;tre d'appel est diff&#233;rente alors on ouvre la fen&#234;tre FEN_Param_Licence_Etape1
									if (vParamFenAppel .opDiff( "FEN_Param_Licence_Etape1")) {
										WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape1,new WDObjet[]{vParamFenAppel}) ;
									} else {
										// On rend le sablier
										WDAPIDivers.sablier(false) ;
										// On d&#233;finit les &#233;l&#233;ments de la fen&#234;tre FEN_Param_Licence_Etape1
										GWDPDefaillances.ms_Project.getFEN_Param_Licence_Etape1().mWD_SAI_NumMobile.setValeur("") ;
										WDAPIDivers.repriseSaisie(GWDPDefaillances.ms_Project.getFEN_Param_Licence_Etape1().mWD_SAI_NumMobile) ;
									}
									// Message d'erreur : Votre num&#233;ro de mobile n'est pas reconnu. ou Votre licence a &#233;t&#233; bloqu&#233;e.
								} else {
									if (vWD_sState_Error .opEgal( "Votre numéro de mobile n'est pas reconnu.") | vWD_sState_Error .opEgal( "Votre licence a été bloquée.")) {
										// Si la fen&#234;tre est ouverte alors, on la ferme
										if (WDAPIFenetre.fenEtat( GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape2) .opDiff( 8)) {
											WDAPIFenetre.ferme(GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape2) ;
										}
										if (WDAPIFenetre.fenEtat( GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape1) .opDiff( 8)) {
											WDAPIFenetre.ferme(GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape1) ;
										}
										WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Parametres) ;
									} else {
										// Pour toute autre erreur, on ferme le programme
										WDAPIVM.finProgramme() ;
									}
								}
							}
						}
					} else {
						if (vWD_sReponseWS .opDiff( "")) {
							if (vParamFenAppel .opDiff( "FEN_Param_Licence_Etape2")) {
								WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape2,new WDObjet[]{vWD_sReponseWS,vParamFenAppel}) ;
							} else {
								// On rend le sablier
								WDAPIDivers.sablier(false) ;
								// On d&#233;finit les &#233;l&#233;ments de la fen&#234;tre FEN_Param_Licence_Etape2
								GWDPDefaillances.ms_Project.getFEN_Param_Licence_Etape2().vWD_CodeActivation.setValeur(vWD_sReponseWS) ;
								GWDPDefaillances.ms_Project.getFEN_Param_Licence_Etape2().mWD_SAI_code.setValeur("") ;
								WDAPIDivers.repriseSaisie(GWDPDefaillances.ms_Project.getFEN_Param_Licence_Etape2().mWD_SAI_code) ;
							}
							WDIndirection.get(vWD_sFenMenu .opPlus( ".GR_Licence") .getString()) .setProp(EWDPropriete.PROP_VISIBLE,false) ;
							// Pas de r&#233;ponse du WS : on regarde si la licence a d&#233;j&#224; &#233;t&#233; activ&#233;e
						} else {
							if (WDAPIHF.getFichierSansCasseNiAccent("parametres") .getRubriqueSansCasseNiAccent( "licence") .opEgal( false)) {
								WDIndirection.get(vWD_sFenMenu .opPlus( ".GR_Licence") .getString()) .setProp(EWDPropriete.PROP_VISIBLE,false) ;
								WDIndirection.get(vWD_sFenMenu .opPlus( ".BTN_Parametre") .getString(),4) .setProp(EWDPropriete.PROP_VISIBLE,false) ;
								// On demande &#224; l'utilisateur de se connecter &#224; internet pour activer la licence
								WDAPIDialogue.info("Veuillez vous connecter à Internet pour activer la licence.") ;
								// On ferme le programme
								WDAPIVM.finProgramme() ;
							}
						}
					}
				}
			} else {
				// On ouvre la fen&#234;tre FEN_Param_Licence_Etape1
				WDAPIFenetre.ouvreFille(GWDPDefaillances.ms_Project.mWD_FEN_Param_Licence_Etape1) ;
				// On d&#233;finit le groupe en non visible
				WDIndirection.get(vWD_sFenMenu .opPlus( ".GR_Licence") .getString()) .setProp(EWDPropriete.PROP_VISIBLE,false) ;
			}

			// Si le groupe GR_Licence est visible, la licence est valid&#233;e
			if (WDIndirection.get(vWD_sFenMenu .opPlus( ".GR_Licence") .getString()) .getProp(EWDPropriete.PROP_VISIBLE) .getBoolean() ) {

				// On regarde si une mise &#224; jour est disponible
				WDObjet vWD_sVL_Type = new WDChaineU() ;
				vWD_sVL_Type.setValeur("") ;
				if (GWDPDefaillances.vWD_VG_TypeCENTRE.opEgal("PL")) {
					vWD_sVL_Type.setValeur("PL") ;
				}
				if (fWD_verification_nouvelle_version_dispo(vWD_sVL_Type) .getBoolean() ) {
					WDIndirection.get(vWD_sFenMenu .opPlus( ".BTN_LienMAJ") .getString(),4) .setProp(EWDPropriete.PROP_VISIBLE,true) ;
					WDIndirection.get(vWD_sFenMenu .opPlus( ".BTN_InfoVersion") .getString(),4) .setProp(EWDPropriete.PROP_VISIBLE,true) ;
				}
			}

			WDAPIDivers.sablier(false) ;
		}
		finally
		{
			finExecProcGlobale();
		}
	}


    /**
	 * PROCEDURE GLOBALE PG_Ajout_Defaut(pID_Controle, pCode_Dac, pCode_Loc, pPrecision, pCommentaire)
	 * @param vWD_pID_Controle param&#232;tre du pid_controle d&#233;fini lors de la proc&#233;dure
	 * @param vWD_pCode_Dac param&#232;tre du pcode_dac d&#233;fini lors de la proc&#233;dure
	 * @param vWD_pCode_Loc param&#232;tre du pcode_loc d&#233;fini lors de la proc&#233;dure
	 * @param vWD_pPrecision param&#232;tre du pprecision d&#233;fini lors de la proc&#233;dure
	 * @param vWD_pCommentaire param&#232;tre du pcommentaire d&#233;fini lors de la proc&#233;dure
	 * @return WDObjet resultat de la procedure
	 */
	public static WDObjet fWD_pG_Ajout_Defaut(WDObjet vWD_pID_Controle, WDObjet vWD_pCode_Dac, WDObjet vWD_pCode_Loc, WDObjet vWD_pPrecision, WDObjet vWD_pCommentaire)
	{
		initExecProcGlobale("PG_Ajout_Defaut");
		try
		{
			// Variable de l'ordre de la sanction
			WDObjet vWD_sVL_Ordre = new WDChaineU() ;

			// Variable des codes cl&#233; du code DAC
			WDObjet vWD_VL_CLE1 = new WDChaineU() ;
			WDObjet vWD_VL_CLE2 = new WDChaineU() ;
			WDObjet vWD_VL_CLE3 = new WDChaineU() ;
			WDObjet vWD_VL_CLE4 = new WDChaineU() ;
			WDObjet vWD_VL_CLE5 = new WDChaineU() ;

			// Variable du nombre de d&#233;fauts
			WDObjet vWD_nVL_NbEnr = new WDEntier() ;

			// Variables r&#233;cup&#233;r&#233;es dans la requete REQ_RemplaceCle1_5
			WDObjet vWD_sVL_Sanction = new WDChaineU() ;
			WDObjet vWD_sVL_Defaut = new WDChaineU() ;
			WDObjet vWD_sVL_point = new WDChaineU() ;
			WDObjet vWD_sVl_localisationdefaut = new WDChaineU() ;
			WDObjet vWD_sVl_locadefaut = new WDChaineU() ;
			////////////////////////////
			// R&#233;cup&#233;ration des codes cl&#233;s
			////////////////////////////
			vWD_VL_CLE1.setValeur(WDAPIChaine.extraitChaine(vWD_pCode_Dac,1,new WDChaineU("."))) ;
			vWD_VL_CLE2.setValeur(WDAPIChaine.extraitChaine(vWD_pCode_Dac,2,new WDChaineU("."))) ;
			vWD_VL_CLE3.setValeur(WDAPIChaine.extraitChaine(vWD_pCode_Dac,3,new WDChaineU("."))) ;
			vWD_VL_CLE4.setValeur(WDAPIChaine.extraitChaine(vWD_pCode_Dac,4,new WDChaineU("."))) ;
			vWD_VL_CLE5.setValeur(WDAPIChaine.extraitChaine(vWD_pCode_Dac,5,new WDChaineU("."))) ;

			////////////////////////////
			// V&#233;rification si le d&#233;faut n'a pas d&#233;j&#224; &#233;t&#233; saisi
			////////////////////////////
			if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_controle_defauts_liste"),new WDEntier( 0),new WDObjet[]{vWD_pID_Controle,vWD_pCode_Dac}) .getBoolean() ) {
				// On r&#233;cup&#232;re le nombre d'enregistrement pr&#233;sent en sortie de req
				vWD_nVL_NbEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_controle_defauts_liste"))) ;
				// Sinon, on informe des potentiels probl&#232;mes
			} else {
				WDAPIDialogue.info(WDAPIHF.hErreurInfo() .getString() ) ;
			}
			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_controle_defauts_liste")) ;

			// Si le nombre d'enregistrement est strictement positif on ne continue pas le traitement
			if (vWD_nVL_NbEnr .opSup( 0)) {
				return (new WDEntier( 2));
			}

			////////////////////////////
			// R&#233;cup&#233;ration des infos sur le DAC
			////////////////////////////
			// Param&#232;tres de la requ&#234;te = codes cl&#233;s du DAC
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_remplacecle1_5"),new WDEntier( 0),new WDObjet[]{vWD_VL_CLE1,vWD_VL_CLE2,vWD_VL_CLE3,vWD_VL_CLE4,vWD_VL_CLE5}) ;

			// On v&#233;rifie si il y a bien une sortie REQ
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_remplacecle1_5")) ;
			if (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_remplacecle1_5")) .getBoolean() ) {
				WDAPIDialogue.info("TEST : en dehors") ;
				// Code absent du phrasier : rien n'est ajout&#233;
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_remplacecle1_5")) ;
				return (new WDEntier( 1));
				// Sinon, on r&#233;cup&#232;re les informations n&#233;cessaires
			} else {
				vWD_sVL_Sanction.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_remplacecle1_5") .getRubriqueSansCasseNiAccent( "code_sanction")) ;
				vWD_sVL_Defaut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_remplacecle1_5") .getRubriqueSansCasseNiAccent( "defaut_constatable")) ;
				vWD_sVL_point.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_remplacecle1_5") .getRubriqueSansCasseNiAccent( "point_controle")) ;
				vWD_sVl_localisationdefaut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_remplacecle1_5") .getRubriqueSansCasseNiAccent( "localisation")) ;
			}

			// On r&#233;cup&#232;re la localisation
			if (GWDPDefaillances.vWD_VG_TypeCENTRE.opEgal("VL")) {
				if (vWD_sVl_localisationdefaut.opEgal("")) {
					vWD_pCode_Loc.setValeur("") ;
				} else {
					vWD_sVl_locadefaut.setValeur(GWDCPCOL_ProceduresGlobales.fWD_lireLocalisation(vWD_pCode_Loc)) ;
					// Variable de parcours
					IWDParcours vWD_VL_SousChaine = null ;
					try
					{
						WDObjet vWD_sVl_loca = new WDChaineU() ;
						// Parcours de la S&#233;rie en cours;
						vWD_VL_SousChaine = WDParcoursSousChaine.pourTout(vWD_sVl_loca,null,null,vWD_sVl_locadefaut,"\t",2) ;
						while (vWD_VL_SousChaine.testParcours()) {

							if (WDAPIChaine.contient(vWD_sVl_localisationdefaut,vWD_sVl_loca,2) .opEgal( true)) {
							}
						}
					}
					finally
					{
						if (vWD_VL_SousChaine != null) {
							vWD_VL_SousChaine.finParcours() ;
						}
					}
				}
			} else {
				WDObjet vWD_x_chaine = new WDChaineU() ;
				WDObjet vWD_x_SousChaine = new WDChaineU() ;
				WDObjet vWD_x_Localisation = new WDChaineU() ;
				if (vWD_sVl_localisationdefaut.opEgal("")) {
					vWD_pCode_Loc.setValeur("") ;
				} else {
					vWD_x_chaine.setValeur(vWD_pCode_Loc) ;
					vWD_pCode_Loc.setValeur("") ;
					// PREMIER_RANG : premi&#232;re sous-cha&#238;ne, RANG_SUIVANT : sous-cha&#238;ne suivante
					vWD_x_SousChaine.setValeur(WDAPIChaine.extraitChaine(vWD_x_chaine,WDAPIChaine.PREMIER_RANG,new WDChaineU("/"))) ;

					// Tant que l'extraction ne renvoie pas EOT (fin de cha&#238;ne)
					while (vWD_x_SousChaine.opDiff( WDAPIChaine.EOT)) {

						vWD_x_Localisation.setValeur(WDAPIChaine.extraitChaine(vWD_x_SousChaine,WDAPIChaine.PREMIER_RANG,new WDChaineU(","))) ;
						while (vWD_x_Localisation.opDiff( WDAPIChaine.EOT)) {
							IWDParcours parcours = null ;
							try
							{
								// On parcourt le fichier localisation si la localisation saisie est &#233;gale &#224; celle du fichier REF
								parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("localisation"),WDAPIHF.getRubriqueSansCasseNiAccent("code_localisation_defauts"),true) ;
								while (parcours.testParcours()) {
									if (WDAPIHF.getFichierSansCasseNiAccent("localisation").getRubriqueSansCasseNiAccent("nom_localisation").opEgal(vWD_x_Localisation)) {
										vWD_pCode_Loc.setValeur(vWD_pCode_Loc.opPlus(WDAPIHF.getFichierSansCasseNiAccent("localisation") .getRubriqueSansCasseNiAccent( "code_localisation_defauts"))) ;
									}
								}
							}
							finally
							{
								// On stoppe le parcours
								if (parcours != null) {
									parcours.finParcours() ;
								}
							}




							vWD_x_Localisation.setValeur(WDAPIChaine.extraitChaine(vWD_x_SousChaine,WDAPIChaine.RANG_SUIVANT,new WDChaineU(","))) ;
						}
						vWD_x_SousChaine.setValeur(WDAPIChaine.extraitChaine(vWD_x_chaine,WDAPIChaine.RANG_SUIVANT,new WDChaineU("/"))) ;
						if (vWD_x_SousChaine.opDiff( WDAPIChaine.EOT)) {
							vWD_pCode_Loc.setValeur(vWD_pCode_Loc.opPlus("/")) ;
						}
					}
				}
			}

			// On &#233;tablit l'ordre si il ni a pas de sanction on met &#224; charge
			switch(vWD_sVL_Sanction.getString()) {
				case "R"  :
				 vWD_sVL_Ordre.setValeur("A") ;
				break ;

				case "S"  :
				 vWD_sVL_Ordre.setValeur("B") ;
				break ;

				case "A"  :
				 vWD_sVL_Ordre.setValeur("C") ;
				break ;

				case ""  :
				 vWD_sVL_Ordre.setValeur("D") ;
				break ;

			}
			////////////////////////////
			// Insertion des donn&#233;es
			////////////////////////////
			WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_ajo") .getRubriqueSansCasseNiAccent( "param_cle1") .setValeur(vWD_VL_CLE1) ;
			WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_ajo") .getRubriqueSansCasseNiAccent( "param_cle2") .setValeur(vWD_VL_CLE2) ;
			WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_ajo") .getRubriqueSansCasseNiAccent( "param_cle3") .setValeur(vWD_VL_CLE3) ;
			WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_ajo") .getRubriqueSansCasseNiAccent( "param_cle4") .setValeur(vWD_VL_CLE4) ;
			WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_ajo") .getRubriqueSansCasseNiAccent( "param_cle5") .setValeur(vWD_VL_CLE5) ;
			WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_ajo") .getRubriqueSansCasseNiAccent( "param_codedac") .setValeur(vWD_pCode_Dac) ;
			WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_ajo") .getRubriqueSansCasseNiAccent( "param_codeloc") .setValeur(vWD_pCode_Loc) ;
			WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_ajo") .getRubriqueSansCasseNiAccent( "param_codesanction") .setValeur(vWD_sVL_Sanction) ;
			WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_ajo") .getRubriqueSansCasseNiAccent( "param_commentaire") .setValeur(vWD_pCommentaire) ;
			WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_ajo") .getRubriqueSansCasseNiAccent( "param_defaut") .setValeur(vWD_sVL_Defaut) ;
			WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_ajo") .getRubriqueSansCasseNiAccent( "param_idcontrole") .setValeur(vWD_pID_Controle) ;
			WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_ajo") .getRubriqueSansCasseNiAccent( "param_ordre") .setValeur(vWD_sVL_Ordre) ;
			WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_ajo") .getRubriqueSansCasseNiAccent( "param_point") .setValeur(vWD_sVL_point) ;

			if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_controle_defauts_ajo")) .getBoolean() ) {
				// OK
			} else {
				// Probl&#232;me
				WDAPIDialogue.info("TEST : erreur requete") ;
				WDAPIDialogue.info(WDAPIHF.hErreurInfo() .getString() ) ;
			}
			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_controle_defauts_ajo")) ;
			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_remplacecle1_5")) ;

			return (new WDEntier( 0));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	* Autres signatures possibles pour la proc&#233;dure globale PG_Ajout_Defaut(...)
	*/
	public static WDObjet fWD_pG_Ajout_Defaut(WDObjet vWD_pID_Controle, WDObjet vWD_pCode_Dac)
	{
		return fWD_pG_Ajout_Defaut(vWD_pID_Controle, vWD_pCode_Dac, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
	}

	public static WDObjet fWD_pG_Ajout_Defaut(WDObjet vWD_pID_Controle, WDObjet vWD_pCode_Dac, WDObjet vWD_pCode_Loc)
	{
		return fWD_pG_Ajout_Defaut(vWD_pID_Controle, vWD_pCode_Dac, vWD_pCode_Loc, new WDChaineU(""), new WDChaineU(""));
	}

	public static WDObjet fWD_pG_Ajout_Defaut(WDObjet vWD_pID_Controle, WDObjet vWD_pCode_Dac, WDObjet vWD_pCode_Loc, WDObjet vWD_pPrecision)
	{
		return fWD_pG_Ajout_Defaut(vWD_pID_Controle, vWD_pCode_Dac, vWD_pCode_Loc, vWD_pPrecision, new WDChaineU(""));
	}


    /**
	 * PROCEDURE GLOBALE PG_NombreDefauts(pID_Controle)
	 * @param vWD_pID_Controle param&#232;tre du pid_controle d&#233;fini lors de la proc&#233;dure
	 * @return WDObjet retour la proc&#233;dure
	 */
	public static WDObjet fWD_pG_NombreDefauts(WDObjet vWD_pID_Controle)
	{
		initExecProcGlobale("PG_NombreDefauts");
		try
		{
			WDObjet vWD_VL_NbDefaut = new WDEntier() ;
			WDObjet vParamID_Controle = WDParametre.traiterParametre(vWD_pID_Controle, 1, false, 0x10) ;

			// On v&#233;rifie le nombre de d&#233;faut li&#233; au controle sp&#233;cifi&#233;
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_controle_defauts_liste"),new WDEntier( 0),new WDObjet[]{vParamID_Controle}) ;
			vWD_VL_NbDefaut.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_controle_defauts_liste"))) ;
			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_controle_defauts_liste")) ;

			return (vWD_VL_NbDefaut);
		}
		finally
		{
			finExecProcGlobale();
		}
	}


    /**
	 * PROCEDURE GLOBALE PG_Lire_Localisation(pCode_Local)
	 * @param vWD_pCode_Local param&#232;tre du code de localisation d&#233;fini lors de la proc&#233;dure
	 * @return WDObjet un retour de la proc&#233;dure
	 */
	public static WDObjet fWD_pG_Lire_Localisation(WDObjet vWD_pCode_Local)
	{
		initExecProcGlobale("PG_Lire_Localisation");
		try
		{
			WDObjet vWD_x_local = new WDChaineU() ;
			WDObjet vWD_d = new WDEntier() ;
			WDObjet vWD_VL_SerieLocalisation = new WDChaineU() ;
			WDObjet vWD_x_chaine = new WDChaineU() ;
			WDObjet vWD_nVL_Taille = new WDEntier() ;

			if (vWD_pCode_Local.opDiff( "") & vWD_pCode_Local.isNotNull() ) {
				vWD_d.setValeur( 1) ;
				vWD_VL_SerieLocalisation.setValeur(WDAPIChaine.extraitChaine(vWD_pCode_Local,vWD_d.getInt(),new WDChaineU("/"))) ;
				// Tant que l'extraction ne renvoie pas EOT (fin de cha&#238;ne)
				while (vWD_VL_SerieLocalisation.opDiff( WDAPIChaine.EOT)) {
					vWD_x_chaine.setValeur(WDAPIChaine.gauche(vWD_VL_SerieLocalisation,2)) ;
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("localisation"),WDAPIHF.getFichierSansCasseNiAccent("localisation") .getRubriqueSansCasseNiAccent( "code_localisation_defauts"),vWD_x_chaine) ;
					if (WDAPIHF.hTrouve() .getBoolean() ) {
						if (vWD_d .opEgal( 1)) {
							vWD_x_local.setValeur(WDAPIHF.getFichierSansCasseNiAccent("localisation") .getRubriqueSansCasseNiAccent( "nom_localisation")) ;
						} else {
							vWD_x_local.setValeur(vWD_x_local .opPlus( "/") .opPlus(WDAPIHF.getFichierSansCasseNiAccent("localisation") .getRubriqueSansCasseNiAccent( "nom_localisation"))) ;
						}
					}

					if (WDAPIChaine.taille(vWD_VL_SerieLocalisation) .opSup( 2)) {
						vWD_nVL_Taille.setValeur(WDAPIChaine.taille(vWD_VL_SerieLocalisation) .opMoins( 2) .opDiv( 2)) ;
						{
							WDObjet vWD_i = new WDEntier( 1);
							while ( vWD_i .opInfEgal( vWD_nVL_Taille ) ) {
								vWD_x_chaine.setValeur(WDAPIChaine.milieu(vWD_VL_SerieLocalisation,new WDEntier( 2) .opMult( vWD_i) .opPlus( 1) .getInt(),2)) ;
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("localisation"),WDAPIHF.getFichierSansCasseNiAccent("localisation") .getRubriqueSansCasseNiAccent( "code_localisation_defauts"),vWD_x_chaine) ;
								if (WDAPIHF.hTrouve() .getBoolean() ) {
									vWD_x_local.setValeur(vWD_x_local .opPlus( new WDChaineU(",") .opPlus(WDAPIHF.getFichierSansCasseNiAccent("localisation") .getRubriqueSansCasseNiAccent( "nom_localisation")))) ;
								}
								vWD_i.opInc() ;
							}
						}
					}
					vWD_d .opInc() ;
					vWD_VL_SerieLocalisation.setValeur(WDAPIChaine.extraitChaine(vWD_pCode_Local,vWD_d.getInt(),new WDChaineU("/"))) ;
				}
			}
			return (vWD_x_local);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
