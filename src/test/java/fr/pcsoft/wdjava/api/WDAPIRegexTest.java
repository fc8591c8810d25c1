/*
 * Checks the WL regular expression functions: whole-string validation, search, and replacement,
 * returning groups either in arrays or in variables. Captured groups land in WL arrays, whose
 * getString joins elements with CRLF.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;

public class WDAPIRegexTest
{
	private static WDTableauSimple tableau()
	{
		// Creates an empty one-dimension WDTableauSimple for the functions to fill.
		return new WDTableauSimple(1, new int[] {0}, 0, 16, 0);
	}

	@Test
	public void verifieEtCherche()
	{
		WDTableauSimple t = tableau();
		assertTrue(WDAPIRegex.regexVerifie("2024-05-17", "(\\d{4})-(\\d{2})-(\\d{2})", t).getBoolean());
		// Each capture group becomes one array element, in group order.
		assertEquals("2024\r\n05\r\n17", t.getString());

		WDTableauSimple lettres = tableau(), nombres = tableau();
		// With one array per group, every match adds to each array. The return is the 1-based
		// position of the first match: a1 starts at character 4.
		assertEquals(4, WDAPIRegex.regexCherche("id a1 b22 c333", "([a-z])(\\d+)", new WDObjet[] {lettres, nombres}).getInt());
		assertEquals("a\r\nb\r\nc", lettres.getString());
		assertEquals("1\r\n22\r\n333", nombres.getString());
	}

	@Test
	public void variablesEchecsEtRemplacement()
	{
		WDChaine nom = new WDChaine(), domaine = new WDChaine();
		// With plain variables, group 1 goes to the first variable and group 2 to the second.
		assertTrue(WDAPIRegex.regexVerifie("jan@norsario.be", "(\\w+)@(.+)", nom, domaine).getBoolean());
		assertEquals("jan", nom.getString());
		assertEquals("norsario.be", domaine.getString());
		// A leading x makes the check fail, so regexVerifie needs the whole string to match, not
		// just a part of it.
		assertFalse(WDAPIRegex.regexVerifie("x2024-05-17", "(\\d{4})-(\\d{2})-(\\d{2})").getBoolean());

		WDTableauSimple t = tableau();
		t.ajouter(new WDChaine("ancien"));
		// A search with no match returns 0 and empties the arrays, so the earlier "ancien" is
		// removed.
		assertEquals(0, WDAPIRegex.regexCherche("abc", "\\d", new WDObjet[] {t}).getInt());
		assertEquals(0, t.count());
		// Each run of digits is replaced once: 1 and 22 each become a single hyphen.
		assertEquals("a-b-c", WDAPIRegex.regexRemplace("a1b22c", "\\d+", "-").getString());
	}

	@Test(expected = WDException.class)
	public void expressionInvalide()
	{
		// An unclosed group is a pattern error, which is raised as a WDException rather than
		// returned as false.
		WDAPIRegex.regexVerifie("abc", "(a");
	}
}
