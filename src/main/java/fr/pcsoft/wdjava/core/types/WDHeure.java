/*
 * Keeps a time as text and converts it to milliseconds since midnight on demand. setValeur pads
 * digit strings to 8, and versMillis and depuisMillis convert in both directions; WDDateHeure
 * reuses both.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage time, kept as its string "HHMMSSCC" (CC: hundredths). */
public class WDHeure extends WDTypeSimple
{
	public static final long MS_JOUR = 86400000L;

	private String valeur = "";

	public WDHeure()
	{
	}

	public WDHeure(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	protected int getGenre()
	{
		return HEURE;
	}

	@Override
	public int getTypeVar()
	{
		return 25;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public void setValeur(String v)
	{
		v = v == null ? "" : v.trim();
		if (v.matches("\\d{4,9}")) {
			// A string of 4 to 9 digits is padded or cut to 8: "1230" becomes "12300000", and 9
			// digits lose the last one.
			v = (v + "00000000").substring(0, 8);
		}
		valeur = v;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		String s = v == null ? "" : v.getString();
		// From a date-time, only the part after the 8 date characters is kept.
		setValeur(v instanceof WDDateHeure && s.length() > 8 ? s.substring(8) : s);
	}

	public boolean isHeureValide()
	{
		return valider(valeur);
	}

	public static boolean valider(String s)
	{
		if (s == null || !s.matches("\\d{4,9}")) {
			return false;
		}
		s = (s + "00000000").substring(0, 8);
		// Only hours, minutes and seconds are range-checked; the fractional digits may be
		// anything.
		return Integer.parseInt(s.substring(0, 2)) < 24 && Integer.parseInt(s.substring(2, 4)) < 60 && Integer.parseInt(s.substring(4, 6)) < 60;
	}

	public long toMillis()
	{
		return versMillis(valeur);
	}

	/** "HHMMSSCC[C]" to milliseconds since midnight. */
	public static long versMillis(String s)
	{
		if (s == null || !s.matches("\\d{4,9}")) {
			return 0;
		}
		// Padding to 9 reads the last three digits as milliseconds, so "12304550" gives 12 h 30
		// min 45 s 500 ms.
		s = (s + "000000000").substring(0, 9);
		return Long.parseLong(s.substring(0, 2)) * 3600000L + Long.parseLong(s.substring(2, 4)) * 60000L
				+ Long.parseLong(s.substring(4, 6)) * 1000L + Long.parseLong(s.substring(6, 9));
	}

	/** Milliseconds since midnight to "HHMMSSCCC". */
	public static String depuisMillis(long ms)
	{
		// floorMod wraps the value into one day: -1000 gives 86399000, that is "235959000".
		ms = Math.floorMod(ms, MS_JOUR);
		return String.format("%02d%02d%02d%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
	}

	public WDHeure plusMillis(long ms)
	{
		return new WDHeure(depuisMillis(toMillis() + ms).substring(0, 8));
	}

	@Override
	public long getLong()
	{
		// Hundredths of a second since midnight.
		return toMillis() / 10;
	}

	@Override
	public double getDouble()
	{
		return getLong();
	}
}
