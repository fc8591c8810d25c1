/*
 * Tests the Lib_Cesar procedures through their generated static wrappers: encryption round trips,
 * dates spelled out in two nations, week bounds, hour differences, a validity code for a date
 * against a period, rejection of malformed serials and a modification stamp. It then pins the
 * operator rules of the string, integer and date types those procedures rely on. The nation is
 * global state, so the test that switches it depends on the @After method to restore it.
 */
package be.norsario.MobileMDR.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lib_Cesar's procedures, and the WLangage operator rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class GWDCPLib_CesarTest
{
	@After
	public void francais()
	{
		// The other assertions expect nation 5's French names, so restoring it after each test
		// keeps the switch to nation 12 from leaking into later tests.
		WDAPIVM.nation(5);
	}

	@Test
	public void crypteDecrypte()
	{
		// The accented letters and punctuation check that the round trip keeps characters beyond
		// plain ASCII.
		String texte = "Mot de passe 1é!ü";
		String crypte = GWDCPLib_Cesar.fWD_bC_Chaine_Crypte(new WDChaineU(texte)).getString();
		assertNotEquals(texte, crypte);
		// Besides differing from the input, the ciphertext must not leave the first word readable.
		assertFalse(crypte.contains("Mot"));
		assertEquals(texte, GWDCPLib_Cesar.fWD_bC_Chaine_Decrypte(new WDChaineU(crypte)).getString());
		// Empty input must stay empty in both directions.
		assertEquals("", GWDCPLib_Cesar.fWD_bC_Chaine_Decrypte(GWDCPLib_Cesar.fWD_bC_Chaine_Crypte(new WDChaineU(""))).getString());
	}

	@Test
	public void dateEnLettres()
	{
		WDDate vendredi = new WDDate("20240105");
		// The true flag adds the day name; without it only day, month and year remain.
		assertEquals("Vendredi 05 Janvier 2024", GWDCPLib_Cesar.fWD_bC_DateEnLettres(vendredi, new WDBooleen(true)).getString());
		assertEquals("05 Janvier 2024", GWDCPLib_Cesar.fWD_bC_DateEnLettres(vendredi).getString());
		// A second true flag shortens the output to an abbreviated day name and the day number.
		assertEquals("Ven 05", GWDCPLib_Cesar.fWD_bC_DateEnLettres(vendredi, new WDBooleen(true), new WDBooleen(true)).getString());
		WDAPIVM.nation(12);
		// Under nation 12 the same call gives Dutch day and month names.
		assertEquals("Vrijdag 05 Januari 2024", GWDCPLib_Cesar.fWD_bC_DateEnLettres(vendredi, new WDBooleen(true)).getString());
		// 30 February is not a real date, so the result keeps the layout filled with dashes.
		assertEquals("--------- ---------- ----", GWDCPLib_Cesar.fWD_bC_DateEnLettres(new WDDate("20240230")).getString());
	}

	@Test
	public void semaineEtDifferenceEnHeures()
	{
		// 10 January 2024 is a Wednesday, so its week runs from Monday the 8th to Sunday the 14th.
		assertEquals("20240108", GWDCPLib_Cesar.fWD_bC_Semaine_Lundi(new WDDate("20240110")).getString());
		assertEquals("20240114", GWDCPLib_Cesar.fWD_bC_Semaine_Dimanche(new WDDate("20240110")).getString());
		WDObjet fin = new WDDateHeure("20240106063000000");
		// 22:00 on the 5th to 06:30 on the 6th is 8.5 hours.
		assertEquals(8.5, GWDCPLib_Cesar.fWD_bC_DiffJourHeureEnReel(new WDDateHeure("20240105220000000"), fin).getDouble(), 1e-9);
		// From 21:45 on the 3rd, three days to 21:45 on the 6th make 72 hours; ending at 06:30
		// instead takes off 15.25, leaving 56.75.
		assertEquals(56.75, GWDCPLib_Cesar.fWD_bC_DiffJourHeureEnReel(new WDDateHeure("20240103214500000"), fin).getDouble(), 1e-9);
	}

	/**
	 * The procedure takes today's date last; the helper takes it first, so each assertion reads as
	 * today, start, end.
	 */
	private static int code(String aujourdhui, String debut, String fin)
	{
		return GWDCPLib_Cesar.fWD_bC_Date_Valide(new WDDate(debut), new WDDate(fin), new WDDate(aujourdhui)).getInt();
	}

	@Test
	public void dateValide()
	{
		// Today before the start gives 3; on either bound or between them gives 1.
		assertEquals(3, code("20231231", "20240101", "20240630"));
		assertEquals(1, code("20240315", "20240101", "20240630"));
		assertEquals(1, code("20240101", "20240101", "20240630"));
		assertEquals(1, code("20240630", "20240101", "20240630"));
		// After the end, 1 August gives 2 while 31 December gives 4.
		assertEquals(2, code("20240801", "20240101", "20240630"));
		assertEquals(4, code("20241231", "20240101", "20240630"));
		// An end date with month 13 still yields 2 for a later today.
		assertEquals(2, code("20250101", "20240101", "20241399"));
	}

	@Test
	public void serialMalFormeDonneErreur()
	{
		assertEquals("ERROR", GWDCPLib_Cesar.fWD_bC_Serial_Decrypt(new WDChaineU("")).getString());
		// Two serials that differ only by one trailing digit both come back as ERROR, as the empty
		// one does.
		assertEquals("ERROR", GWDCPLib_Cesar.fWD_bC_Serial_Decrypt(new WDChaineU("1A2B3C4D5E6F7G8H41424344000")).getString());
		assertEquals("ERROR", GWDCPLib_Cesar.fWD_bC_Serial_Decrypt(new WDChaineU("1A2B3C4D5E6F7G8H414243440000")).getString());
	}

	@Test
	public void dateHeureUserModif()
	{
		// The stamp reads the initials from the project global, so it is set before the call.
		GWDPMobileMDR.vWD_gsUsr_Initials.setValeur("JD");
		// Expected form: year/month/day-hours:minutes-initials.
		assertTrue(GWDCPLib_Cesar.fWD_bC_DateHeureUserModif().getString().matches("\\d{4}/\\d{2}/\\d{2}-\\d{2}:\\d{2}-JD"));
	}

	@Test
	public void reglesDesOperateurs()
	{
		// a string that reads as a number compares as a number with a number, as text with a string
		assertTrue(new WDChaineU("10").opSup(9));
		// Compared as text, "10" sorts before "9" because '1' comes before '9'.
		assertFalse(new WDChaineU("10").opSup(new WDChaineU("9")));
		assertTrue(new WDChaineU("0042").opEgal(42, 0));
		// number + string adds when the string reads as a number, else concatenates
		assertEquals(3, new WDEntier4(1).opPlus("2").getInt());
		assertEquals("5 travailleurs", new WDEntier4(5).opPlus(" travailleurs").getString());
		// date + integer adds days, date - date is a duration in days
		assertEquals("20240301", new WDDate("20240228").opPlus(2).getString());
		// 1 March minus 1 February 2024 is 29 days, carried in the duration's string form.
		assertEquals("00000029000000000", new WDDate("20240301").opMoins(new WDDate("20240201")).getString());
		// opDans's booleans exclude their bound
		WDObjet trente = new WDEntier4(30);
		// True excludes the lower bound and false keeps the upper one, so 30 is inside and 0 is
		// not; the two-argument form keeps both bounds.
		assertTrue(trente.opDans(new WDEntier4(0), true, trente, false));
		assertFalse(new WDEntier4(0).opDans(new WDEntier4(0), true, trente, false));
		assertTrue(new WDEntier4(0).opDans(new WDEntier4(0), trente));
	}
}
