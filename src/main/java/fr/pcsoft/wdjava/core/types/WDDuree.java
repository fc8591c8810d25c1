/*
 * Keeps a signed millisecond count. The text form is built from the count on read and parsed back
 * on write, and the part getters work on the absolute value. Numbers are read as milliseconds.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage duration, in milliseconds; its string is "[-]JJJJJJJJHHMMSSCCC" (days on 8 digits, as DateHeureDifference gives). */
public class WDDuree extends WDTypeSimple
{
	public static final long MS_JOUR = 86400000L;

	private long millisecondes;

	public WDDuree()
	{
	}

	public WDDuree(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	protected int getGenre()
	{
		return DUREE;
	}

	@Override
	public int getTypeVar()
	{
		return 27;
	}

	public long getMillisecondes()
	{
		return millisecondes;
	}

	@Override
	public String getString()
	{
		long a = Math.abs(millisecondes);
		// Example: 90061001 ms is 1 day plus 1 h 1 min 1 s 1 ms, giving "00000001010101001". A
		// negative duration only adds a leading '-'.
		return (millisecondes < 0 ? "-" : "") + String.format("%08d%02d%02d%02d%03d", a / MS_JOUR, a / 3600000 % 24, a / 60000 % 60, a / 1000 % 60, a % 1000);
	}

	@Override
	public long getLong()
	{
		return millisecondes;
	}

	@Override
	public double getDouble()
	{
		return millisecondes;
	}

	@Override
	public void setValeur(long ms)
	{
		millisecondes = ms;
	}

	@Override
	public void setValeur(double ms)
	{
		millisecondes = Math.round(ms);
	}

	@Override
	public void setValeur(String v)
	{
		v = v == null ? "" : v.trim();
		boolean negatif = v.startsWith("-");
		String s = negatif ? v.substring(1) : v;
		// Text made only of digits is left-padded to at least 9, so the last 9 are always
		// HHMMSSCCC and any digits before them count as days. For example, "5000" becomes
		// "000005000", which is 5 seconds.
		s = s.matches("\\d+") ? String.format("%9s", s).replace(' ', '0') : s;
		// "00000001010101001" gives back 90061001. Text with anything but digits after an optional
		// '-' gives 0. A day part too long for a long makes parseLong throw NumberFormatException.
		long ms = s.matches("\\d{9,}") ? (s.length() > 9 ? Long.parseLong(s.substring(0, s.length() - 9)) * MS_JOUR : 0)
				+ Long.parseLong(s.substring(s.length() - 9, s.length() - 7)) * 3600000L
				+ Long.parseLong(s.substring(s.length() - 7, s.length() - 5)) * 60000L
				+ Long.parseLong(s.substring(s.length() - 5, s.length() - 3)) * 1000L + Long.parseLong(s.substring(s.length() - 3)) : 0;
		millisecondes = negatif ? -ms : ms;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		if (v instanceof WDDuree) {
			millisecondes = ((WDDuree) v).millisecondes;
		}
		else if (v != null && v.isNumerique()) {
			// Numeric objects are taken as milliseconds, rounded to the nearest one by
			// setValeur(double).
			setValeur(v.getDouble());
		}
		else {
			setValeur(v == null ? "" : v.getString());
		}
	}

	public boolean isNegative()
	{
		return millisecondes < 0;
	}

	public double getTotalDays()
	{
		return millisecondes / (double) MS_JOUR;
	}

	/** A duration of days, hours, minutes, seconds and milliseconds, negative when signe < 0. */
	public WDDuree(int jours, int heures, int minutes, int secondes, int ms, int signe)
	{
		// jours * MS_JOUR is computed in long, so large day counts do not overflow int; signe only
		// chooses the factor +1 or -1.
		millisecondes = (signe < 0 ? -1 : 1) * (jours * MS_JOUR + heures * 3600000L + minutes * 60000L + secondes * 1000L + ms);
	}

	/** Hours (0-23) of the absolute duration. */
	public int getHours()
	{
		return (int) (Math.abs(millisecondes) / 3600000 % 24);
	}

	public int getMinutes()
	{
		return (int) (Math.abs(millisecondes) / 60000 % 60);
	}

	public int getSeconds()
	{
		return (int) (Math.abs(millisecondes) / 1000 % 60);
	}

	public int getMilliseconds()
	{
		return (int) (Math.abs(millisecondes) % 1000);
	}
}
