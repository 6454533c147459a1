package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.calbetor.defaillancesPL.wdgen.GWDPDefaillances;

import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;
import stubs.StandIns;
import stubs.carol.WsCarol;

/** Jobs 3 and 7: SOAP calls to the WS_CAROL stand-in through the proxy settings, and the XML answers read back. */
@RunWith(RobolectricTestRunner.class)
public class WSCarolTest
{
	private WDClientWS client;

	@Before
	public void projet() throws Exception
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		GWDPDefaillances.ms_Project.initialiserProjet("Defaillances", "", null);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(StandIns.start(0)));
		System.setProperty("http.nonProxyHosts", "");
		client = WDWSManager.getClientWS("WS_CAROL", "WS_CAROL");
	}

	@After
	public void arret()
	{
		StandIns.stop();
	}

	private static WDObjet ch(String s)
	{
		return new WDChaineU(s);
	}

	@Test
	public void licenceRefuseeEtServeurArrete()
	{
		WDObjet r = client.invoquerMethode("WS_LicenceParSMS", ch("DefaillancesPL"), ch("0612345678"), ch(""));
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		assertTrue(r.getString(), r.getString().startsWith("ERREUR\t"));
		assertEquals("0612345678", WsCarol.getDerniereRequete().get("sNumMobile"));
		assertEquals("DefaillancesPL", WsCarol.getDerniereRequete().get("sLogiciel"));

		StandIns.stop();
		r = client.invoquerMethode("WS_LicenceParSMS", ch("DefaillancesPL"), ch("0612345678"), ch(""));
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertEquals("", r.getString());
	}

	@Test
	public void fichierPagineLuEnXML()
	{
		WDObjet doc = new WDInstance(new WDXMLDocument());
		int position = 0, total = 1, lus = 0;
		while (position < total)
		{
			doc.setValeur(WDAPIXmlDINO.xmlOuvre(client.invoquerMethode("WS_RecupFicReglementaire", ch("PL"), ch("phrasier_PL_2018_1"), new WDEntier(position + 1)), 1));
			assertFalse(WDObjet.ErreurDetectee.getBoolean());
			total = (int) doc.get("FICHIER_REGLEMENTAIRE").get("NB").getDouble();
			WDObjet enreg = new WDInstance(new WDXMLNoeud(null));
			IWDParcours p = WDParcoursFactory.pourTout(doc.get("FICHIER_REGLEMENTAIRE"), enreg, null, null, ch("ENREG"), 0, 2);
			while (p.testParcours())
				if (lus++ == 0)
					assertEquals("1.1.2.a.1", p.getVariableParcours().get("CODE_DAC").getString());
			position = (int) doc.get("FICHIER_REGLEMENTAIRE").get("POS").getDouble();
		}
		assertEquals(5, lus);
		assertEquals(5, total);

		doc.setValeur(WDAPIXmlDINO.xmlOuvre(ch("<FICHIER_REGLEMENTAIRE><NB>1"), 1));
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		doc.setValeur(WDAPIXmlDINO.xmlOuvre(ch("http://updates.example/DefaillancesPL/Version.xml"), 3));
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		assertEquals("0.31", doc.get("version").getString());
	}
}
