/*
 * Pins the results of the WL string, number-format, rounding and array functions on small inputs.
 * Each assertion chains several calls with "|" separators, so one mismatch shows every value at
 * once.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;

/** String, number-format, rounding and array functions. */
public class WDAPIChaineTest
{
	private static final WDChaineU S = new WDChaineU("Bonjour");

	@Test
	public void chaines()
	{
		// Positions are 1-based and the length defaults to 1: milieu(S,3,3) starts at the n of
		// Bonjour and gives njo, and a start past the end (9) gives an empty string.
		assertEquals("Bon|B|our|r|njo|", WDAPIChaine.gauche(S, 3).getString() + "|" + WDAPIChaine.gauche(S) + "|" + WDAPIChaine.droite(S, 3)
				+ "|" + WDAPIChaine.droite(S) + "|" + WDAPIChaine.milieu(S, 3, 3) + "|" + WDAPIChaine.milieu(S, 9, 2));
		// Asking for more characters than the string has returns the whole string, not an error.
		assertEquals("Bonjour", WDAPIChaine.gauche(S, 20).getString());
		assertEquals(4, WDAPIChaine.position(S, new WDChaineU("j")).getInt());
		// position returns the 1-based index ("j" is 4th in Bonjour), and 0 when the text is
		// absent.
		assertEquals(0, WDAPIChaine.position(S, new WDChaineU("x")).getInt());
		assertEquals("B-nj-ur", WDAPIChaine.remplace(S, new WDChaineU("o"), new WDChaineU("-")).getString());
		assertEquals("a b", WDAPIChaine.sansEspace(new WDChaineU(" \ta b\r\n ")).getString());
		// complete pads to the width with spaces and also truncates a longer string to that width.
		assertEquals("ab   |Bon", WDAPIChaine.complete(new WDChaineU("ab"), 5) + "|" + WDAPIChaine.complete(S, 3));
		assertEquals("ÉTÉ", WDAPIChaine.majuscule(new WDChaineU("été")).getString());
		assertEquals(200, WDAPIChaine.asc(WDAPIChaine.caract(200)).getInt());
		assertEquals(7, WDAPIChaine.taille(S).getInt());
		// val reads the leading number and ignores the trailing text; "08" gives 8, and text with
		// no number gives 0.
		assertEquals(12.5, WDAPIChaine.val(new WDChaineU("12.5 h")).getDouble(), 0);
		assertEquals("8|0", WDAPIChaine.val(new WDChaineU("08")) + "|" + WDAPIChaine.val(new WDChaineU("abc")));
	}

	@Test
	public void nombres()
	{
		assertEquals("0005", WDAPINum.numeriqueVersChaine(new WDEntier4(5), new WDChaineU("04d")).getString());
		// The string "41.6" is converted to a number and rounded to 42, then zero-padded to 10
		// digits. -3.5 rounds away from zero to -4.
		assertEquals("0000000042|-4", WDAPINum.numeriqueVersChaine(new WDChaineU("41.6"), new WDChaineU("010d")) + "|" + WDAPINum.numeriqueVersChaine(new WDReel(-3.5), new WDChaineU("d")));
		assertEquals("3.46", WDAPINum.numeriqueVersChaine(new WDReel(3.456), new WDChaineU(".2f")).getString());
		assertEquals("     12.50", WDAPINum.numeriqueVersChaine(new WDReel(12.5), new WDChaineU("10.2f")).getString());
		// The S flag inserts a space as the thousands separator. The width 05 is smaller than the
		// result, so nothing is padded.
		assertEquals("1 234.50", WDAPINum.numeriqueVersChaine(new WDReel(1234.5), new WDChaineU("05.2fS")).getString());
		assertEquals("2.5|1", WDAPINum.numeriqueVersChaine(new WDReel(2.50)) + "|" + WDAPINum.numeriqueVersChaine(new WDEntier4(1)));
		// 2.675 becomes 2.68, a half that rounds up even though the value has no exact binary
		// form.
		assertEquals(2.68, WDAPIMath.arrondi(new WDReel(2.675), 2).getDouble(), 0);
		// Halves round away from zero: -2.5 gives -3.
		assertEquals(-3, WDAPIMath.arrondi(new WDReel(-2.5)).getInt());
	}

	@Test
	public void tableaux()
	{
		WDObjet t = new WDTableauSimple(1, new int[] {0}, 0, 8, 0);
		for (int v : new int[] {3, 1, 2, 1}) {
			// The values are added as strings, yet the searches below pass integers, so the search
			// compares across the two types.
			WDAPITableau.tableauAjoute(t, new WDChaineU(String.valueOf(v)));
		}
		assertEquals(4, WDAPITableau.tableauOccurrence(t).getInt());
		// The string "2" is the third element, and the index returned is 1-based.
		assertEquals(3, WDAPITableau.tableauCherche(t, 2, new WDObjet[] {new WDEntier4(2)}).getInt());
		assertEquals(4, WDAPITableau.tableauCherche(t, 2, new WDObjet[] {new WDEntier4(1), new WDEntier4(3)}).getInt());
		// A failed array search returns -1, unlike position, which returns 0.
		assertEquals(-1, WDAPITableau.tableauCherche(t, 2, new WDObjet[] {new WDEntier4(9)}).getInt());
	}
}
