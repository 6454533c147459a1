/*
 * Tests the global procedures fWD_pG_Ajout_Defaut and fWD_pG_NombreDefauts and the query
 * REQ_Controle_Defauts_liste on the application's HF files. The first test links every file to a
 * connection on a folder in the app's files directory. It creates two physical phrasier versions
 * under different names and shows that each add reads the physical file the logical phrasier is
 * named to at that moment. The second test checks how a refused query reports its error and the
 * state after a search finds nothing.
 */
package com.calbetor.defaillancesPL.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.WDRequeteHF;

/** Les procédures d'ajout et de comptage des défauts, sur les fichiers HF (SQLite) de l'application. */
@RunWith(RobolectricTestRunner.class)
public class HFDonneesTest
{
	/**
	 * Wraps a Java string in the WDChaineU that the procedures take.
	 */
	private static WDObjet ch(String s)
	{
		return new WDChaineU(s);
	}

	/** Un défaut du phrasier en cours : ses 5 clés, sa sanction, son texte et son point de contrôle. */
	private static void phrasier(String code, String sanction, String defaut)
	{
		WDFichierHF p = WDAPIHF.getFichierSansCasseNiAccent("phrasier");
		WDAPIHF.hRaz(p);
		// The code must have five dot-separated parts, otherwise the loop reads past the end of
		// cles.
		String[] cles = code.split("\\.");
		String[] noms = {"ctcsd_e", "cstcsd_e", "cptctlsd_e", "ccld_e", "cd_e"};
		for (int i = 0; i < 5; i++)
			p.getRubriqueSansCasseNiAccent(noms[i]).setValeur(cles[i]);
		p.getRubriqueSansCasseNiAccent("code_dac").setValeur(code);
		p.getRubriqueSansCasseNiAccent("code_sanction").setValeur(sanction);
		p.getRubriqueSansCasseNiAccent("defaut_constatable").setValeur(defaut);
		p.getRubriqueSansCasseNiAccent("point_controle").setValeur("Point " + code);
		// The record goes into whichever physical file p is named to at that moment.
		assertTrue(WDAPIHF.hAjoute(p).getBoolean());
	}

	/** Lignes de REQ_Controle_Defauts_liste pour un contrôle et un code (Null : tous ses codes). */
	private static String liste(int idControle, WDObjet code)
	{
		// The two parameters are the control id and a code, or WDObjet.NULL for every code of the
		// control.
		WDRequeteHF req = WDAPIHF.getRequeteSansCasseNiAccent("req_controle_defauts_liste");
		assertTrue(WDAPIHF.hExecuteRequete(req, new WDEntier(0), new WDObjet[] {new WDEntier(idControle), code}).getBoolean());
		StringBuilder s = new StringBuilder();
		IWDParcours parcours = WDParcoursFichier.pourTout(req, null, true);
		while (parcours.testParcours())
		{
			assertEquals(idControle, req.getRubriqueSansCasseNiAccent("idcontrole").getInt());
			// Each row gives five fields joined by "|", with ";" after ordre, for example
			// 1.2.3.4.5|R|Fuite 2019|Point 1.2.3.4.5|A;
			for (String r : new String[] {"code_dac", "code_sanction", "defaut_constatable", "point_controle", "ordre"})
				s.append(req.getRubriqueSansCasseNiAccent(r).getString()).append(r.equals("ordre") ? ";" : "|");
		}
		// Releases the query so the next call runs it from scratch.
		WDAPIHF.hAnnuleDeclaration(req);
		return s.toString();
	}

	@Test
	public void ajoutDefautsSelonLaVersionDuPhrasier()
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		// The project is initialised directly rather than through the launcher.
		GWDPDefaillances.ms_Project.initialiserProjet("Defaillances", "", null);
		GWDPDefaillances.vWD_VG_TypeCENTRE.setValeur("PL");
		String dossier = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DefaillancesPL").getPath();
		WDAPIHF.hDecritConnexion(ch("CnxSDCard"), "", "", dossier, "", "WinDevHF7", 3, "");
		// "*" moves every file to the new connection, so the files below are created in that
		// folder.
		assertTrue(WDAPIHF.hChangeConnexion(ch("*"), ch("CnxSDCard")).getBoolean());

