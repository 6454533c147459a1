/*
 * Runs the search window end to end. It seeds four PHRASIER defects and two precisions, searches
 * for "disque" and checks the three matching rows in code order. It then opens the paged detail on
 * a touched row, moves through it by swipes, records a defect and opens the simple detail. Every
 * step works on the same window instance and the table's current row, so the order matters: the
 * row touched before the paged detail is still current when BTN_Detail is clicked.
 */
package com.calbetor.defaillancesPL.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.calbetor.defaillancesPL.Ecrans;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** Jobs 10 and 11: search in FEN_Defaillances, then the detail windows on the rows found. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest
{
	/**
	 * Takes field name/value pairs; hRaz clears the record buffer first so no field carries over
	 * from the previous add, and an odd count would read past the end of the array on the last
	 * name.
	 */
	private static void ajouter(String fichier, String... rubriquesValeurs)
	{
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		WDAPIHF.hRaz(f);
		for (int i = 0; i < rubriquesValeurs.length; i += 2)
			f.getRubriqueSansCasseNiAccent(rubriquesValeurs[i]).setValeur(rubriquesValeurs[i + 1]);
		assertTrue(WDAPIHF.hAjoute(f).getBoolean());
	}

	/**
	 * The code must have at least five dot-separated parts; for example 1.1.2.b.1 fills the five
	 * key fields with 1, 1, 2, b, 1. The key makes the Ensemble, Point and Classe texts that the
	 * detail page is later checked for.
	 */
	private static void phrasier(String cle, String code, String fonction, String defaut, String sanction)
	{
		String[] c = code.split("\\.");
		ajouter("PHRASIER", "CTCSD_E", c[0], "CSTCSD_E", c[1], "CPTCTLSD_E", c[2], "CCLD_E", c[3], "CD_E", c[4], "CODE_DAC", code,
			"FONCTION_PHRASIER", fonction, "ENSEMBLE_PHRASIER", "Ensemble " + cle, "POINT_CONTROLE", "Point " + cle,
			"CLASSE_DEFAUT", "Classe " + cle, "DEFAUT_CONSTATABLE", defaut, "LOCALISATION", "Non", "CODE_SANCTION", sanction);
	}

	/**
	 * Assumes the internal window shown in the sliding frame is a GWDFIFI_Detail_Coulisse; another
	 * page type would throw ClassCastException.
	 */
	private static String html(GWDFFEN_Detail_avec_parcours fen)
	{
		return ((GWDFIFI_Detail_Coulisse) fen.mWD_CFI_Presentation.getFenetreInterneAffichee()).mWD_HTM_Detail.getHTML();
	}

	/**
	 * The bullet of the page shown is expected at opacity 100 and the others at 50.
	 */
	private static int opacite(GWDFFEN_Detail_avec_parcours fen, int bulle)
	{
		return fen.getFils("IMG_Bulle_" + bulle).getProp(EWDPropriete.PROP_OPACITE).getInt();
	}

	/**
	 * Sends down, move and up at a fixed height of 200 over 100 ms, with the move halfway; from
	 * 250 to 40 is a leftward swipe through x = 145, and a larger second argument swipes right.
	 */
	private static void balayer(View vue, float de, float a)
	{
		long t = SystemClock.uptimeMillis();
		vue.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, de, 200, 0));
		vue.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (de + a) / 2, 200, 0));
		vue.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, a, 200, 0));
	}

	@Test
	public void rechercheEtDetails()
	{
		// The window is built and shown before the data folder and files exist; the search only
		// reads them later, on the button click.
		Robolectric.buildActivity(GWDFFEN_Defaillances.WDActiviteFenetre.class).setup().visible();
		GWDPDefaillances.vWD_VG_repertoire.setValeur(RuntimeEnvironment.getApplication().getFilesDir().getPath());
		WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("PHRASIER"));
		WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("PRECISION_AUTONOME"));
		// Rows are inserted out of code order (3, 1, 2, 4), so the order of the table proves that
		// results are sorted by code.
		phrasier("3", "1.1.3.a.1", "Freinage", "Disque de frein fissuré", "S");
		phrasier("1", "1.1.1.a.1", "Freinage", "Usure excessive", "A");
		phrasier("2", "1.1.2.b.1", "Freinage", "Fuite de liquide", "R");
		phrasier("4", "2.1.1.a.1", "Direction", "Jeu excessif", "S");
		// Only P2's text holds the word for 1.1.2.b.1, whose own defect text ("Fuite de liquide")
		// does not, so finding that row shows the search also looks at precisions,
		// case-insensitively.
		ajouter("PRECISION_AUTONOME", "CODE_PRESCISION", "P1", "NOM", "Disque rayé", "CODE_DAC", "1.1.1.a.1");
		ajouter("PRECISION_AUTONOME", "CODE_PRESCISION", "P2", "NOM", "Flexible de disque", "CODE_DAC", "1.1.2.b.1");

		GWDFFEN_Defaillances fen = GWDPDefaillances.ms_Project.mWD_FEN_Defaillances;
		fen.mWD_SAI_Recherche.setValeur("disque");
		fen.mWD_BTN_Recherche.getVue().performClick();
		GWDFFEN_Defaillances.GWDTABLE_PHRASIER table = fen.mWD_TABLE_PHRASIER;
		// Three matches: 1.1.3.a.1 by its defect text and 1.1.1.a.1 and 1.1.2.b.1 by their
		// precisions, while 2.1.1.a.1 has no match.
		assertEquals(3, table.getNbLignes());
		String[] codes = {"1.1.1.a.1", "1.1.2.b.1", "1.1.3.a.1"};
		for (int i = 0; i < 3; i++)
		{
			// Table rows are numbered from 1, so code i sits on row i + 1.
			table.setLigneCourante(i + 1);
			assertEquals(codes[i], table.mWD_COL_CODE_DAC.getString());
		}

		// An empty search is refused and leaves the table as it was.
		fen.mWD_SAI_Recherche.setValeur("");
		fen.mWD_BTN_Recherche.getVue().performClick();
		// The refusal message is expected to contain "rechercher".
		assertTrue(WDAPIDialogue.getDernierMessage(), WDAPIDialogue.getDernierMessage().contains("rechercher"));
		assertEquals(3, table.getNbLignes());

		// Touching the second row opens the detail with paging on that defect.
		fen.mWD_SAI_Recherche.setValeur("disque");
		// The first child of the table view holds the row views, so child 1 is the second row,
		// 1.1.2.b.1.
		ViewGroup lignes = (ViewGroup) ((ViewGroup) table.getVue()).getChildAt(0);
		lignes.getChildAt(1).performClick();
		// Builds the detail activity that the row click started.
		Ecrans.suivre();
		GWDFFEN_Detail_avec_parcours detail = GWDPDefaillances.ms_Project.mWD_FEN_Detail_avec_parcours;
		assertTrue(detail.isOuverte());
		// One page for each row found; position 2 is the touched row.
		assertEquals(3, detail.mWD_CFI_Presentation.getNbPages());
		assertEquals(2, detail.mWD_CFI_Presentation.getPosition());
		assertEquals(100, opacite(detail, 2));
		assertEquals(50, opacite(detail, 1));
		// The searched word is expected upper-cased and coloured inside the precision text, and
		// sanction R in red.
		String page = html(detail);
		for (String attendu : new String[] {"<b>1.1.2.b.1</b>", "Freinage", "Ensemble 2", "Point 2", "Classe 2", "Fuite de liquide",
			"<font color=red><b>R</b></font>", "Précisions", "Flexible de <font color=#009385><b>DISQUE</b></font>"})
			assertTrue(attendu + " in " + page, page.contains(attendu));

		// A swipe to the left shows the next page; the bullets follow.
		balayer(detail.mWD_CFI_Presentation.getVue(), 250, 40);
		// The leftward swipe moved from page 2 to page 3, and the highlighted bullet moved with
		// it.
		assertEquals(3, detail.mWD_CFI_Presentation.getPosition());
		assertEquals(100, opacite(detail, 3));
		assertEquals(50, opacite(detail, 2));
		page = html(detail);
		assertTrue(page, page.contains("<b>1.1.3.a.1</b>") && page.contains("<font color=#009385><b>DISQUE</b></font> de frein fissuré"));
		// Two rightward swipes bring the frame from page 3 back to page 1.
		balayer(detail.mWD_CFI_Presentation.getVue(), 40, 250);
		balayer(detail.mWD_CFI_Presentation.getVue(), 40, 250);
		assertEquals(1, detail.mWD_CFI_Presentation.getPosition());
		page = html(detail);
		assertTrue(page, page.contains("<b>1.1.1.a.1</b>") && page.contains("<font color=green><b>A</b></font>")
			&& page.contains("<font color=#009385><b>DISQUE</b></font> rayé"));

		// "Ajout défaut" on the page shown records its defect (no localisation) for the control, once.
		int avant = GWDCPCOL_ProceduresGlobales.fWD_pG_NombreDefauts(GWDPDefaillances.vWD_VG_IdControle).getInt();
		GWDFIFI_Detail_Coulisse fi = (GWDFIFI_Detail_Coulisse) detail.mWD_CFI_Presentation.getFenetreInterneAffichee();
		// Clicked twice on page 1 (1.1.1.a.1): the first click records the defect, the second is
		// refused as already present.
		fi.mWD_BTN_AjoutDefaut.getVue().performClick();
		fi.mWD_BTN_AjoutDefaut.getVue().performClick();
		assertTrue(WDAPIDialogue.getDernierMessage().contains("1.1.1.a.1 est d\u00e9j\u00e0 pr\u00e9sent"));
		// The count went up by exactly one despite the two clicks.
		assertEquals(avant + 1, GWDCPCOL_ProceduresGlobales.fWD_pG_NombreDefauts(GWDPDefaillances.vWD_VG_IdControle).getInt());
		assertTrue(fen.mWD_LIB_NbDefauts.getString().startsWith((avant + 1) + " d\u00e9faillance"));

		// BTN_Detail opens FEN_Detail_simple on the current row (the row touched).
		fen.mWD_BTN_Detail.getVue().performClick();
		// Shows 1.1.2.b.1, the row touched in the table, not page 1 of the paged detail that was
		// shown last.
		GWDFFEN_Detail_simple simple = GWDPDefaillances.ms_Project.mWD_FEN_Detail_simple;
		assertTrue(simple.isOuverte());
		page = simple.mWD_HTM_Detail.getHTML();
		assertTrue(page, page.contains("<b>1.1.2.b.1</b>") && page.contains("Flexible de <font color=#009385><b>DISQUE</b></font>"));
	}
}
