/*
 * Checks the WL date functions: formatting with masks, conversion to and from day integers,
 * differences, and validity. Dates are YYYYMMDD strings, times are eight digits, and date-times
 * are seventeen digits. One test switches the nation, so @After restores it for the tests that
 * follow.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;

import org.junit.After;
import org.junit.Test;

/** Date functions: masks, integer days, differences, validity. */
public class WDAPIDateTest
{
	/**
	 * 2024-01-05 09:30:05.000, which is a Friday.
	 */
	private static final WDDateHeure DH = new WDDateHeure("20240105093005000");

	@After
	public void francais()
	{
		// Resets the nation to 5 after every test, so the switch to 12 in masques does not change
		// the day and month names seen by the other tests.
		WDAPIVM.nation(5);
	}

	@Test
	public void masques()
	{
		// Without a mask, the date is written day first: 05/01/2024.
		assertEquals("05/01/2024", WDAPIDate.dateVersChaine(new WDDate("20240105")).getString());
		assertEquals("2024/01/05", WDAPIDate.dateVersChaine(DH, "AAAA/MM/JJ").getString());
		assertEquals("Ven 05 Jan 2024", WDAPIDate.dateVersChaine(DH, "Jjj JJ Mmm AAAA").getString());
		assertEquals("05/01/2024 09:30:05", WDAPIDate.dateHeureVersChaine(DH).getString());
		assertEquals("05-01-2024 09:30", WDAPIDate.dateHeureVersChaine(DH, "JJ-MM-AAAA HH:mm").getString());
		assertEquals("09:30", WDAPIDate.heureVersChaine(new WDChaineU("0930"), "HH:MM").getString());
		assertEquals("14:05:00", WDAPIDate.heureVersChaine(new WDHeure("14050000")).getString());
		// A time read with mask HHMM is stored as eight digits, so the missing positions are
		// zero-filled: 0930 gives 09300000.
		assertEquals("09300000", WDAPIDate.chaineVersHeure("0930", "HHMM").getString());
		WDAPIVM.nation(12);
		// After nation(12), names come out in that language. JJJJ gives the full day in capitals,
		// J gives the day with no leading zero, and mmmm gives the month in lower case.
		assertEquals("VRIJDAG 5 januari", WDAPIDate.dateVersChaine(DH, "JJJJ J mmmm").getString());
	}

	@Test
	public void entiersEtDifferences()
	{
		// Day integers count from 1800-01-01 as 1.
		assertEquals(1, WDAPIDate.dateVersEntier(new WDChaineU("18000101")).getInt());
		assertEquals("18000101", WDAPIDate.entierVersDate(1).getString());
		// Weekdays are numbered from Monday = 1: 1800-01-01 was a Wednesday (3) and 2024-01-05 a
		// Friday (5).
		assertEquals(3, WDAPIDate.entierVersJour(1).getInt());
		assertEquals(5, WDAPIDate.entierVersJour(WDAPIDate.dateVersEntier(DH).getInt()).getInt());
		// 31 days of January plus 29 of February in leap year 2024 give 60. The second argument
		// may be a string.
		assertEquals(60, WDAPIDate.dateDifference(new WDDate("20240101"), new WDChaineU("20240301")).getInt());
		assertEquals(-60, WDAPIDate.dateDifference(new WDDate("20240301"), new WDDate("20240101")).getInt());
		// The duration from 2024-01-04 07:00:05 to DH is 1 day 2 h 30 min. It is written as 8 day
		// digits followed by 02 h, 30 min, 00 s and 000 ms.
		assertEquals("00000001023000000", WDAPIDate.dateHeureDifference(new WDDateHeure("20240104070005000"), DH).getString());
		// The same duration in milliseconds: (24 + 2.5) h × 3 600 000 = 95 400 000.
		assertEquals(95400000L, new WDDuree("00000001023000000").getLong());
		assertEquals("20250101", WDAPIDate.demain(new WDDate("20241231")).getString());
		assertEquals("20240229", WDAPIDate.hier(new WDDate("20240301")).getString());
	}

	@Test
	public void validite()
	{
		assertTrue(WDAPIDate.dateValide(new WDChaineU("20240229")).getBoolean());
		// 2023 is not a leap year, so its 29 February is invalid. An empty string or non-numeric
		// text is also invalid.
		assertFalse(WDAPIDate.dateValide(new WDChaineU("20230229")).getBoolean());
		assertFalse(WDAPIDate.dateValide(new WDChaineU("")).getBoolean());
		assertFalse(WDAPIDate.dateValide(new WDChaineU("ERROR")).getBoolean());
		assertTrue(WDAPIDate.heureValide(new WDChaineU("2359")).getBoolean());
		assertFalse(WDAPIDate.heureValide(new WDChaineU("2360")).getBoolean());
		assertTrue(WDAPIDate.dateheureValide(DH).getBoolean());
		// An hour of 25 makes the whole date-time invalid.
		assertFalse(WDAPIDate.dateheureValide(new WDChaineU("20240105250000")).getBoolean());
	}
}
