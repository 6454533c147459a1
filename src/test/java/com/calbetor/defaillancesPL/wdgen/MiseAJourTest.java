/*
 * Tests the regulatory-data update and new-version features of the PL menu by calling button
 * treatments directly through appelPCode. Each test then checks the last dialog message, the
 * record counts in the HF files, the rows of the repeated zone, and the windows or activities that
 * were opened. Every test starts from Ecrans.serveurs and Ecrans.demarrer and ends with
 * StandIns.stop. The project object ms_Project and its data files are static, so any state they
 * hold is reached by every test in the class.
 */
package com.calbetor.defaillancesPL.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.calbetor.defaillancesPL.Ecrans;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import stubs.StandIns;

/**
 * Données réglementaires et mises à jour (jobs 7 à 9), derrière la licence : les traitements des boutons du menu
 * sont exécutés directement, l'application démarrée sans licence.
 */
@RunWith(RobolectricTestRunner.class)
public class MiseAJourTest
{
	private final GWDPDefaillances projet = GWDPDefaillances.ms_Project;
	private GWDFFEN_Menu_PL menu;

	@Before
	public void demarrer() throws Exception
	{
		Ecrans.serveurs();
		Ecrans.demarrer();
		menu = projet.mWD_FEN_Menu_PL;
	}

	@After
	public void fin()
	{
		// stop does nothing when no server is running, so tests that already called StandIns.stop
		// still end here without error.
		StandIns.stop();
	}

