package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.Conversions;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.GregorianCalendar;

/** Date helpers of the calendar: days, Calendar conversions, names and masks. */
public final class DateUtils
{
	private DateUtils()
	{
	}

	/** A day (year, month 1-12, day of month), comparable and usable as a key. */
	public static final class Day implements Comparable<Day>
	{
		private final int annee, mois, jour;

		public Day(WDDate date)
		{
			this(date.toLocalDate());
		}

		public Day(GregorianCalendar c)
		{
			this(LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
		}

		private Day(LocalDate d)
		{
			annee = d.getYear();
			mois = d.getMonthValue();
			jour = d.getDayOfMonth();
		}

		public static Day today()
		{
			return new Day(LocalDate.now());
		}

		// @formatter:off
		public int getYear() { return annee; }
		public int getMonth() { return mois; }
		public int getDay() { return jour; }
		// @formatter:on

		private LocalDate toLocalDate()
		{
			return LocalDate.of(annee, mois, jour);
		}

		public boolean isSameDay(Day d)
		{
			return d != null && compareTo(d) == 0;
		}

		public boolean isAfter(Day d)
		{
			return compareTo(d) > 0;
		}

		/** True when the day is before min or after max (a null bound does not limit). */
		public boolean isOutOfBounds(Day min, Day max)
		{
			return min != null && min.isAfter(this) || max != null && isAfter(max);
		}

		/** No public holiday is defined: the app adds none (JourFérieAjoute). */
		public boolean isHoliday()
		{
			return false;
		}

		public boolean isSaturday()
		{
			return toLocalDate().getDayOfWeek().getValue() == 6;
		}

		public boolean isSunday()
		{
			return toLocalDate().getDayOfWeek().getValue() == 7;
		}

		/** The day as "AAAAMMJJ". */
		public String toDateString()
		{
			return Conversions.padNumber(annee, 4) + Conversions.padNumber(mois, 2) + Conversions.padNumber(jour, 2);
		}

		@Override
		public int compareTo(Day d)
		{
			return ((annee - d.annee) * 13 + mois - d.mois) * 32 + jour - d.jour;
		}

		@Override
		public boolean equals(Object o)
		{
			return o instanceof Day && compareTo((Day) o) == 0;
		}

		@Override
		public int hashCode()
		{
			return (annee * 13 + mois) * 32 + jour;
		}

		@Override
		public String toString()
		{
			return toDateString();
		}
	}

	public static GregorianCalendar newCalendar()
	{
		return new GregorianCalendar();
	}

	/** Month 1-12 to Calendar's 0-11. */
	public static int toCalendarMonth(int mois)
	{
		return mois - 1;
	}

	/** Calendar's DAY_OF_WEEK to 1 (Monday) … 7 (Sunday). */
	public static int toWeekDay(int jourCalendar)
	{
		return jourCalendar == Calendar.SUNDAY ? 7 : jourCalendar - 1;
	}

	/** The date written with a WLangage mask ("Mmmm AAAA"…), in the current language. */
	public static String format(WDDate date, String masque)
	{
		return WDAPIDate.dateVersChaine(date, masque).getString();
	}

	/** Name of day 1 (Monday) … 7 (Sunday). */
	public static String getDayName(int jour)
	{
		return format(new WDDate(LocalDate.of(2024, 1, jour)), "Jjjj");
	}

	/** Label of day 1 … 7: its name, or its three first letters. */
	public static String getDayLabel(int jour, boolean complet)
	{
		return format(new WDDate(LocalDate.of(2024, 1, jour)), complet ? "Jjjj" : "Jjj");
	}
}
