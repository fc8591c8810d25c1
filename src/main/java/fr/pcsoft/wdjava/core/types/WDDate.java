/*
 * Keeps a date as text and parses it only on demand. toLocalDate reads the first 8 characters
 * strictly, and the numeric reads, plusJours and the ..Jour property all go through it. Text that
 * is not a valid date is still stored, and then yields 0, an empty date or null.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;

/** WLangage date, kept as its string "AAAAMMJJ". */
public class WDDate extends WDTypeSimple
{
	/**
	 * Strict resolution rejects impossible days such as a 30th of February. The pattern uses uuuu
	 * because strict resolution of yyyy needs an era.
	 */
	private static final DateTimeFormatter AAAAMMJJ = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);

	private String valeur = "";

	public WDDate()
	{
	}

	public WDDate(Object valeur)
	{
		setValeur(valeur);
	}

	public WDDate(LocalDate date)
	{
		setValeur(date.format(AAAAMMJJ));
	}

	/** The date of a year, month (1-12) and day. */
	public WDDate(int annee, int mois, int jour)
	{
		this(LocalDate.of(annee, mois, jour));
	}

	@Override
	protected int getGenre()
	{
		return DATE;
	}

	@Override
	public int getTypeVar()
	{
		return 24;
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
		// A longer text starting with 8 digits, such as a 17-digit date-time, keeps only those 8.
		// Any other text is kept as is, valid or not.
		valeur = v.length() > 8 && v.substring(0, 8).matches("\\d{8}") ? v.substring(0, 8) : v;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		setValeur(v == null ? "" : v.getString());
	}

	/** The date, or null when the string is not a valid date. */
	public LocalDate toLocalDate()
	{
		return parse(valeur);
	}

	public static LocalDate parse(String s)
	{
		try {
			// Texts under 8 characters and parse failures both give null.
			return s != null && s.length() >= 8 ? LocalDate.parse(s.substring(0, 8), AAAAMMJJ) : null;
		}
		catch (RuntimeException e) {
			return null;
		}
	}

	public static String format(LocalDate d)
	{
		return d.format(AAAAMMJJ);
	}

	public boolean isDateValide()
	{
		return toLocalDate() != null;
	}

	/** Days since 01/01/1800, which WLangage numbers 1. */
	public long toJours()
	{
		LocalDate d = toLocalDate();
		// An invalid or empty date gives 0, the same value the day before the reference day would
		// give.
		return d == null ? 0 : d.toEpochDay() - LocalDate.of(1800, 1, 1).toEpochDay() + 1;
	}

	@Override
	public long getLong()
	{
		return toJours();
	}

	@Override
	public double getDouble()
	{
		return toJours();
	}

	public WDDate plusJours(long n)
	{
		LocalDate d = toLocalDate();
		return d == null ? new WDDate("") : new WDDate(d.plusDays(n));
	}

	/** ..Jour: the day of the month (0 for an invalid date). */
	@Override
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete propriete)
	{
		if (propriete == fr.pcsoft.wdjava.core.EWDPropriete.PROP_JOUR) {
			LocalDate d = toLocalDate();
			return new WDEntier4(d == null ? 0 : d.getDayOfMonth());
		}
		return super.getProp(propriete);
	}
}