	/**
	 * Counts records by running one full pass with pourTout and counting each successful
	 * testParcours; an empty file gives 0.
	 */
	private static int nbEnregistrements(String fichier)
	{
		int n = 0;
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent(fichier), null, true);
		while (parcours.testParcours())
			n++;
		// The pass is ended explicitly once testParcours has returned false.
		parcours.finParcours();
		return n;
	}

	@Test
	public void actualisationRemplitLesFichiersPageParPage()
	{
		// Runs the update button's treatment directly, with no click on the view.
		menu.mWD_BTN_MaJ.appelPCode(18);

		assertEquals("traitement termin\u00e9", WDAPIDialogue.getDernierMessage());
		// With WsCarol.PAGE at 4, a file of 5 records cannot come in one answer: fichier at
		// position 1 sends records 1 to 4 with POS 4, so the counts of 5 below show that a later
		// page was fetched.
		assertEquals(2, nbEnregistrements("version_maj_reglementaire"));
		assertEquals(4, nbEnregistrements("localisation"));
		// phrasier is counted in its file for version 2023_1, so it is first renamed to that
		// physical name; precision_autonome gets the same treatment with 2018_1.
		WDAPIHF.hChangeNom(WDAPIHF.getFichierSansCasseNiAccent("phrasier"), "PHRASIER_2023_1");
		assertEquals(5, nbEnregistrements("phrasier"));
		WDAPIHF.hChangeNom(WDAPIHF.getFichierSansCasseNiAccent("precision_autonome"), "PRECISION_AUTONOME_2018_1");
		assertEquals(5, nbEnregistrements("precision_autonome"));
		// une ligne par version dans la zone répétée
		assertEquals(2, menu.mWD_ZR_Defaillances.getNbLignes());
		// Row 1 is the first row; the attributes read next belong to it.
		menu.mWD_ZR_Defaillances.setLigneCourante(1);
		assertEquals("2018_1", menu.mWD_ZR_Defaillances.mWD_ATT_NomVersion.getString());
		assertEquals("D\u00e9faillances 2018 1", menu.mWD_ZR_Defaillances.mWD_ATT_Bouton.getString());

		// le bouton de la ligne touchée (la 2e, la ligne en cours étant la 1re) ouvre le catalogue de sa version
		WDAPIHF.hChangeNom(WDAPIHF.getFichierSansCasseNiAccent("phrasier"), "PHRASIER_2018_1");
		// Child 0 of the zone's view holds the row views, and the first child of the second row is
		// its button.
		ViewGroup lignes = (ViewGroup) ((ViewGroup) menu.mWD_ZR_Defaillances.getVue()).getChildAt(0);
		// performClick returns true only when a click listener was run.
		assertTrue(((ViewGroup) lignes.getChildAt(1)).getChildAt(0).performClick());
		assertTrue(projet.mWD_FEN_Defaillances.isOuverte());
		// Finding this code_dac in the 2018_1 phrasier shows the catalogue's records are present;
		// hTrouve gives the outcome of the search.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("phrasier"), WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("code_dac"), new WDChaineU("6.2.1.a.1"));
		assertTrue(WDAPIHF.hTrouve().getBoolean());
	}

	@Test
	public void actualisationDuMenuVL()
	{
		// The VL menu is a separate window, so its activity is built and set up (create, start,
		// resume) before its update button's treatment runs.
		Ecrans.initialiser();
		Robolectric.buildActivity(GWDFFEN_Menu.WDActiviteFenetre.class).setup();
		projet.mWD_FEN_Menu.mWD_BTN_MaJ.appelPCode(18);

		assertEquals("traitement termin\u00e9", WDAPIDialogue.getDernierMessage());
		assertEquals(2, projet.mWD_FEN_Menu.mWD_ZR_Defaillances.getNbLignes());
		WDAPIHF.hChangeNom(WDAPIHF.getFichierSansCasseNiAccent("phrasier"), "PHRASIER_2018_1");
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("phrasier"), WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("code_dac"), new WDChaineU("6.1.1.b.1"));
		assertTrue(WDAPIHF.hTrouve().getBoolean());
		// After the search, the localisation field reads the record that was found.
		assertEquals("Oui", WDAPIHF.getFichierSansCasseNiAccent("phrasier").getRubriqueSansCasseNiAccent("localisation").getString());
	}

	@Test
	public void actualisationSansServeurSeTermineSansErreur()
	{
		// With no server, the update still ends with the same message but fills no rows.
		StandIns.stop();
		menu.mWD_BTN_MaJ.appelPCode(18);

		assertEquals("traitement termin\u00e9", WDAPIDialogue.getDernierMessage());
		assertEquals(0, menu.mWD_ZR_Defaillances.getNbLignes());
	}

	@Test
	public void nouvelleVersionSignaleeEtAffichee()
	{
		// With the server up, the check for type PL reports a newer version, 0.31, and fills in
		// the update details.
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_verification_nouvelle_version_dispo(new WDChaineU("PL")).getBoolean());
		assertEquals("0.31", GWDPDefaillances.vWD_VG_VersionDispo.getString());
		assertFalse(GWDPDefaillances.vWD_VG_DetailMAJ.getString().isEmpty());

		menu.mWD_BTN_InfoVersion.appelPCode(18);
		assertTrue(projet.mWD_FEN_Popup_Info.isOuverte());
		assertEquals("Mise \u00e0 jour disponible (0.31)", projet.mWD_FEN_Popup_Info.mWD_LIB_Titre.getString());
		assertEquals(GWDPDefaillances.vWD_VG_DetailMAJ.getString(), projet.mWD_FEN_Popup_Info.mWD_LIB_Detail.getString());

		// Once the current version equals 0.31, nothing newer is reported; version strings compare
		// as strings, as WDObjetTest checks.
		GWDPDefaillances.vWD_VG_Version.setValeur("0.31");
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_verification_nouvelle_version_dispo(new WDChaineU("PL")).getBoolean());
		// Without the server, the check also answers false rather than failing.
		StandIns.stop();
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_verification_nouvelle_version_dispo(new WDChaineU("PL")).getBoolean());
		// un document XML coupé : xmlOuvre signale l'erreur
		WDAPIXmlDINO.xmlOuvre(new WDChaineU("<FICHIER_REGLEMENTAIRE><NB>1"), 1);
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
	}

	@Test
	public void lienDeMiseAJourOuvreLAdresse()
	{
		// No activity handles the link yet, so opening it sets ErreurDetectee.
		menu.mWD_BTN_LienMAJ.appelPCode(18);
		assertTrue(WDObjet.ErreurDetectee.getBoolean());

		// A browser activity registered for VIEW with the https scheme and the default category
		// lets the second attempt resolve the link.
		IntentFilter filtre = new IntentFilter(Intent.ACTION_VIEW);
		filtre.addDataScheme("https");
		filtre.addCategory(Intent.CATEGORY_DEFAULT);
		ComponentName navigateur = new ComponentName("org.exemple.navigateur", "Navigateur");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(navigateur);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(navigateur, filtre);
		menu.mWD_BTN_LienMAJ.appelPCode(18);
		// The started intent carries the update link as its data.
		Intent lancee = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, lancee.getAction());
		assertEquals("https://download.vendor.example/DefaillancesPL/defaillances%20PL.apk", lancee.getDataString());
	}
}
