/*
 * Drives fWD_pL_Valider of FEN_Defaillances with the centre type set to VL or PL, which opens the
 * matching localisation window. It then checks what is stored in DAC and what the count label
 * shows. donnees runs before each test: it initialises the project if needed, empties dac,
 * phrasier and localisation, seeds three phrasier codes and three axle locations, and builds the
 * window. The ajoute and phrasier helpers are package-visible and also used by
 * GWDFFEN_MesDefaillancesTest.
 */
package com.calbetor.defaillancesPL.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** PL_Valider, FEN_LocalisationDefaut_VL, FEN_Localisation_PL et le nombre de défauts. */
@RunWith(RobolectricTestRunner.class)
public class GWDFFEN_LocalisationTest
{
	/**
	 * Takes field name/value pairs after an hRaz, so no field carries over from the last add; the
	 * add must succeed.
	 */
	static void ajoute(String fichier, String... rubriquesValeurs)
	{
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		WDAPIHF.hRaz(f);
		for (int i = 0; i < rubriquesValeurs.length; i += 2)
			f.getRubriqueSansCasseNiAccent(rubriquesValeurs[i]).setValeur(rubriquesValeurs[i + 1]);
		assertTrue(WDAPIHF.hAjoute(f).getBoolean());
	}

	/**
	 * The first key of the code (1 for 1.1.1.1.1) names the point and defect texts; the sanction
	 * is always A.
	 */
	static void phrasier(String code, String localisation)
	{
		String[] c = code.split("\\.");
		ajoute("phrasier", "ctcsd_e", c[0], "cstcsd_e", c[1], "cptctlsd_e", c[2], "ccld_e", c[3], "cd_e", c[4], "code_dac", code,
			"point_controle", "Point " + c[0], "defaut_constatable", "Défaut " + c[0], "localisation", localisation, "code_sanction", "A");
	}

	/** Localisation enregistrée dans DAC pour ce code. */
	static String localisationDAC(String code)
	{
		// The lookup is asserted to succeed, so a missing DAC record fails here instead of
		// returning what the buffer held before; only the first match is read.
		WDFichierHF dac = WDAPIHF.getFichierSansCasseNiAccent("dac");
		assertTrue(WDAPIHF.hLitRecherchePremier(dac, dac.getRubriqueSansCasseNiAccent("code_dac"), new WDChaineU(code)).getBoolean());
		return dac.getRubriqueSansCasseNiAccent("code_localisation_defauts").getString();
	}

	static void clic(android.view.View vue)
	{
		// performClick returns true only when a click listener ran, so a button without a handler
		// fails the test.
		assertTrue(vue.performClick());
	}

	GWDFFEN_Defaillances fen;

