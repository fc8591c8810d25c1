package fr.pcsoft.wdjava.core;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import fr.pcsoft.wdjava.core.types.WDHeure;

/** Times: Java dates and xsd:time text to and from WL times ("HHMMSSCC"). */
public final class DateTimeUtils
{
	private DateTimeUtils()
	{
	}

	/** "HHMMSSCC" of a Java date's time of day, in the device's zone. */
	public static String dateToHeure(Date d)
	{
		// Milliseconds since midnight in the device's zone, e.g. 13:45:00.5 gives 49500500 ms; any
		// date part is dropped.
		return WDHeure.depuisMillis(d.toInstant().atZone(ZoneId.systemDefault()).toLocalTime().toNanoOfDay() / 1000000);
	}

	/** The time of an xsd:time text ("13:45:00[.5][zone]", zone ignored), or the default. */
	public static WDHeure parseHeure(String s, WDHeure defaut)
	{
		try {
			// The zone suffix is cut off, not applied, so "13:45:00+02:00" reads as 13:45:00.
			String t = s.trim().replaceAll("(Z|[+-]\\d\\d:\\d\\d)$", "");
			return new WDHeure(WDHeure.depuisMillis(LocalTime.parse(t).toNanoOfDay() / 1000000));
		}
		catch (RuntimeException e) {
			return defaut;
		}
	}

	/** The time of a WL value (a date-time keeps its time part). */
	public static WDHeure objetToHeure(WDObjet o, boolean unused)
	{
		String s = o.getString();
		// More than 9 characters is read as a date-time "YYYYMMDDHHMMSSCC", whose characters 8 to
		// 16 hold the time. Shorter text is taken as a time.
		return new WDHeure(s.length() > 9 ? s.substring(8, Math.min(16, s.length())) : s);
	}

	/** xsd:time text of a time. */
	public static String heureToTime(WDHeure h)
	{
		return LocalTime.ofNanoOfDay(WDHeure.versMillis(h.getString()) * 1000000).format(DateTimeFormatter.ISO_LOCAL_TIME);
	}
}
