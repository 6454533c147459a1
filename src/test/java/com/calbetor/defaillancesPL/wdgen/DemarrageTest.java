package com.calbetor.defaillancesPL.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import com.calbetor.defaillancesPL.Ecrans;

import fr.pcsoft.wdjava.api.WDAPIHF;
import stubs.StandIns;

/**
 * Le démarrage et le menu VL, vus par l'utilisateur. Lancé seul, le premier est aussi la commande
 * de démarrage du README : il écrit chaque fenêtre ouverte et sa capture dans target/captures.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemarrageTest
{
	@BeforeClass
	public static void standIns() throws Exception
	{
		Ecrans.serveurs();
	}

	@AfterClass
	public static void fin()
	{
		StandIns.stop();
	}

	@Test
	public void demarrageOuvreMenuPLPuisLaDemandeDeLicence()
	{
		// demarrer follows every activity started at startup; the last one built is expected to be
		// licence step 1.
		Activity derniere = Ecrans.demarrer();
		GWDPDefaillances projet = GWDPDefaillances.ms_Project;

		assertTrue(projet.mWD_FEN_Menu_PL.isOuverte());
		assertEquals("Version : 0.30", projet.mWD_FEN_Menu_PL.mWD_LIB_Version.getString());
		assertEquals("PL", GWDPDefaillances.vWD_VG_TypeCENTRE.getString());
		File donnees = new File(Environment.getExternalStorageDirectory(), "DefaillancesPL");
		// Startup must have created the PL data folder on external storage and put files in it.
		assertTrue(donnees.isDirectory() && donnees.list().length > 0);
		// aucune licence : un enregistrement PARAMETRES vide est créé, la saisie du n° de mobile s'ouvre
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
		// A PARAMETRES record was created (the read did not fall outside the file), and its mobile
		// number is empty.
		assertFalse(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean());
		assertEquals("", WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("numero_mobile").getString());
		assertTrue(derniere instanceof GWDFFEN_Param_Licence_Etape1.WDActiviteFenetre);
		assertTrue(projet.mWD_FEN_Param_Licence_Etape1.mWD_SAI_NumMobile.getVue().isShown());
		// Without a licence, the menu's licence group is hidden and its update button is GONE.
		assertFalse(projet.mWD_FEN_Menu_PL.mWD_GR_Licence.getVisible().getBoolean());
		assertEquals(View.GONE, projet.mWD_FEN_Menu_PL.mWD_BTN_MaJ.getVue().getVisibility());
	}

	@Test
	public void menuVLLanceParSonActivite()
	{
		// Resets the shared state left by the other test, because this one builds FEN_Menu
		// directly instead of going through the launcher.
		Ecrans.initialiser();
		Robolectric.buildActivity(GWDFFEN_Menu.WDActiviteFenetre.class).setup();
		Ecrans.suivre();
		GWDPDefaillances projet = GWDPDefaillances.ms_Project;

		assertTrue(projet.mWD_FEN_Menu.isOuverte());
		// The VL menu sets its own centre type and version, different from the PL menu's, and uses
		// the Defaillances folder.
		assertEquals("VL", GWDPDefaillances.vWD_VG_TypeCENTRE.getString());
		assertEquals("Version : 0.56", projet.mWD_FEN_Menu.mWD_LIB_Version.getString());
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Defaillances").isDirectory());
		// The VL menu also opens licence step 1.
		assertTrue(projet.mWD_FEN_Param_Licence_Etape1.isOuverte());
	}
}
