/*
 * Lets the user mark which zones of a plan a defect concerns and returns the choice as a
 * five-digit location code. The marking is done by toggling thirteen on/off buttons laid over two
 * pictures. declarerGlobale stores four window parameters. init() then runs fWD_pL_Initialisation,
 * which shows the defect code, looks it up through the query req_remplacecle1_5 to learn which
 * zones apply, makes only those buttons visible and presses the ones encoded in the previous
 * location code. Each zone button's click handler keeps its caption in step with its pressed
 * state. VALIDER runs fWD_pL_Valider, which sums the weights of the pressed buttons, passes the
 * defect code and the zero-padded sum to the FEN_Defaillances window and closes; BTN_Annuler
 * closes with "00000" instead.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * The zone selection is held by no field, only by the visible and pressed state of the buttons, so
 * fWD_pL_Initialisation writes that state and fWD_pL_Valider reads it back. The inner classes
 * below configure each control and are instantiated by creerChamps.
 */
public class GWDFFEN_LocalisationDefaut_VL extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {

	/**
	 * Déclaration des variables globales de la fenêtre
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_pCodeDOC=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Previous location code, the second parameter. Decoding copies it into an integer, so a value
	 * of 422 presses AVG, C and AR when the window opens.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_pLocalisationPrecedente=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * This field and the next take the third and fourth parameters in declarerGlobale, and are
	 * registered under the names sVL_CodeLocalisationChaine and gsFensoeur.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_sVL_CodeLocalisationChaine=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_gsFensoeur=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Resets every zone button, queries the zones allowed for the defect code, shows those
	 * buttons, then presses the ones named in the previous location code. It reads vWD_pCodeDOC
	 * and vWD_pLocalisationPrecedente, so declarerGlobale has to have filled them first.
	 * initExecProcLocale and finExecProcLocale bracket the body, the latter in finally, so it also
	 * runs on the early return taken when the code is unknown or when an exception is thrown.
	 */
	public void fWD_pL_Initialisation()
	{
		initExecProcLocale("PL_Initialisation");

		try {
			// vWD_Indice drives both reset loops. The five Cle strings receive the first five
			// dot-separated parts of the defect code, and vWD_VL_LocalisationLibelle receives each
			// zone name in turn during the loop over the list.
			fr.pcsoft.wdjava.core.WDObjet vWD_Indice=new fr.pcsoft.wdjava.core.types.WDEntier();
			fr.pcsoft.wdjava.core.WDObjet vWD_nVL_CodeLocalisation=new fr.pcsoft.wdjava.core.types.WDEntier();
			fr.pcsoft.wdjava.core.WDObjet vWD_sVL_Cle1=new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_sVL_Cle2=new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_sVL_Cle3=new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_sVL_Cle4=new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_sVL_Cle5=new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_sVL_ListeLocalisation=new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_VL_LocalisationLibelle=new fr.pcsoft.wdjava.core.types.WDChaineU();
			// Replaces the placeholder caption of LIB_Defaut with the defect code as received.
			mWD_LIB_Defaut.setValeur(vWD_pCodeDOC);
			// Remise à zéro des boutons de localisation
			vWD_Indice.setValeur(1);
			// Each button is found by name, "BTN2E_Localisation1_" followed by 1 to 9, through
			// WDIndirection. These strings must match the names passed to ajouter in
			// initialiserObjet, or the lookup will not reach the button. Clearing both the pressed
			// state and the caption leaves no zone marked before the decode further down presses
			// some again.
			while (vWD_Indice.opInfEgal(9)) {
				fr.pcsoft.wdjava.core.WDIndirection.get(new WDChaineU("BTN2E_Localisation1_").opPlus(vWD_Indice).getString(),4).setProp(
					fr.pcsoft.wdjava.core.EWDPropriete.PROP_ENFONCE, 
					false);
				fr.pcsoft.wdjava.core.WDIndirection.get(new WDChaineU("BTN2E_Localisation1_").opPlus(vWD_Indice).getString(),4).setProp(
					fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE, 
					"");
				vWD_Indice.opInc();
			}
			// The first loop leaves vWD_Indice at 10, so it is set back to 1 before the second
			// group is walked.
			vWD_Indice.setValeur(1);
			// Same reset for the four second-group buttons, "BTN2E_Localisation2_" followed by 1
			// to 4.
			while (vWD_Indice.opInfEgal(4)) {
				fr.pcsoft.wdjava.core.WDIndirection.get(new WDChaineU("BTN2E_Localisation2_").opPlus(vWD_Indice).getString(),4).setProp(
					fr.pcsoft.wdjava.core.EWDPropriete.PROP_ENFONCE, 
					false);
				fr.pcsoft.wdjava.core.WDIndirection.get(new WDChaineU("BTN2E_Localisation2_").opPlus(vWD_Indice).getString(),4).setProp(
					fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE, 
					"");
				vWD_Indice.opInc();
			}
			// Splits the defect code on "." and takes parts 1 to 5 in order. For a code shaped
			// like the LIB_Defaut placeholder "99.99.99.99.99.", each key gets one two-digit part.
			// Any part after the fifth plays no role in the lookup.
			vWD_sVL_Cle1.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_pCodeDOC,1,new WDChaineU(".")));
			vWD_sVL_Cle2.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_pCodeDOC,2,new WDChaineU(".")));
			vWD_sVL_Cle3.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_pCodeDOC,3,new WDChaineU(".")));
			vWD_sVL_Cle4.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_pCodeDOC,4,new WDChaineU(".")));
			vWD_sVL_Cle5.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_pCodeDOC,5,new WDChaineU(".")));
			// Runs the query with the five keys as its parameters, Cle1 first and Cle5 last. Only
			// the first record is then read; any further records are never looked at.
			fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_remplacecle1_5"),new WDEntier(0),new WDObjet[]{vWD_sVL_Cle1,vWD_sVL_Cle2,vWD_sVL_Cle3,vWD_sVL_Cle4,vWD_sVL_Cle5});
			fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_remplacecle1_5"));
			// When the query returns no record, its declaration is cancelled, an error naming the
			// code is shown, the processing of BTN_Annuler is run and the initialisation stops.
			if(fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_remplacecle1_5")).getBoolean()){
				fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_remplacecle1_5"));
				fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new WDChaineU("Impossible de trouver le code : ").opPlus(vWD_pCodeDOC)
					.opPlus(" dans le phrasier").getString());
				fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_BTN_Annuler, 18);
				return;
			}
			// Copies the localisation column of that record and strips every space, so "AV. C .AR"
			// becomes "AV.C.AR", ready to be split on dots below.
			vWD_sVL_ListeLocalisation.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_remplacecle1_5").getRubriqueSansCasseNiAccent("localisation"),new WDChaineU(" "),new WDChaineU("")));
			// "Oui" signifie que toutes les zones du plan sont disponibles
			if(vWD_sVL_ListeLocalisation.opEgal("Oui")){
				// Builds the list of the nine first-group zones, "AV.AVG.AVD.G.C.D.AR.ARG.ARD",
				// without a trailing dot. SUPG, SUPD, INFG and INFD are not in it, so a "Oui"
				// record shows only the first-group buttons.
				vWD_sVL_ListeLocalisation.setValeur("AV.");
				vWD_sVL_ListeLocalisation.setValeur(vWD_sVL_ListeLocalisation.opPlus("AVG."));
				vWD_sVL_ListeLocalisation.setValeur(vWD_sVL_ListeLocalisation.opPlus("AVD."));
				vWD_sVL_ListeLocalisation.setValeur(vWD_sVL_ListeLocalisation.opPlus("G."));
				vWD_sVL_ListeLocalisation.setValeur(vWD_sVL_ListeLocalisation.opPlus("C."));
				vWD_sVL_ListeLocalisation.setValeur(vWD_sVL_ListeLocalisation.opPlus("D."));
				vWD_sVL_ListeLocalisation.setValeur(vWD_sVL_ListeLocalisation.opPlus("AR."));
				vWD_sVL_ListeLocalisation.setValeur(vWD_sVL_ListeLocalisation.opPlus("ARG."));
				vWD_sVL_ListeLocalisation.setValeur(vWD_sVL_ListeLocalisation.opPlus("ARD"));
			}
			// Releases the query once its column has been copied. The not-found branch above does
			// the same before returning, so the query is released on both paths.
			fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_remplacecle1_5"));
			// Declared outside the try so that the finally block can end the iteration even when
			// testParcours or the handling of one zone throws.
			fr.pcsoft.wdjava.core.parcours.IWDParcours parcours_1 = null;
			try {
				// Affiche les boutons des zones listées
				parcours_1 = fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine.pourTout(vWD_VL_LocalisationLibelle,null,null,vWD_sVL_ListeLocalisation,".",2);
				while (parcours_1.testParcours())
				{
					// Each dot-separated part is compared with the thirteen zone names, and the
					// matching button is made visible. A part that matches none of them, such as
					// an empty one, changes nothing. Nothing here hides a button; each one starts
					// hidden through setVisibleInitial(false) in its class.
					final fr.pcsoft.wdjava.core.WDObjet valeurSelon=parcours_1.getVariableParcours();
					// First-group names map onto the 3 × 3 grid by position. AVG, AV and AVD are
					// Localisation1_1, 1_4 and 1_7 on the top row; G, C and D are 1_2, 1_5 and 1_8
					// on the middle row; ARG, AR and ARD are 1_3, 1_6 and 1_9 on the bottom row.
					if(valeurSelon.opEgal("AVD")){
						mWD_BTN2E_Localisation1_7.setVisible(true);
					}
					else if(valeurSelon.opEgal("D")){
						mWD_BTN2E_Localisation1_8.setVisible(true);
					}
					else if(valeurSelon.opEgal("ARD")){
						mWD_BTN2E_Localisation1_9.setVisible(true);
					}
					else if(valeurSelon.opEgal("AV")){
						mWD_BTN2E_Localisation1_4.setVisible(true);
					}
					else if(valeurSelon.opEgal("C")){
						mWD_BTN2E_Localisation1_5.setVisible(true);
					}
					else if(valeurSelon.opEgal("AR")){
						mWD_BTN2E_Localisation1_6.setVisible(true);
					}
					else if(valeurSelon.opEgal("AVG")){
						mWD_BTN2E_Localisation1_1.setVisible(true);
					}
					else if(valeurSelon.opEgal("G")){
						mWD_BTN2E_Localisation1_2.setVisible(true);
					}
					else if(valeurSelon.opEgal("ARG")){
						mWD_BTN2E_Localisation1_3.setVisible(true);
					}
					else if(valeurSelon.opEgal("SUPG")){
						mWD_BTN2E_Localisation2_1.setVisible(true);
					}
					else if(valeurSelon.opEgal("SUPD")){
						mWD_BTN2E_Localisation2_3.setVisible(true);
					}
					else if(valeurSelon.opEgal("INFG")){
						mWD_BTN2E_Localisation2_2.setVisible(true);
					}
					else if(valeurSelon.opEgal("INFD")){
						mWD_BTN2E_Localisation2_4.setVisible(true);
					}
				}
			}
			finally
			{
				if(parcours_1!=null) parcours_1.finParcours();
			}
			// Décodage du code de localisation précédent : chaque zone a son poids
			vWD_nVL_CodeLocalisation.setValeur(vWD_pLocalisationPrecedente);
			// The decode runs greedily from the largest weight down. Each test that succeeds
			// presses one button, shows "X" on it and subtracts its weight. The weights never
			// overlap, because every set of smaller weights sums below the next one (4+2+1 = 7 <
			// 10; 1000+2000+4000 = 7000 < 8000), so these tests have to stay in descending order.
			// Example: 422 presses AVG and leaves 22, then presses C and leaves 2, then presses AR
			// and leaves 0.
			if(vWD_nVL_CodeLocalisation.opSupEgal(8000)){
				// Pressing the button and writing "X" on it reproduces the state a user click
				// leaves, so fWD_pL_Valider reads the same selection back if nothing is changed.
				// Weight 8000 is INFD.
				mWD_BTN2E_Localisation2_4.setEnfonce(true);
				mWD_BTN2E_Localisation2_4.setLibelle("X");
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opMoins(8000));
			}
			// Weight 4000 is INFG, 2000 below is SUPD and 1000 is SUPG. Together the second group
			// spans 0 to 15000 in steps of 1000.
			if(vWD_nVL_CodeLocalisation.opSupEgal(4000)){
				mWD_BTN2E_Localisation2_2.setEnfonce(true);
				mWD_BTN2E_Localisation2_2.setLibelle("X");
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opMoins(4000));
			}
			if(vWD_nVL_CodeLocalisation.opSupEgal(2000)){
				mWD_BTN2E_Localisation2_3.setEnfonce(true);
				mWD_BTN2E_Localisation2_3.setLibelle("X");
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opMoins(2000));
			}
			if(vWD_nVL_CodeLocalisation.opSupEgal(1000)){
				mWD_BTN2E_Localisation2_1.setEnfonce(true);
				mWD_BTN2E_Localisation2_1.setLibelle("X");
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opMoins(1000));
			}
			// Hundreds digit, the top row of the grid at y = 349: 400 for AVG, 200 for AV, 100 for
			// AVD. Any combination gives a digit from 0 to 7.
			if(vWD_nVL_CodeLocalisation.opSupEgal(400)){
				mWD_BTN2E_Localisation1_1.setEnfonce(true);
				mWD_BTN2E_Localisation1_1.setLibelle("X");
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opMoins(400));
			}
			if(vWD_nVL_CodeLocalisation.opSupEgal(200)){
				mWD_BTN2E_Localisation1_4.setEnfonce(true);
				mWD_BTN2E_Localisation1_4.setLibelle("X");
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opMoins(200));
			}
			if(vWD_nVL_CodeLocalisation.opSupEgal(100)){
				mWD_BTN2E_Localisation1_7.setEnfonce(true);
				mWD_BTN2E_Localisation1_7.setLibelle("X");
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opMoins(100));
			}
			// Tens digit, the middle row at y = 474: 40 for G, 20 for C, 10 for D.
			if(vWD_nVL_CodeLocalisation.opSupEgal(40)){
				mWD_BTN2E_Localisation1_2.setEnfonce(true);
				mWD_BTN2E_Localisation1_2.setLibelle("X");
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opMoins(40));
			}
			if(vWD_nVL_CodeLocalisation.opSupEgal(20)){
				mWD_BTN2E_Localisation1_5.setEnfonce(true);
				mWD_BTN2E_Localisation1_5.setLibelle("X");
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opMoins(20));
			}
			if(vWD_nVL_CodeLocalisation.opSupEgal(10)){
				mWD_BTN2E_Localisation1_8.setEnfonce(true);
				mWD_BTN2E_Localisation1_8.setLibelle("X");
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opMoins(10));
			}
			// Units digit, the bottom row at y = 599 and 600: 4 for ARG, 2 for AR, 1 for ARD. A
			// code built by fWD_pL_Valider is fully consumed by this point.
			if(vWD_nVL_CodeLocalisation.opSupEgal(4)){
				mWD_BTN2E_Localisation1_3.setEnfonce(true);
				mWD_BTN2E_Localisation1_3.setLibelle("X");
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opMoins(4));
			}
			if(vWD_nVL_CodeLocalisation.opSupEgal(2)){
				mWD_BTN2E_Localisation1_6.setEnfonce(true);
				mWD_BTN2E_Localisation1_6.setLibelle("X");
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opMoins(2));
			}
			if(vWD_nVL_CodeLocalisation.opSupEgal(1)){
				mWD_BTN2E_Localisation1_9.setEnfonce(true);
				mWD_BTN2E_Localisation1_9.setLibelle("X");
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opMoins(1));
			}
		}
		finally
		{
			finExecProcLocale();

		}
	}

	/**
	 * Encodes the pressed buttons as one integer by adding each button's weight, the inverse of
	 * the decode in fWD_pL_Initialisation. It then hands the result to FEN_Defaillances and closes
	 * the window. The order of the tests does not matter here because the steps only add. What
	 * matters is that each button keeps the same weight as in the decode. Example: AVD, D and SUPG
	 * pressed give 100 + 10 + 1000 = 1110.
	 */
	public void fWD_pL_Valider()
	{
		initExecProcLocale("PL_Valider");
		/**
		 * Déclaration des variables locales de la procedure
		 */

		try {
			// ** PL_Valider()
			fr.pcsoft.wdjava.core.WDObjet vWD_nVL_CodeLocalisation=new fr.pcsoft.wdjava.core.types.WDEntier();
			// Chaque zone enfoncée ajoute son poids au code de localisation
			if(mWD_BTN2E_Localisation2_1.getEnfonce().opEgal(true)){
				// Second-group weights are multiples of 1000 and fill the leading digits. With all
				// four buttons pressed they add 15000.
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opPlus(1000));
			}
			if(mWD_BTN2E_Localisation2_2.getEnfonce().opEgal(true)){
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opPlus(4000));
			}
			if(mWD_BTN2E_Localisation2_3.getEnfonce().opEgal(true)){
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opPlus(2000));
			}
			if(mWD_BTN2E_Localisation2_4.getEnfonce().opEgal(true)){
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opPlus(8000));
			}
			// Top row of the grid, weights 400, 200 and 100 for AVG, AV and AVD, giving the
			// hundreds digit.
			if(mWD_BTN2E_Localisation1_1.getEnfonce().opEgal(true)){
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opPlus(400));
			}
			if(mWD_BTN2E_Localisation1_4.getEnfonce().opEgal(true)){
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opPlus(200));
			}
			if(mWD_BTN2E_Localisation1_7.getEnfonce().opEgal(true)){
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opPlus(100));
			}
			// Middle row, weights 40, 20 and 10 for G, C and D, giving the tens digit.
			if(mWD_BTN2E_Localisation1_2.getEnfonce().opEgal(true)){
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opPlus(40));
			}
			if(mWD_BTN2E_Localisation1_5.getEnfonce().opEgal(true)){
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opPlus(20));
			}
			if(mWD_BTN2E_Localisation1_8.getEnfonce().opEgal(true)){
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opPlus(10));
			}
			// Bottom row, weights 4, 2 and 1 for ARG, AR and ARD, giving the units digit.
			if(mWD_BTN2E_Localisation1_3.getEnfonce().opEgal(true)){
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opPlus(4));
			}
			if(mWD_BTN2E_Localisation1_6.getEnfonce().opEgal(true)){
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opPlus(2));
			}
			if(mWD_BTN2E_Localisation1_9.getEnfonce().opEgal(true)){
				vWD_nVL_CodeLocalisation.setValeur(vWD_nVL_CodeLocalisation.opPlus(1));
			}
			// Passes the defect code and the sum formatted with "05d", which pads to five digits:
			// 422 becomes "00422", nothing pressed becomes "00000", and the largest sum, 15000 +
			// 777 = 15777, still fits in five digits. The receiving procedure belongs to the
			// FEN_Defaultances window reached through the project object, and the call completes
			// before this window closes.
			GWDPDefaillances.ms_Project.getFEN_Defaillances().fWD_pL_Valider(vWD_pCodeDOC,fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(vWD_nVL_CodeLocalisation,"05d"));
			// Closes without a return value, unlike BTN_Annuler, which closes with "00000". The
			// validated code reaches the caller through the call above.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
		}
		finally
		{
			finExecProcLocale();

		}
	}

	/**
	 * Déclaration des variables globales de la fenêtre à partir des paramètres reçus.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);

		// A null array counts as zero parameters, so all four fields end up null and all four
		// positions are reported.
		int nNbParam=0;
		if(WD_tabParam!=null)
		{
			nNbParam=WD_tabParam.length;
		}

		if(nNbParam>0)
		{
			this.vWD_pCodeDOC=WD_tabParam[0];
		}
		else
		{
			this.vWD_pCodeDOC=null;
			erreurPassageParametreFenetre(nNbParam, 1);
		}
		super.ajouterVariableGlobale("pCodeDOC", this.vWD_pCodeDOC);
		// Each later parameter needs a larger count: position 2 needs at least two values,
		// position 3 at least three, position 4 all four.
		if(1<nNbParam)
		{
			this.vWD_pLocalisationPrecedente=WD_tabParam[1];
		}
		else
		{
			this.vWD_pLocalisationPrecedente=null;
			erreurPassageParametreFenetre(nNbParam, 2);
		}
		super.ajouterVariableGlobale("pLocalisationPrecedente", this.vWD_pLocalisationPrecedente);
		if(2<nNbParam)
		{
			this.vWD_sVL_CodeLocalisationChaine=WD_tabParam[2];
		}
		else
		{
			this.vWD_sVL_CodeLocalisationChaine=null;
			erreurPassageParametreFenetre(nNbParam, 3);
		}
		super.ajouterVariableGlobale("sVL_CodeLocalisationChaine", this.vWD_sVL_CodeLocalisationChaine);
		if(3<nNbParam)
		{
			this.vWD_gsFensoeur=WD_tabParam[3];
		}
		else
		{
			this.vWD_gsFensoeur=null;
			erreurPassageParametreFenetre(nNbParam, 4);
		}
		super.ajouterVariableGlobale("gsFensoeur", this.vWD_gsFensoeur);
		// Each call receives the parameter's 1-based position and rebinds the field to the
		// returned object. This happens after all four registrations above.
		this.vWD_pCodeDOC=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(this.vWD_pCodeDOC,1,false,16);
		this.vWD_pLocalisationPrecedente=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(this.vWD_pLocalisationPrecedente,2,false,8);
		this.vWD_sVL_CodeLocalisationChaine=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(this.vWD_sVL_CodeLocalisationChaine,3,false,16);
		this.vWD_gsFensoeur=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(this.vWD_gsFensoeur,4,false,16);
	}

	/**
	 * Appel du traitement d'initialisation (PP et événement).
	 */
	public void init()
	{
		super.init();
		fWD_pL_Initialisation();
	}

	/**
	 * The window itself registers no listener; each button registers its own click listener in its
	 * own activerEcoute.
	 */
	public void activerEcoute()
	{
	}

	/** 
	 * Déclaration des champs de la fenêtre. 
	 */
	public GWDLIB_Defaut mWD_LIB_Defaut;
	public GWDIMG_Image2 mWD_IMG_Image2;
	public GWDIMG_Image1 mWD_IMG_Image1;
	/**
	 * Nine Localisation1_ toggles form a 3 × 3 grid and four Localisation2_ toggles form a 2 × 2
	 * grid. Initialisation and validation reach them through these fields, while the reset loops
	 * reach them by name.
	 */
	public GWDBTN2E_Localisation2_4 mWD_BTN2E_Localisation2_4;
	public GWDBTN2E_Localisation2_3 mWD_BTN2E_Localisation2_3;
	public GWDBTN2E_Localisation2_2 mWD_BTN2E_Localisation2_2;
	public GWDBTN2E_Localisation2_1 mWD_BTN2E_Localisation2_1;
	public GWDBTN2E_Localisation1_9 mWD_BTN2E_Localisation1_9;
	public GWDBTN2E_Localisation1_8 mWD_BTN2E_Localisation1_8;
	public GWDBTN2E_Localisation1_7 mWD_BTN2E_Localisation1_7;
	public GWDBTN2E_Localisation1_6 mWD_BTN2E_Localisation1_6;
	public GWDBTN2E_Localisation1_5 mWD_BTN2E_Localisation1_5;
	public GWDBTN2E_Localisation1_4 mWD_BTN2E_Localisation1_4;
	public GWDBTN2E_Localisation1_3 mWD_BTN2E_Localisation1_3;
	public GWDBTN2E_Localisation1_2 mWD_BTN2E_Localisation1_2;
	public GWDBTN2E_Localisation1_1 mWD_BTN2E_Localisation1_1;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDVALIDER mWD_VALIDER;
	/**
	 * The group is a plain WDGroupe, set up in initialiserObjet with init(name) rather than
	 * through an inner subclass.
	 */
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_Localisation;

	/**
	 * Création des champs de la fenêtre
	 */
	protected void creerChamps()
	{
		mWD_GR_Localisation = new fr.pcsoft.wdjava.ui.champs.WDGroupe();
		mWD_IMG_Image1 = new GWDIMG_Image1();
		mWD_IMG_Image2 = new GWDIMG_Image2();
		mWD_VALIDER = new GWDVALIDER();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN2E_Localisation1_1 = new GWDBTN2E_Localisation1_1();
		mWD_BTN2E_Localisation1_2 = new GWDBTN2E_Localisation1_2();
		mWD_BTN2E_Localisation1_3 = new GWDBTN2E_Localisation1_3();
		mWD_BTN2E_Localisation1_4 = new GWDBTN2E_Localisation1_4();
		mWD_BTN2E_Localisation1_5 = new GWDBTN2E_Localisation1_5();
		mWD_BTN2E_Localisation1_6 = new GWDBTN2E_Localisation1_6();
		mWD_BTN2E_Localisation1_7 = new GWDBTN2E_Localisation1_7();
		mWD_BTN2E_Localisation1_8 = new GWDBTN2E_Localisation1_8();
		mWD_BTN2E_Localisation1_9 = new GWDBTN2E_Localisation1_9();
		mWD_BTN2E_Localisation2_1 = new GWDBTN2E_Localisation2_1();
		mWD_BTN2E_Localisation2_2 = new GWDBTN2E_Localisation2_2();
		mWD_BTN2E_Localisation2_3 = new GWDBTN2E_Localisation2_3();
		mWD_BTN2E_Localisation2_4 = new GWDBTN2E_Localisation2_4();
		mWD_LIB_Defaut = new GWDLIB_Defaut();
	}

	/**
	 * Initialisation de la fenêtre et ajout de ses champs
	 */
	public void initialiserObjet()
	{
		super.setQuid(2990838294023459265L);
		super.setChecksum("970444799");
		super.setNom("FEN_LocalisationDefaut_VL");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		// Width 318 and height 695. The lowest zone buttons start at y = 600 and are 58 high, so
		// they end at y = 658, inside this height.
		super.setTailleInitiale(318, 695);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(65536);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_GR_Localisation.init("GR_Localisation");
		ajouter("GR_Localisation", mWD_GR_Localisation);
		// The two pictures are added before the buttons and have altitudes 1 and 2, below the zone
		// buttons' 5 to 17 and the caption's 18.
		mWD_IMG_Image1.initialiserObjet();
		super.ajouter("IMG_Image1", mWD_IMG_Image1);
		mWD_IMG_Image2.initialiserObjet();
		super.ajouter("IMG_Image2", mWD_IMG_Image2);
		mWD_VALIDER.initialiserObjet();
		super.ajouter("VALIDER", mWD_VALIDER);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_BTN2E_Localisation1_1.initialiserObjet();
		super.ajouter("BTN2E_Localisation1_1", mWD_BTN2E_Localisation1_1);
		mWD_BTN2E_Localisation1_2.initialiserObjet();
		super.ajouter("BTN2E_Localisation1_2", mWD_BTN2E_Localisation1_2);
		mWD_BTN2E_Localisation1_3.initialiserObjet();
		super.ajouter("BTN2E_Localisation1_3", mWD_BTN2E_Localisation1_3);
		mWD_BTN2E_Localisation1_4.initialiserObjet();
		super.ajouter("BTN2E_Localisation1_4", mWD_BTN2E_Localisation1_4);
		mWD_BTN2E_Localisation1_5.initialiserObjet();
		super.ajouter("BTN2E_Localisation1_5", mWD_BTN2E_Localisation1_5);
		mWD_BTN2E_Localisation1_6.initialiserObjet();
		super.ajouter("BTN2E_Localisation1_6", mWD_BTN2E_Localisation1_6);
		mWD_BTN2E_Localisation1_7.initialiserObjet();
		super.ajouter("BTN2E_Localisation1_7", mWD_BTN2E_Localisation1_7);
		mWD_BTN2E_Localisation1_8.initialiserObjet();
		super.ajouter("BTN2E_Localisation1_8", mWD_BTN2E_Localisation1_8);
		mWD_BTN2E_Localisation1_9.initialiserObjet();
		super.ajouter("BTN2E_Localisation1_9", mWD_BTN2E_Localisation1_9);
		mWD_BTN2E_Localisation2_1.initialiserObjet();
		super.ajouter("BTN2E_Localisation2_1", mWD_BTN2E_Localisation2_1);
		mWD_BTN2E_Localisation2_2.initialiserObjet();
		super.ajouter("BTN2E_Localisation2_2", mWD_BTN2E_Localisation2_2);
		mWD_BTN2E_Localisation2_3.initialiserObjet();
		super.ajouter("BTN2E_Localisation2_3", mWD_BTN2E_Localisation2_3);
		mWD_BTN2E_Localisation2_4.initialiserObjet();
		super.ajouter("BTN2E_Localisation2_4", mWD_BTN2E_Localisation2_4);
		mWD_LIB_Defaut.initialiserObjet();
		super.ajouter("LIB_Defaut", mWD_LIB_Defaut);
		// Called only after all eighteen controls and the group have been added above.
		super.terminerInitialisation();
	}

	/**
	 * The overrides from here to getNomGabarit return fixed values and read no state of the
	 * window. Changing one changes how the base class presents the window, not the zone logic.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	} //isUniteAffichageLogique

	public int getModeActionBar()
	{
		return 0;
	} //getModeActionBar

	public boolean isMaximisee()
	{
		return true;
	} //isMaximisee

	public boolean isAvecBarreDeTitre()
	{
		return false;
	} //isAvecBarreDeTitre

	public int getModeBarreSysteme()
	{
		return 0;
	} //getModeBarreSysteme

	public boolean isAvecAscenseurAuto()
	{
		return true;
	} //isAvecAscenseurAuto

	public boolean isThemeDark()
	{
		return false;
	} //isThemeDark

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	} //isMasquageAutomatiqueActionBar

	public String getNomGabarit()
	{
		return "180 MORELIA#WM";
	} //getNomGabarit

	/**
	 * Activity wrapper that resolves to the single window instance held by the project object in
	 * mWD_FEN_LocalisationDefaut_VL. BTN_Annuler closes that same instance.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite {
        protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() { 
            return GWDPDefaillances.ms_Project.mWD_FEN_LocalisationDefaut_VL; 
    }
	}

	/**
	 * Caption showing the defect code. Its initial text "99.99.99.99.99." stays visible only until
	 * fWD_pL_Initialisation writes vWD_pCodeDOC into it.
	 */
	class GWDLIB_Defaut extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Each inner control attaches itself to the enclosing window through getWDFenetreThis
			// before setting its own properties.
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294024638913L);
			super.setChecksum("964357806");
			super.setNom("LIB_Defaut");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("99.99.99.99.99.");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 72);
			super.setTailleInitiale(314, 45);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6250335, -1, creerPolice_GEN("Tahoma", -16.0, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13158600, 4737096, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Toggle for zone INFD, worth 8000 in the location code. It sits at (211, 241), in the right
	 * column below SUPD, and becomes visible only when the allowed list contains INFD.
	 */
	class GWDBTN2E_Localisation2_4 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294024573377L);
			super.setChecksum("964292726");
			super.setNom("BTN2E_Localisation2_4");
			super.setType(4);
			// The "X" set as the initial caption is cleared by the reset loop in
			// fWD_pL_Initialisation before any decode.
			super.setLibelle("X");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(211, 241);
			super.setTailleInitiale(69, 67);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(17);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(15);
			super.setLettreAppel(0);
			super.setTypeBouton(4);
			super.setTypeActionPredefinie(0);
			// On/off button: its pressed state is what getEnfonce() returns in the click handler
			// and in fWD_pL_Valider.
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Affiche une croix quand la zone est enfoncée
		public void clicSurBoutonGauche()
		{
			// The base handler runs before the caption is chosen, so the handler reads the pressed
			// state left by that click. The pairing of "X" with pressed matches what the decode in
			// fWD_pL_Initialisation writes.
			super.clicSurBoutonGauche();
			if(WDContexte.getMoiMeme().getEnfonce().opEgal(true)){
				WDContexte.getMoiMeme().setLibelle("X");
			}
			else{
				WDContexte.getMoiMeme().setLibelle("");
			}
		}

		/**
		 * Registers the click listener; without it clicSurBoutonGauche would not be reached and
		 * the caption would not follow the pressed state.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Toggle for zone SUPD, worth 2000, at (211, 161) in the right column above INFD.
	 */
	class GWDBTN2E_Localisation2_3 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294024507841L);
			super.setChecksum("964227190");
			super.setNom("BTN2E_Localisation2_3");
			super.setType(4);
			super.setLibelle("X");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(211, 161);
			super.setTailleInitiale(69, 67);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			// Hidden at start, like every zone button; fWD_pL_Initialisation makes it visible when
			// SUPD is allowed.
			super.setVisibleInitial(false);
			super.setAltitude(16);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(14);
			super.setLettreAppel(0);
			super.setTypeBouton(4);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(WDContexte.getMoiMeme().getEnfonce().opEgal(true)){
				WDContexte.getMoiMeme().setLibelle("X");
			}
			else{
				WDContexte.getMoiMeme().setLibelle("");
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Toggle for zone INFG, worth 4000, at (38, 241) in the left column below SUPG.
	 */
	class GWDBTN2E_Localisation2_2 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294024442305L);
			super.setChecksum("964161654");
			super.setNom("BTN2E_Localisation2_2");
			super.setType(4);
			super.setLibelle("X");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(38, 241);
			super.setTailleInitiale(69, 67);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(15);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(13);
			super.setLettreAppel(0);
			super.setTypeBouton(4);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(WDContexte.getMoiMeme().getEnfonce().opEgal(true)){
				WDContexte.getMoiMeme().setLibelle("X");
			}
			else{
				WDContexte.getMoiMeme().setLibelle("");
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Toggle for zone SUPG, worth 1000, at (38, 161) in the left column above INFG.
	 */
	class GWDBTN2E_Localisation2_1 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294024376769L);
			super.setChecksum("964096118");
			super.setNom("BTN2E_Localisation2_1");
			super.setType(4);
			super.setLibelle("X");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(38, 161);
			super.setTailleInitiale(69, 67);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(14);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(12);
			super.setLettreAppel(0);
			super.setTypeBouton(4);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 3, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(WDContexte.getMoiMeme().getEnfonce().opEgal(true)){
				WDContexte.getMoiMeme().setLibelle("X");
			}
			else{
				WDContexte.getMoiMeme().setLibelle("");
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Toggle for zone ARD, worth 1 in the location code, at (196, 600), the right cell of the
	 * bottom row.
	 */
	class GWDBTN2E_Localisation1_9 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294024311233L);
			super.setChecksum("964030582");
			super.setNom("BTN2E_Localisation1_9");
			super.setType(4);
			super.setLibelle("X");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(196, 600);
			super.setTailleInitiale(69, 58);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(13);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(11);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The handler works on WDContexte.getMoiMeme() rather than on a field, so its body is
		 * identical in all thirteen zone classes, and any change has to be copied into each of
		 * them.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(WDContexte.getMoiMeme().getEnfonce().opEgal(true)){
				WDContexte.getMoiMeme().setLibelle("X");
			}
			else{
				WDContexte.getMoiMeme().setLibelle("");
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Toggle for zone D, worth 10, at (196, 474), the right cell of the middle row.
	 */
	class GWDBTN2E_Localisation1_8 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294024245697L);
			super.setChecksum("963965046");
			super.setNom("BTN2E_Localisation1_8");
			super.setType(4);
			super.setLibelle("X");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(196, 474);
			super.setTailleInitiale(69, 58);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(12);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(10);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(WDContexte.getMoiMeme().getEnfonce().opEgal(true)){
				WDContexte.getMoiMeme().setLibelle("X");
			}
			else{
				WDContexte.getMoiMeme().setLibelle("");
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Toggle for zone AVD, worth 100, at (196, 349), the right cell of the top row.
	 */
	class GWDBTN2E_Localisation1_7 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294024180161L);
			super.setChecksum("963899510");
			super.setNom("BTN2E_Localisation1_7");
			super.setType(4);
			super.setLibelle("X");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(196, 349);
			super.setTailleInitiale(69, 58);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(11);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(9);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(WDContexte.getMoiMeme().getEnfonce().opEgal(true)){
				WDContexte.getMoiMeme().setLibelle("X");
			}
			else{
				WDContexte.getMoiMeme().setLibelle("");
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Toggle for zone AR, worth 2, at (125, 600), the centre cell of the bottom row.
	 */
	class GWDBTN2E_Localisation1_6 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294024114625L);
			super.setChecksum("963833974");
			super.setNom("BTN2E_Localisation1_6");
			super.setType(4);
			super.setLibelle("X");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(125, 600);
			super.setTailleInitiale(69, 58);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(10);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(8);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(WDContexte.getMoiMeme().getEnfonce().opEgal(true)){
				WDContexte.getMoiMeme().setLibelle("X");
			}
			else{
				WDContexte.getMoiMeme().setLibelle("");
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Toggle for zone C, worth 20, at (125, 474), the centre of the grid.
	 */
	class GWDBTN2E_Localisation1_5 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294024049089L);
			super.setChecksum("963768438");
			super.setNom("BTN2E_Localisation1_5");
			super.setType(4);
			super.setLibelle("X");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(125, 474);
			super.setTailleInitiale(69, 58);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(9);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(7);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(WDContexte.getMoiMeme().getEnfonce().opEgal(true)){
				WDContexte.getMoiMeme().setLibelle("X");
			}
			else{
				WDContexte.getMoiMeme().setLibelle("");
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Toggle for zone AV, worth 200, at (125, 349), the centre cell of the top row.
	 */
	class GWDBTN2E_Localisation1_4 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294023983553L);
			super.setChecksum("963702902");
			super.setNom("BTN2E_Localisation1_4");
			super.setType(4);
			super.setLibelle("X");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(125, 349);
			super.setTailleInitiale(69, 58);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(6);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(WDContexte.getMoiMeme().getEnfonce().opEgal(true)){
				WDContexte.getMoiMeme().setLibelle("X");
			}
			else{
				WDContexte.getMoiMeme().setLibelle("");
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Toggle for zone ARG, worth 4, at (54, 599), the left cell of the bottom row.
	 */
	class GWDBTN2E_Localisation1_3 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294023918017L);
			super.setChecksum("963637366");
			super.setNom("BTN2E_Localisation1_3");
			super.setType(4);
			super.setLibelle("X");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(54, 599);
			super.setTailleInitiale(69, 58);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(5);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(WDContexte.getMoiMeme().getEnfonce().opEgal(true)){
				WDContexte.getMoiMeme().setLibelle("X");
			}
			else{
				WDContexte.getMoiMeme().setLibelle("");
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Toggle for zone G, worth 40, at (54, 474), the left cell of the middle row.
	 */
	class GWDBTN2E_Localisation1_2 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294023852481L);
			super.setChecksum("963571830");
			super.setNom("BTN2E_Localisation1_2");
			super.setType(4);
			super.setLibelle("X");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(54, 474);
			super.setTailleInitiale(69, 58);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(4);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(WDContexte.getMoiMeme().getEnfonce().opEgal(true)){
				WDContexte.getMoiMeme().setLibelle("X");
			}
			else{
				WDContexte.getMoiMeme().setLibelle("");
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Toggle for zone AVG, worth 400, at (54, 349), the left cell of the top row and the heaviest
	 * first-group weight.
	 */
	class GWDBTN2E_Localisation1_1 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294023786945L);
			super.setChecksum("963506294");
			super.setNom("BTN2E_Localisation1_1");
			super.setType(4);
			super.setLibelle("X");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(54, 349);
			super.setTailleInitiale(69, 58);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(3);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(255, creerPolice_GEN("MS Shell Dlg", -15.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(9, 192, 64, -1, 4, 4, 4, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(WDContexte.getMoiMeme().getEnfonce().opEgal(true)){
				WDContexte.getMoiMeme().setLibelle("X");
			}
			else{
				WDContexte.getMoiMeme().setLibelle("");
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Return button. Besides user clicks, its processing is run from code by fWD_pL_Initialisation
	 * when the defect code has no record.
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294023721409L);
			super.setChecksum("963440758");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setLibelle("Retour");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(175, 2);
			super.setTailleInitiale(141, 44);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(2);
			super.setLettreAppel(0);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			// Unlike the zone buttons, this is not an on/off button, so it keeps no pressed state
			// between clicks.
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Defaillances\\Morelia_Pict_BrwForward_H_24_5.png?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(2894637, creerPolice_GEN("Tahoma", -13.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(2894637, creerPolice_GEN("Tahoma", -13.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(2894637, creerPolice_GEN("Tahoma", -13.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 427474, 1362, 3068414, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 427474, 1362, 3068414, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 427474, 1362, 3068414, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobile\\Defaillances\\Morelia_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Ferme la fenêtre en renvoyant un code de localisation vide
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes the project's instance of this window, the one WDActiviteFenetre returns,
			// with "00000". That is the same five-character string fWD_pL_Valider would produce
			// with no zone pressed.
			WDAPIFenetre.ferme(GWDPDefaillances.ms_Project.mWD_FEN_LocalisationDefaut_VL, new WDChaineU("00000"));
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Confirm button. Its click hands control to fWD_pL_Valider, which encodes the pressed zones,
	 * passes them on and closes the window.
	 */
	class GWDVALIDER extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294023655873L);
			super.setChecksum("963375222");
			super.setNom("VALIDER");
			super.setType(4);
			super.setLibelle("Valider");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(141, 44);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(1);
			super.setLettreAppel(48);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 5, null, null, null);
			super.setStyleLibelleRepos(2894637, creerPolice_GEN("Tahoma", -13.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(2894637, creerPolice_GEN("Tahoma", -13.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(2894637, creerPolice_GEN("Tahoma", -13.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 427474, 1362, 3068414, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 427474, 1362, 3068414, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 427474, 1362, 3068414, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobile\\Defaillances\\Morelia_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDFFEN_LocalisationDefaut_VL.this.fWD_pL_Valider();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Picture under the second-group buttons: at (38, 119) and 242 × 184, it spans x 38 to 280,
	 * the same horizontal range as those four buttons.
	 */
	class GWDIMG_Image2 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294023590337L);
			super.setChecksum("963311510");
			super.setNom("IMG_Image2");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(38, 119);
			super.setTailleInitiale(242, 184);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Defaillances\\Voiture_Dos.JPG");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setTransparence(3);
			super.setParamImage(7, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 10, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(6250335, creerPolice_GEN("Tahoma", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13158600, 4737096, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Picture under the first-group grid: at (75, 352) and 158 × 324, it spans x 75 to 233 and y
	 * 352 to 676, overlapping the nine buttons, which run from x 54 to 265 and y 349 to 658.
	 */
	class GWDIMG_Image1 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LocalisationDefaut_VL.this.getWDFenetreThis());
			super.setQuid(2990838294023524801L);
			super.setChecksum("963245974");
			super.setNom("IMG_Image1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(75, 352);
			super.setTailleInitiale(158, 324);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Defaillances\\Voiture_haut.JPG");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setTransparence(3);
			super.setParamImage(7, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 10, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(6250335, creerPolice_GEN("Tahoma", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13158600, 4737096, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

} //Fin classe GWDFFEN_LocalisationDefaut_VL
