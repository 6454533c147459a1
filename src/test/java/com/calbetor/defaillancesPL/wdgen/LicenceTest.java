package com.calbetor.defaillancesPL.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.EditText;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.calbetor.defaillancesPL.Ecrans;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import stubs.StandIns;
import stubs.carol.WsCarol;

/** La licence (jobs 3 à 6) : le n° de mobile saisi au démarrage est refusé par le stand-in, la licence reste fermée. */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest
{
	/**
	 * Read when the test instance is built; ms_Project is the static project that demarrer starts.
	 */
	private final GWDPDefaillances projet = GWDPDefaillances.ms_Project;

	@After
	public void fin()
	{
		StandIns.stop();
	}

	/** Démarre, saisit le n° dans FEN_Param_Licence_Etape1 et valide. */
	private void saisirNumero(String numero)
	{
		Ecrans.demarrer();
		((EditText) projet.mWD_FEN_Param_Licence_Etape1.mWD_SAI_NumMobile.getVue()).setText(numero);
		projet.mWD_FEN_Param_Licence_Etape1.mWD_BTN_Valider.getVue().performClick();
		// Builds the windows that validation opened.
		Ecrans.suivre();
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
		assertEquals(numero, WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("numero_mobile").getString());
		// After a refusal the licence flag stays false and the licence controls stay hidden.
		assertTrue(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("licence").opEgal(false));
		assertFalse(projet.mWD_FEN_Menu_PL.mWD_GR_Licence.getVisible().getBoolean());
		assertFalse(projet.mWD_FEN_Menu_PL.mWD_BTN_Parametre.isVisible());
	}

	@Test
	public void numeroRefuseParLeServeur() throws Exception
	{
		Ecrans.serveurs();
		saisirNumero("0612345678");

		// The request carries the application name and the number typed.
		assertEquals("DefaillancesPL", WsCarol.getDerniereRequete().get("sLogiciel"));
		assertEquals("0612345678", WsCarol.getDerniereRequete().get("sNumMobile"));
		assertTrue(WDAPIDialogue.getDernierMessage().contains(WsCarol.REFUS));
		// "n° non reconnu" : les fenêtres de licence se ferment et FEN_Parametres s'ouvre
		assertFalse(projet.mWD_FEN_Param_Licence_Etape1.isOuverte());
		assertTrue(projet.mWD_FEN_Parametres.isOuverte());
		assertEquals("0612345678", projet.mWD_FEN_Parametres.mWD_SAI_NumMobile.getString());
	}

	@Test
	public void codeActivationPuisParametres() throws Exception
	{
		Ecrans.serveurs();
		saisirNumero("0612345678");
		// Step 2 is opened directly with an activation code and its calling window as parameters,
		// since the refused number never reaches it.
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_Param_Licence_Etape2, new WDObjet[] {new WDChaineU("ABC123"), new WDChaineU("FEN_Param_Licence_Etape1")});
		Ecrans.suivre();
		assertEquals("ABC123", projet.mWD_FEN_Param_Licence_Etape2.vWD_CodeActivation.getString());
		((EditText) projet.mWD_FEN_Param_Licence_Etape2.mWD_SAI_code.getVue()).setText("4321");
		projet.mWD_FEN_Param_Licence_Etape2.mWD_BTN_Valider.getVue().performClick();
		Ecrans.suivre();

		assertEquals("4321", WsCarol.getDerniereRequete().get("sCodeActivation"));
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
		assertEquals("4321", WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("code_activation").getString());
		assertFalse(projet.mWD_FEN_Param_Licence_Etape2.isOuverte());

		// FEN_Parametres enregistre le n° de mobile
		((EditText) projet.mWD_FEN_Parametres.mWD_SAI_NumMobile.getVue()).setText("0699999999");
		// Saving writes the new number to PARAMETRES and closes the window.
		projet.mWD_FEN_Parametres.mWD_BTN_Enregistrer.getVue().performClick();
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
		assertEquals("0699999999", WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("numero_mobile").getString());
		assertFalse(projet.mWD_FEN_Parametres.isOuverte());
	}

	@Test
	public void sansServeurLeProgrammeSeTermine() throws Exception
	{
		Ecrans.serveurs();
		// Stopped right after starting, so the proxy settings point at a port with nothing behind
		// it and the licence call fails.
		StandIns.stop();
		saisirNumero("0611111111");

		assertEquals("Veuillez vous connecter \u00e0 Internet pour activer la licence.", WDAPIDialogue.getDernierMessage());
		// Without a server the program shows the connection message, ends, and leaves the PL menu
		// closed.
		assertTrue(WDAPIVM.isTermine());
		assertFalse(projet.mWD_FEN_Menu_PL.isOuverte());
	}

	@Test
	public void donneesAnciennesMisesAJourAuDemarrage() throws Exception
	{
		// dossier de données d'une version précédente : PARAMETRES sans NUMERO_AGREMENT, un n° enregistré
		File dossier = new File(Environment.getExternalStorageDirectory(), "DefaillancesPL");
		dossier.mkdirs();
		// Writes a PARAMETRES table without NUMERO_AGREMENT; try-with-resources closes the
		// database before startup opens it.
		try (SQLiteDatabase ancienne = SQLiteDatabase.openOrCreateDatabase(new File(dossier, "defaillances.db"), null))
		{
			ancienne.execSQL("CREATE TABLE PARAMETRES (NUMERO_MOBILE TEXT, CODE_ACTIVATION TEXT, LICENCE BOOLEAN)");
			ancienne.execSQL("INSERT INTO PARAMETRES (NUMERO_MOBILE, LICENCE) VALUES ('0622222222', 0)");
		}
		Ecrans.serveurs();
		Ecrans.demarrer();

		assertTrue(WDAPIHF.getFichierSansCasseNiAccent("parametres").rubriquesManquantes().isEmpty());
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getInt());
		assertEquals("0622222222", WsCarol.getDerniereRequete().get("sNumMobile"));
		assertTrue(WDAPIDialogue.getDernierMessage().contains(WsCarol.REFUS));
		assertTrue(projet.mWD_FEN_Parametres.isOuverte());
		assertEquals("0622222222", projet.mWD_FEN_Parametres.mWD_SAI_NumMobile.getString());
	}

	@Test
	public void numeroVideRefuseSansAppel() throws Exception
	{
		Ecrans.serveurs();
		Ecrans.demarrer();
		// Validated with the field left empty: a message is shown, no request is sent and step 1
		// stays open.
		projet.mWD_FEN_Param_Licence_Etape1.mWD_BTN_Valider.getVue().performClick();

		assertTrue(WDAPIDialogue.getDernierMessage().startsWith("Veuillez saisir"));
		assertTrue(WsCarol.getDerniereRequete().isEmpty());
		assertTrue(projet.mWD_FEN_Param_Licence_Etape1.isOuverte());
	}
}
