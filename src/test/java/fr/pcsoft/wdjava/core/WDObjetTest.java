/*
 * Checks, without Android, the value rules of WDObjet types and the string functions of
 * WDAPIChaine and WDAPINum. It covers how operators choose between string and numeric comparison,
 * how conversions cut off values, and how extraction keeps track of ranks.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/** Les règles des valeurs et des fonctions de chaîne sur lesquelles reposent les procédures. */
public class WDObjetTest
{
	private static WDObjet ch(String s)
	{
		return new WDChaineU(s);
	}

	@Test
	public void operateursEtComparaisons()
	{
		// chaînes comparées comme chaînes (numéros de version), numériques comme nombres
		assertTrue(ch("0.31").opSup(ch("0.30")));
		// An integer against a string compares as numbers (10 > 9), while two strings compare
		// character by character, so "10" < "9" because '1' < '9'.
		assertTrue(new WDEntier(10).opSup(ch("9")));
		assertTrue(ch("10").opInf(ch("9")));
		assertTrue(new WDBooleen(false).opEgal(false));
		assertEquals("IMG_Bulle_3", ch("IMG_Bulle_").opPlus(new WDEntier(3)).getString());
		assertEquals("5", new WDEntier(2).opPlus(3).getString());
		// Dividing two integers gives a real: 7 / 2 = 3.5, not 3.
		assertEquals(3.5, new WDEntier(7).opDiv(2).getDouble(), 0);
		assertEquals(80, new WDEntier(100).opMult(0.8).getInt());
		WDObjet n = new WDEntier();
		// Setting "12abc" on an integer keeps the leading digits, giving 12.
		n.setValeur("12abc");
		assertEquals(12, n.getInt());
		assertEquals("0.5", new WDReel(0.5).getString());
	}

	@Test
	public void fonctionsDeChaine()
	{
		assertEquals("b", WDAPIChaine.extraitChaine(ch("a.b.c"), 2, ch(".")).getString());
		// Asking for rank 4 of a three-part string gives EOT rather than an empty string.
		assertEquals(WDAPIChaine.EOT, WDAPIChaine.extraitChaine(ch("a.b.c"), 4, ch(".")).getString());
		// premier / suivant : chaque chaîne garde son rang, même imbriquées
		WDObjet groupes = ch("A,B/C"), groupe = ch("");
		groupe.setValeur(WDAPIChaine.extraitChaine(groupes, WDAPIChaine.PREMIER_RANG, ch("/")));
		assertEquals("A", WDAPIChaine.extraitChaine(groupe, WDAPIChaine.PREMIER_RANG, ch(",")).getString());
		assertEquals("B", WDAPIChaine.extraitChaine(groupe, WDAPIChaine.RANG_SUIVANT, ch(",")).getString());
		assertEquals(WDAPIChaine.EOT, WDAPIChaine.extraitChaine(groupe, WDAPIChaine.RANG_SUIVANT, ch(",")).getString());
		// groupes still continues from its own rank 1 after the calls on groupe, so its next part
		// is "C".
		assertEquals("C", WDAPIChaine.extraitChaine(groupes, WDAPIChaine.RANG_SUIVANT, ch("/")).getString());

		// Both "Disque" and "disque" are replaced here, whatever their case.
		assertEquals("Un <b>DISQUE</b> et un <b>DISQUE</b>", WDAPIChaine.remplace(ch("Un Disque et un disque"), ch("disque"), ch("<b>DISQUE</b>"), 4).getString());
		assertEquals(0, WDAPIChaine.position(ch("1.2.3"), ch("99")).getInt());
		// Positions start at 1: from position 3 of "00410", 2 characters give "41", and a start
		// past the end gives "".
		assertEquals("41", WDAPIChaine.milieu(ch("00410"), 3, 2).getString());
		assertEquals("", WDAPIChaine.milieu(ch("ab"), 5, 2).getString());
		assertEquals("/data/", WDAPIChaine.completeRep("/data").getString());
		assertEquals("00410", WDAPINum.numeriqueVersChaine(new WDEntier(410), "05d").getString());
		// With 0 as the option the search keeps case, so "b" is not found in "ABC".
		assertFalse(WDAPIChaine.contient(ch("ABC"), ch("b"), 0).getBoolean());
	}
}
