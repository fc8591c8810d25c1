/*
 * Checks the number validators with one valid and one changed value each, so both the accepting
 * and the rejecting paths run. The last tests check the content type lookup, a function that is
 * not available on this platform, hexadecimal conversion and random numbers.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Test;

public class WDAPIDiversSTDTest
{
	@Test
	public void verifieIbanTvaEtLuhn()
	{
		// Changing only the last digit must break the check, so the test proves the checksum is
		// computed, not just the format.
		assertTrue(WDAPIDiversSTD.ibanValide(new WDChaine("BE68 5390 0754 7034")).getBoolean());
		assertFalse(WDAPIDiversSTD.ibanValide(new WDChaine("BE68 5390 0754 7035")).getBoolean());
		assertTrue(WDAPIDiversSTD.belgique_VerifieUE(new WDChaine("BE 0403.170.701")).getBoolean());
		assertFalse(WDAPIDiversSTD.belgique_VerifieUE(new WDChaine("BE 0403.170.702")).getBoolean());
		// The hyphen is ignored, and the last digit 3 is the Luhn check digit of 7992739871, which
		// luhnCalcule returns below.
		assertTrue(WDAPIDiversSTD.luhnVerifie("7992739871-3").getBoolean());
		assertFalse(WDAPIDiversSTD.luhnVerifie("79927398710").getBoolean());
		assertEquals("3", WDAPIDiversSTD.luhnCalcule("7992739871").getString());
	}

	@Test
	public void reglesBelgesEtFrancaises()
	{
		assertTrue(WDAPIDiversSTD.belgique_VerifieBCE(new WDChaine("202.239.951")).getBoolean());
		// One digit too many makes the number invalid even though the rest is the valid number
		// above.
		assertFalse(WDAPIDiversSTD.belgique_VerifieBCE(new WDChaine("2202.239.951")).getBoolean());
		// Without the BE prefix the number is rejected, although the same digits with BE pass
		// above.
		assertFalse(WDAPIDiversSTD.belgique_VerifieUE(new WDChaine("0403170701")).getBoolean());
		// The SIREN is given as an integer, so its leading zeros are absent and the check must
		// handle fewer than nine digits.
		assertTrue(WDAPIDiversSTD.france_VerifieSIREN(new WDEntier4(1000009)).getBoolean());
		assertTrue(WDAPIDiversSTD.france_VerifieSIRET(new WDChaine("732 829 320 00074")).getBoolean());
		// This number is pinned as valid.
		assertTrue(WDAPIDiversSTD.france_VerifieSIRET(new WDChaine("35600000010000")).getBoolean());
		assertFalse(WDAPIDiversSTD.france_VerifieSIRET(new WDChaine("73282932000075")).getBoolean());
		assertTrue(WDAPIDiversSTD.france_VerifieINSEE(new WDChaine("2 55 08 14 168 025 38")).getBoolean());
		// Letters in the department field (2A) are accepted, so the check does not need all
		// digits.
		assertTrue(WDAPIDiversSTD.france_VerifieINSEE(new WDChaine("1 85 01 2A 004 123 89")).getBoolean());
		assertFalse(WDAPIDiversSTD.france_VerifieINSEE(new WDChaine("2 55 08 14 168 025 39")).getBoolean());
	}

	@Test
	public void reglesSuissesItaliennesEtBitcoin()
	{
		// A trailing TVA and the CHE- separators are accepted, and the last digit is checked.
		assertTrue(WDAPIDiversSTD.suisse_VerifieIDE(new WDChaine("CHE-116.281.710 TVA")).getBoolean());
		assertFalse(WDAPIDiversSTD.suisse_VerifieIDE(new WDChaine("CHE-116.281.711")).getBoolean());
		assertTrue(WDAPIDiversSTD.suisse_VerifieREE(new WDChaine("12345670")).getBoolean());
		assertTrue(WDAPIDiversSTD.italie_VerifieCF(new WDChaine("RSSMRA85T10A562S")).getBoolean());
		assertFalse(WDAPIDiversSTD.italie_VerifieCF(new WDChaine("RSSMRA85T10A562T")).getBoolean());
		assertTrue(WDAPIDiversSTD.italie_VerifieIVA(new WDChaine("00743110157")).getBoolean());
		assertTrue(WDAPIDiversSTD.bitcoinAdresseValide("1A1zP1eP5QGefi2DMPTfTL5SLmv7DivfNa").getBoolean());
		// A changed last character breaks the address checksum.
		assertFalse(WDAPIDiversSTD.bitcoinAdresseValide("1A1zP1eP5QGefi2DMPTfTL5SLmv7DivfNb").getBoolean());
	}

	@Test
	public void typeDeContenuEtFonctionNativeAbsente()
	{
		// The extension match ignores case: .PDF gives application/pdf.
		assertEquals("application/pdf", WDAPIDiversSTD.fContentType("/sdcard/Rapport.PDF").getString());
		try {
			WDAPIDiversSTD.versionWindows();
			fail();
		}
		catch (WDException e) {
			// A platform-only function raises a WDException whose message contains "non
			// disponible" instead of returning a value.
			assertTrue(e.getMessage().contains("non disponible"));
		}
	}

	@Test
	public void hexaEtHasard()
	{
		// Output is always eight uppercase hex digits: 122 gives 0000007A.
		assertEquals("0000007A", WDAPIDiversSTD.entierVersHexa(new WDEntier4(122)).getString());
		// FFFFFFFF is read as a signed 32-bit value, so it gives -1, and lowercase digits are
		// accepted.
		assertEquals(-1, WDAPIDiversSTD.hexaVersEntier("FFFFFFFF").getInt());
		assertEquals(122, WDAPIDiversSTD.hexaVersEntier("7a").getInt());
		WDAPIDiversSTD.initHasard();
		for (int i = 0; i < 200; i++) {
			// Both bounds are inclusive. 200 draws only bound the results, they do not prove
			// either end is reached.
			int n = WDAPIDiversSTD.hasard(33, 126).getInt();
			assertTrue(n >= 33 && n <= 126);
		}
	}
}
