/*
 * Fills DAC for controls 7 and 8, opens FEN_MesDefaillances for control 7 and checks its
 * repeated-zone rows, a row's detail and the verdict label. The rows are checked for their
 * sanction text, colour attribute and decoded localisation. BTN_raz then empties the list,
 * fWD_pL_AfficheDefauts redisplays it, and the window is reopened with a VL localisation. The
 * control id and centre type are project globals, so each step depends on the ones before it.
 */
package com.calbetor.defaillancesPL.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;

/** Les défauts du contrôle en cours, une ligne de zone répétée chacun, et le verdict. */
@RunWith(RobolectricTestRunner.class)
public class GWDFFEN_MesDefaillancesTest
{
	/**
	 * The code is cle1 followed by ".1.1.1.1", so "3" becomes 3.1.1.1.1.
	 */
	static void dac(int controle, String cle1, String sanction, String localisation)
	{
		GWDFFEN_LocalisationTest.ajoute("dac", "idcontrole", Integer.toString(controle), "code_dac", cle1 + ".1.1.1.1", "cle1", cle1,
			"code_sanction", sanction, "point_controle", "Point " + cle1, "defaut_constatable", "Défaut " + cle1, "code_localisation_defauts", localisation);
	}

	static GWDFFEN_MesDefaillances ouvrir()
	{
		// Each call builds a new activity; the project field then points to the newly opened
		// window.
		Robolectric.buildActivity(GWDFFEN_MesDefaillances.WDActiviteFenetre.class).setup();
		return GWDPDefaillances.ms_Project.mWD_FEN_MesDefaillances;
	}

	@Test
	public void defautsEtVerdict()
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		if (WDProjet.getInstance() == null)
			new GWDPDefaillances.WDLanceur().init();
		GWDPDefaillances.vWD_VG_IdControle.setValeur(7);
		GWDPDefaillances.vWD_VG_TypeCENTRE.setValeur("PL");
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("dac"));
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("localisation"));
		for (int i = 1; i <= 2; i++)
			GWDFFEN_LocalisationTest.ajoute("localisation", "code_localisation_defauts", "0" + i, "nom_localisation", "Essieu " + i);
		// Added out of code order, plus one record for control 8, so three rows sorted by code are
		// expected.
		dac(7, "3", "R", "");
		dac(7, "1", "A", "0102");
		dac(8, "4", "X", "");
		dac(7, "2", "S", "");

		GWDFFEN_MesDefaillances fen = ouvrir();
		GWDFFEN_MesDefaillances.GWDZR_REQ_Controle_Defauts_liste zr = fen.mWD_ZR_REQ_Controle_Defauts_liste;
		StringBuilder lignes = new StringBuilder();
		// Each step of the loop makes the next row current, so the zone's attributes hold that
		// row's values.
		IWDParcours p = WDParcoursChamp.pourTout(zr, 2);
		while (p.testParcours())
			lignes.append(zr.mWD_ATT_DAC).append(" / ").append(zr.mWD_ATT_Sanction).append(" / ").append(zr.mWD_ATT_CouleurSanction).append("\n");
		// Only control 7's rows appear, sorted by code, each sanction with its own colour value.
		assertEquals("1.1.1.1.1 / Sanction : A / 32768\n2.1.1.1.1 / Sanction : S / 128\n3.1.1.1.1 / Sanction : R / 255\n", lignes.toString());
		zr.setLigneCourante(1);
		// The detail joins code, point and defect with CRLF, and 0102 is decoded from the
		// localisation file into two axle names.
		assertEquals("1.1.1.1.1\r\nPoint 1\r\nDéfaut 1\r\nEssieu 1,Essieu 2", zr.mWD_ATT_DefautDetail.getString());
		// One R defect is enough for the unfavourable verdict, shown in the colour 255.
		assertTrue(fen.mWD_LIB_Resultat.getString().endsWith("\r\nDéfavorable pour défaillances critiques"));
		assertEquals(255, fen.mWD_LIB_Resultat.getProp(EWDPropriete.PROP_COULEUR).getInt());

		// BTN_raz deletes every DAC record, control 8's included, as the file count of zero shows.
		assertTrue(fen.mWD_BTN_raz.getVue().performClick());
		assertEquals(0, zr.getNbLignes());
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("dac")).getInt());
		assertTrue(fen.mWD_LIB_Resultat.getString().endsWith("\r\nFavorable"));
		// un défaut R retiré : l'affichage suivant redevient favorable
		dac(7, "3", "R", "");
		// Shown with an R defect, then shown again after deleting it: the verdict is worked out
		// anew on each call.
		fen.fWD_pL_AfficheDefauts();
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("dac"));
		fen.fWD_pL_AfficheDefauts();
		assertTrue(fen.mWD_LIB_Resultat.getString().endsWith("\r\nFavorable"));

		// un seul défaut A, localisation VL
		GWDPDefaillances.vWD_VG_TypeCENTRE.setValeur("VL");
		// A VL localisation code is decoded the VL way, as in GWDFFEN_LocalisationTest.
		dac(7, "1", "A", "00410");
		// Reopening builds a new window, so the local variables are reassigned.
		fen = ouvrir();
		zr = fen.mWD_ZR_REQ_Controle_Defauts_liste;
		assertEquals(1, zr.getNbLignes());
		zr.setLigneCourante(1);
		assertTrue(zr.mWD_ATT_DefautDetail.getString().endsWith("\r\nAVG, D"));
		assertTrue(fen.mWD_LIB_Resultat.getString().endsWith("\r\nFavorable"));
		// With only an A defect the verdict uses the same colour value as an A row.
		assertEquals(32768, fen.mWD_LIB_Resultat.getProp(EWDPropriete.PROP_COULEUR).getInt());
	}
}
