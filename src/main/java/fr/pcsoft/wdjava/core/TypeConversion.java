package fr.pcsoft.wdjava.core;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Date;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;

/** Conversions between XML Schema text, Java values and WL values (web services). */
public final class TypeConversion
{
	private TypeConversion()
	{
	}

	public static int parseInt(String s)
	{
		return (int) parseLong(s);
	}

	/** An xsd integer; 0 when the text is none. */
	public static long parseLong(String s)
	{
		try {
			return Long.parseLong(s.trim());
		}
		catch (NumberFormatException e) {
			return (long) parseDouble(s);
		}
	}

	/** An xsd double or decimal (INF, -INF, NaN included); 0 when the text is none. */
	public static double parseDouble(String s)
	{
		String t = s.trim();
		try {
			return t.equals("INF") ? Double.POSITIVE_INFINITY : t.equals("-INF") ? Double.NEGATIVE_INFINITY : Double.parseDouble(t);
		}
		catch (NumberFormatException e) {
			return 0;
		}
	}

	/** xsd boolean: "true" or "1". */
	public static boolean parseBoolean(String s)
	{
		String t = s.trim();
		return t.equalsIgnoreCase("true") || t.equals("1");
	}

	/** The binary string of a base64 text. */
	public static String decodeBase64(String s)
	{
		return TextCodec.decode(s);
	}

	/** n on at least `chiffres` digits. */
	public static String zeroPad(int n, int chiffres)
	{
		return String.format("%0" + chiffres + "d", n);
	}

	/** "AAAAMMJJ" of a Java date, in the device's time zone. */
	public static String convertJavaDate(Date d)
	{
		return WDDate.format(d.toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
	}

	/** "AAAAMMJJHHMMSSCCC" of a Java date, in the device's time zone. */
	public static String convertJavaDateTime(Date d)
	{
		return WDDateHeure.format(d.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime());
	}

	/** The date of an xsd:date text ("2024-03-01", zone ignored), or the default when it reads as none. */
	public static WDDate parseXmlDate(String s, WDDate defaut)
	{
		try {
			String t = s.trim();
			return new WDDate(WDDate.format(LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t)));
		}
		catch (RuntimeException e) {
			return defaut;
		}
	}

	/** The date-time of an xsd:dateTime text; with a zone it is given in the device's zone. Default when it reads as none. */
	public static WDDateHeure parseXmlDateTime(String s, WDDateHeure defaut)
	{
		try {
			String t = s.trim();
			LocalDateTime dt = t.endsWith("Z") || t.matches(".*[+-]\\d\\d:\\d\\d$")
				? OffsetDateTime.parse(t).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
				: LocalDateTime.parse(t);
			return new WDDateHeure(WDDateHeure.format(dt));
		}
		catch (RuntimeException e) {
			return defaut;
		}
	}

	/** xsd:date text of a date. */
	public static String formatXmlDate(WDDate d)
	{
		return d.toLocalDate().toString();
	}

	/** xsd:dateTime text of a date-time (local, milliseconds kept). */
	public static String formatXmlDateTime(WDDateHeure dh)
	{
		return dh.toLocalDateTime().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
	}

	/** The date of a WL value (a date-time keeps its date part). */
	public static WDDate toWDDate(WDObjet o, boolean unused1, boolean unused2)
	{
		String s = o.getString();
		return new WDDate(s.length() > 8 ? s.substring(0, 8) : s);
	}

	/** The date-time of a WL value (a date gets midnight). */
	public static WDDateHeure toWDDateHeure(WDObjet o, boolean unused1, boolean unused2)
	{
		String s = o.getString();
		return new WDDateHeure(s.length() == 8 ? s + "000000000" : s);
	}

	/** The duration of a WL value (a number is milliseconds). */
	public static WDDuree toWDDuree(WDObjet o)
	{
		WDDuree d = new WDDuree();
		d.setValeur(o instanceof WDDuree ? ((WDDuree) o).getMillisecondes() : o.getLong());
		return d;
	}
}
