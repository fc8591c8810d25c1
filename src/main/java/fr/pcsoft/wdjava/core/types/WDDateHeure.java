/*
 * Keeps a date-time as a 17-character text and converts it on demand. The first 8 characters go
 * through WDDate.parse and the rest through WDHeure's time checks, giving a LocalDateTime from
 * which toMillis and plusMillis work. Invalid text is stored unchanged and then yields null, 0 or
 * an empty value.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDate;
import java.time.LocalDateTime;

/** WLangage date-time, kept as its string "AAAAMMJJHHMMSSCCC" (CCC: milliseconds). */
public class WDDateHeure extends WDTypeSimple
{
	private String valeur = "";

	public WDDateHeure()
	{
	}

	public WDDateHeure(Object valeur)
	{
		setValeur(valeur);
	}

	public WDDateHeure(LocalDateTime dt)
	{
		setValeur(format(dt));
	}

	@Override
	protected int getGenre()
	{
		return DATEHEURE;
	}

	@Override
	public int getTypeVar()
	{
		return 26;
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
		if (v.matches("\\d{8,17}")) {
			// Digit strings of 8 to 17 digits are right-padded with zeros. So a bare date becomes
			// midnight, and a 12-digit text gets zero seconds and milliseconds.
			v = (v + "000000000").substring(0, 17);
		}
		valeur = v;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		setValeur(v == null ? "" : v.getString());
	}

	public static String format(LocalDateTime dt)
	{
		return WDDate.format(dt.toLocalDate()) + WDHeure.depuisMillis(dt.toLocalTime().toNanoOfDay() / 1000000);
	}

	/** The date-time, or null when the string is not a valid one. */
	public LocalDateTime toLocalDateTime()
	{
		LocalDate d = WDDate.parse(valeur);
		// The time part must be 4 to 9 digits with valid hours, minutes and seconds, so a text
		// longer than 17 characters gives null. Its last three digits are read as milliseconds.
		return d == null || valeur.length() < 17 || !WDHeure.valider(valeur.substring(8)) ? null
				: d.atStartOfDay().plusNanos(WDHeure.versMillis(valeur.substring(8)) * 1000000L);
	}

	public boolean isDateHeureValide()
	{
		return toLocalDateTime() != null;
	}

	public WDDate getDate()
	{
		return new WDDate(valeur.length() >= 8 ? valeur.substring(0, 8) : "");
	}

	public WDHeure getHeure()
	{
		// WDHeure cuts the 9 time digits to 8, dropping the last millisecond digit.
		return new WDHeure(valeur.length() > 8 ? valeur.substring(8) : "");
	}

	/** Milliseconds since 01/01/1800. */
	public long toMillis()
	{
		LocalDateTime dt = toLocalDateTime();
		return dt == null ? 0 : java.time.Duration.between(LocalDateTime.of(1800, 1, 1, 0, 0), dt).toMillis();
	}

	public WDDateHeure plusMillis(long ms)
	{
		LocalDateTime dt = toLocalDateTime();
		return dt == null ? new WDDateHeure("") : new WDDateHeure(dt.plusNanos(ms * 1000000L));
	}

	@Override
	public double getDouble()
	{
		return toMillis();
	}

	@Override
	public long getLong()
	{
		return toMillis();
	}
}