		// Deux versions du phrasier, deux fichiers physiques
		WDFichierHF p = WDAPIHF.getFichierSansCasseNiAccent("phrasier");
		// Renaming points the logical phrasier at a physical file, and hCreation creates it; the
		// next two rows go into the 2018 version.
		WDAPIHF.hChangeNom(p, "PHRASIER_2018_1");
		WDAPIHF.hCreation(p);
		phrasier("1.2.3.4.5", "S", "Fuite 2018");
		phrasier("1.2.3.4.6", "", "Usure");
		WDAPIHF.hChangeNom(p, "PHRASIER_2019_1");
		WDAPIHF.hCreation(p);
		phrasier("1.2.3.4.5", "R", "Fuite 2019");
		// DAC is emptied so the counts below start from zero.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("dac"));

		WDObjet un = new WDEntier(1), deux = new WDEntier(2);
		// Returns 0 on success and reads the version named last, 2019, hence sanction R and "Fuite
		// 2019".
		assertEquals(0, GWDCPCOL_ProceduresGlobales.fWD_pG_Ajout_Defaut(un, ch("1.2.3.4.5")).getInt());
		assertEquals("1.2.3.4.5|R|Fuite 2019|Point 1.2.3.4.5|A;", liste(1, ch("1.2.3.4.5")));
		// Pointing back at 2018 makes control 2's add take sanction S and "Fuite 2018".
		WDAPIHF.hChangeNom(p, "PHRASIER_2018_1");
		assertEquals(0, GWDCPCOL_ProceduresGlobales.fWD_pG_Ajout_Defaut(deux, ch("1.2.3.4.5")).getInt());
		assertEquals(0, GWDCPCOL_ProceduresGlobales.fWD_pG_Ajout_Defaut(un, ch("1.2.3.4.6")).getInt());
		// Le même code une deuxième fois pour un contrôle : refusé
		assertEquals(2, GWDCPCOL_ProceduresGlobales.fWD_pG_Ajout_Defaut(un, ch("1.2.3.4.5")).getInt());
		assertEquals(2, GWDCPCOL_ProceduresGlobales.fWD_pG_NombreDefauts(un).getInt());
		assertEquals(1, GWDCPCOL_ProceduresGlobales.fWD_pG_NombreDefauts(deux).getInt());

		// FEN_MesDefaillances : code Null, les défauts du contrôle seuls, triés par clés
		String controle1 = "1.2.3.4.5|R|Fuite 2019|Point 1.2.3.4.5|A;1.2.3.4.6||Usure|Point 1.2.3.4.6|D;";
		assertEquals(controle1, liste(1, WDObjet.NULL));
		assertEquals("1.2.3.4.5|S|Fuite 2018|Point 1.2.3.4.5|B;", liste(2, WDObjet.NULL));

		// Connexion fermée puis rouverte : les données sont toujours là
		assertTrue(WDAPIHF.hChangeConnexion(ch("*"), ch("CnxSDCard")).getBoolean());
		assertEquals(controle1, liste(1, WDObjet.NULL));
		assertEquals(2, GWDCPCOL_ProceduresGlobales.fWD_pG_NombreDefauts(un).getInt());
	}

	@Test
	public void requeteRefuseeEtRechercheSansResultat()
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		GWDPDefaillances.ms_Project.initialiserProjet("Defaillances", "", null);
		// une requête dont l'arbre est refusé échoue avec le message de son arbre
		WDRequeteHF req = WDAPIHF.getRequeteSansCasseNiAccent("fen_localisation_pl_1$requete");
		// This query names PONDERATION, which has no file here, so execution fails and hErreurInfo
		// gives that reason.
		assertFalse(WDAPIHF.hExecuteRequete(req, new WDEntier(0), null).getBoolean());
		assertEquals("Fichier PONDERATION inconnu", WDAPIHF.hErreurInfo().getString());
		assertEquals(70001, WDAPIHF.hErreur(2000).getInt());
		// The failure also sets the global ErreurDetectee flag.
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		// une recherche sans résultat : hTrouve faux, en dehors du fichier
		WDFichierHF loc = WDAPIHF.getFichierSansCasseNiAccent("localisation");
		WDAPIHF.hSupprimeTout(loc);
		// Searched on a file just emptied, so nothing can be found.
		WDAPIHF.hLitRecherchePremier(loc, loc.getRubriqueSansCasseNiAccent("code_localisation_defauts"), ch("01"));
		assertFalse(WDAPIHF.hTrouve().getBoolean());
		assertTrue(WDAPIHF.hEnDehors(loc).getBoolean());
	}
}
