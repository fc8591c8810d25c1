// Stand-in for kobjects' IsoDate (org.kobjects.isodate, served by no registry): ISO 8601 date/time text <-> java.util.Date.
package org.kobjects.isodate;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Date;

/** ISO 8601 dates (xsd:date, xsd:time, xsd:dateTime). */
public final class IsoDate
{
	public static final int DATE = 1;
	public static final int TIME = 2;
	public static final int DATE_TIME = 3;

	private IsoDate()
	{
	}

	/** The date a text gives; with no zone it is read as UTC, like kobjects. */
	public static Date stringToDate(String text, int type)
	{
		text = text.trim();
		if (type == DATE || (type == DATE_TIME && text.indexOf('T') < 0)) {
			return Date.from(LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text).atStartOfDay(ZoneOffset.UTC).toInstant());
		}
		if (type == TIME) {
			text = "1970-01-01T" + text;
		}
		boolean zone = text.endsWith("Z") || text.matches(".*[+-]\\d\\d:\\d\\d$");
		return Date.from(zone ? OffsetDateTime.parse(text).toInstant() : java.time.LocalDateTime.parse(text).toInstant(ZoneOffset.UTC));
	}

}
