package fr.pcsoft.wdjava.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** SQL dates and times to WinDev strings: date AAAAMMJJ, time HHMMSSCC, date-time AAAAMMJJHHMMSSCCC. */
public final class DateConverter
{
	private DateConverter()
	{
	}

	private static String format(java.util.Date d, String motif)
	{
		return new SimpleDateFormat(motif, Locale.ROOT).format(d);
	}

	public static String convertDate(java.util.Date d)
	{
		return format(d, "yyyyMMdd");
	}

	public static String convertTime(java.util.Date d)
	{
		return format(d, "HHmmssSSS").substring(0, 8);
	}

	public static String convertDateTime(java.util.Date d)
	{
		return format(d, "yyyyMMddHHmmssSSS");
	}
}