	@Before
	public void donnees()
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		// The project is initialised only when no instance exists yet, so tests in the same run
		// reuse it.
		if (WDProjet.getInstance() == null)
			new GWDPDefaillances.WDLanceur().init();
		GWDPDefaillances.vWD_VG_IdControle.setValeur(5);
		// Emptied before each test so the count label starts from zero defects.
		for (String f : new String[] {"dac", "phrasier", "localisation"})
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent(f));
		phrasier("1.1.1.1.1", "Oui");
		// The empty localisation flag makes this code be recorded without opening a localisation
		// window.
		phrasier("2.1.1.1.1", "");
		phrasier("3.1.1.1.1", "Oui");
		for (int i = 1; i <= 3; i++)
			ajoute("localisation", "code_localisation_defauts", "0" + i, "nom_localisation", "Essieu " + i);
		Robolectric.buildActivity(GWDFFEN_Defaillances.WDActiviteFenetre.class).setup();
		fen = GWDPDefaillances.ms_Project.mWD_FEN_Defaillances;
	}

	@Test
	public void localisationVL()
	{
		GWDPDefaillances.vWD_VG_TypeCENTRE.setValeur("VL");
		// Flag "Oui" on a code found in the phrasier opens the VL localisation window.
		fen.fWD_pL_Valider(new WDChaineU("1.1.1.1.1"), new WDChaineU("Oui"));
		GWDFFEN_LocalisationDefaut_VL vl = GWDPDefaillances.ms_Project.mWD_FEN_LocalisationDefaut_VL;
		assertTrue(vl.isOuverte());
		assertTrue(vl.mWD_BTN2E_Localisation1_1.isVisible());
		assertFalse(vl.mWD_BTN2E_Localisation2_1.isVisible());
		// AVG (400) et D (10) enfoncés
		clic(vl.mWD_BTN2E_Localisation1_1.getVue());
		clic(vl.mWD_BTN2E_Localisation1_8.getVue());
		// A pressed button's label becomes "X".
		assertEquals("X", vl.mWD_BTN2E_Localisation1_1.getProp(EWDPropriete.PROP_LIBELLE).getString());
		clic(vl.mWD_VALIDER.getVue());
		assertFalse(vl.isOuverte());
		// Going by the comment above (400 and 10), the two pressed buttons sum to 410, stored
		// padded to five digits.
		assertEquals("00410", localisationDAC("1.1.1.1.1"));
		assertEquals("AVG, D", GWDCPCOL_ProceduresGlobales.fWD_lireLocalisation(new WDChaineU("00410")).getString());
		assertEquals("1 défaillance sélectionnée", fen.mWD_LIB_NbDefauts.getString());

		// sans localisation : enregistré directement ; une deuxième fois : refusé
		fen.fWD_pL_Valider(new WDChaineU("2.1.1.1.1"), new WDChaineU(""));
		// Recorded with an empty localisation and counted, so the label moves to two defects.
		assertEquals("", localisationDAC("2.1.1.1.1"));
		assertEquals("2 défaillances sélectionnées", fen.mWD_LIB_NbDefauts.getString());
		// The same code for the same control is refused and the count stays at two.
		fen.fWD_pL_Valider(new WDChaineU("2.1.1.1.1"), new WDChaineU(""));
		assertTrue(WDAPIDialogue.getDernierMessage().contains("déjà présent"));
		assertEquals("2 défaillances sélectionnées", fen.mWD_LIB_NbDefauts.getString());

		// la localisation précédente (AVG, D) est enfoncée à l'ouverture
		fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(vl, new WDObjet[] {new WDChaineU("3.1.1.1.1"), new WDChaineU("00410"), new WDChaineU("Oui"), new WDChaineU("FEN_Defaillances")});
		// The parameters are the code, the previous localisation, the flag and the calling window;
		// decoding 00410 presses exactly the two buttons that produced it.
		assertTrue(vl.mWD_BTN2E_Localisation1_1.getEnfonce().getBoolean() && vl.mWD_BTN2E_Localisation1_8.getEnfonce().getBoolean());
		assertFalse(vl.mWD_BTN2E_Localisation1_2.getEnfonce().getBoolean());
		// Cancel closes the window; nothing is stored for 3.1.1.1.1.
		clic(vl.mWD_BTN_Annuler.getVue());
		assertFalse(vl.isOuverte());

		// code absent du phrasier : message et fermeture par BTN_Annuler
		fen.fWD_pL_Valider(new WDChaineU("5.1.1.1.1"), new WDChaineU("Oui"));
		// A code missing from the phrasier shows a message naming the code and closes the window.
		assertTrue(WDAPIDialogue.getDernierMessage().contains("Impossible de trouver le code : 5.1.1.1.1"));
		assertFalse(vl.isOuverte());
		// ... et l'initialisation s'arrête là : la localisation précédente n'est pas décodée
		fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(vl, new WDObjet[] {new WDChaineU("5.1.1.1.1"), new WDChaineU("00410"), new WDChaineU("Oui"), new WDChaineU("FEN_Defaillances")});
		// Button 1_1, pressed at the previous opening, is now up.
		assertFalse(vl.isOuverte());
		assertFalse(vl.mWD_BTN2E_Localisation1_1.getEnfonce().getBoolean());
	}

	@Test
	public void localisationPL()
	{
		GWDPDefaillances.vWD_VG_TypeCENTRE.setValeur("PL");
		// With type PL the PL window opens, with one line per localisation record.
		fen.fWD_pL_Valider(new WDChaineU("1.1.1.1.1"), new WDChaineU("Oui"));
		GWDFFEN_Localisation_PL pl = GWDPDefaillances.ms_Project.mWD_FEN_Localisation_PL;
		assertEquals(3, pl.mWD_ZR_Localisation.getNbLignes());
		// le bouton des lignes 1 et 3 (Essieu 1, Essieu 3)
		ViewGroup lignes = (ViewGroup) ((ViewGroup) pl.mWD_ZR_Localisation.getVue()).getChildAt(0);
		clic(((ViewGroup) lignes.getChildAt(0)).getChildAt(0));
		clic(((ViewGroup) lignes.getChildAt(2)).getChildAt(0));
		clic(pl.mWD_VALIDER.getVue());
		assertFalse(pl.isOuverte());
		// The codes of the pressed lines, 01 and 03, are joined without a separator: 0103.
		assertEquals("0103", localisationDAC("1.1.1.1.1"));
		WDObjet lu = GWDCPCOL_ProceduresGlobales.fWD_pG_Lire_Localisation(new WDChaineU("0103"));
		// Names are joined with a bare comma, unlike the ", " of the VL decoding.
		assertEquals("Essieu 1,Essieu 3", lu.getString());
		assertEquals("1 défaillance sélectionnée", fen.mWD_LIB_NbDefauts.getString());

		// rien d'enfoncé : enregistré sans localisation
		fen.fWD_pL_Valider(new WDChaineU("3.1.1.1.1"), new WDChaineU("Oui"));
		// Validating with nothing pressed stores an empty localisation but still counts the
		// defect.
		clic(pl.mWD_VALIDER.getVue());
		assertEquals("", localisationDAC("3.1.1.1.1"));
		assertEquals("2 défaillances sélectionnées", fen.mWD_LIB_NbDefauts.getString());
	}
}
