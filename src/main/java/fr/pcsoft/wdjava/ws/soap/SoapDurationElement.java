/*
 * Holds a signed duration as separate year, month, day, hour, minute, second and millisecond
 * fields. setValue parses duration text of the form [+|-]PnYnMnDTnHnMn.nS, setFromWDObjet and
 * toWDObjet convert to and from a WDDuree, and toString writes the fields back out as duration
 * text. Years and months map to fixed day counts, so a value carried through WDDuree keeps its
 * total length in days but not any calendar meaning.
 */
package fr.pcsoft.wdjava.ws.soap;

import debug.Assert;

import fr.pcsoft.wdjava.core.TypeConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class SoapDurationElement extends SoapPrimitive  {

	/**
	 * These are fixed lengths used when converting to and from a WDDuree total in days: one year
	 * counts as 360 days and one month as 30.
	 */
	private static final int DAYS_PER_YEAR = 360;
	private static final int DAYS_PER_MONTH = 30;

	/**
	 * Each field is kept non-negative, and the sign lives only in negative.
	 */
	private int years = 0;
	private int months = 0;
	private int days = 0;
	private int hours = 0;
	private int minutes = 0;
	private int seconds = 0;
	private int milliseconds = 0;
	private boolean negative = false;


	/**
	 * Scans the text once from left to right. Digits build up in numberBuffer, and each unit
	 * letter consumes the buffered number. Every component starts at -1 so that a repeat or an
	 * out-of-order component can be caught. Any parse error sets every field to zero and is only
	 * logged, so the method always returns true.
	 */
	public boolean setValue(Object p_obj) {
		super.setValue(p_obj);

		try {
			final String startsWithoutSign = p_obj != null ? p_obj.toString() : "";
			boolean hadSign = false;
			boolean sign = false;
			if (startsWithoutSign.equals(""))
				throw new IllegalArgumentException("Chaine vide.");
			final int len = startsWithoutSign.length();
			final char c = startsWithoutSign.charAt(0);

			int index = 0;
			if (c == '-') {
				sign = true;
				index++;
				hadSign = true;
			}
			else if (c == '+') {
				index++;
				hadSign = true;
			}
			// The 'P' must come right after the optional sign, so text like "1Y" is rejected.
			if (startsWithoutSign.charAt(index) != 'P')
				throw new IllegalArgumentException("La durée doit commencer par 'P', '+P' ou '-P'");
			index++;

			int ret;
			// This holds the whole-seconds part once a '.' is seen, and -1 means no decimal point
			// is pending.
			int bottomDigits = -1;
			int years1 = -1;
			int months1 = -1;
			int days1 = -1;
			int hours1 = -1;
			int minutes1 = -1;
			int seconds1 = -1;
			int milliseconds1 = -1;

			boolean observedT = false;

			final StringBuilder numberBuffer =
					new StringBuilder(len - index);

			while (index < len) {
				final char ch = startsWithoutSign.charAt(index);

				if (Character.isDigit(ch)) {
					numberBuffer.append(ch);
				}
				else if (ch == 'T') {
					if (observedT) {
						throw new IllegalArgumentException(
								"Séparateur de date/heure utilisé deux fois.");
					}
					else {
						observedT = true;
					}
				}
				else {
					// The digit count is taken before the buffer is cleared; the fraction scaling
					// below needs it.
					final int digitCount = numberBuffer.length();
					if (numberBuffer.length() > 0) {
						try {
							ret = Integer.parseInt(numberBuffer.toString());
						}
						catch (final NumberFormatException e) {
							throw new IllegalArgumentException("Valeur invalide");
						}
						numberBuffer.setLength(0);
					}
					else {
						// A letter with no digits in front of it counts as 0.
						ret = 0;
					}

					if (bottomDigits >= 0) {
						if (ch != 'S') {
							throw new IllegalArgumentException(
									"Position invalide du séparateur décimal");
						}
						else if (!observedT) {
							throw new IllegalArgumentException(
									"Secondes spécifiées avant le séparateur de date/heure");
						}
						else if (seconds1 != -1) {
							throw new IllegalArgumentException("Secondes spécifiées deux fois");
						}
						else {
							seconds1 = bottomDigits;
							// The fraction is scaled to three digits. For "PT1.5S", 5 has one
							// digit, so 5*100 gives 500 ms. For "1.05S", 5 has two digits, giving
							// 50 ms. For "1.12345S", 12345/100 gives 123 ms.
							milliseconds1 = digitCount <= 3 ? ret * (int) Math.pow(10, 3 - digitCount) : ret / (int) Math.pow(10, digitCount - 3);
							bottomDigits = -1;
						}
					}
					else if (ch == '.') {
						// The digits before the point are held until 'S' arrives; any other letter
						// after this point throws an error.
						bottomDigits = ret;
					}
					else {
						// 'M' means minutes after 'T' and months before it, so the branch depends
						// on observedT.
						if (observedT) {
							if ((ch == 'Y') || (ch == 'D')) {
								throw new IllegalArgumentException(
										"Année ou mois spécifié après le séparateur de date/heure");
							}
							else if (ch == 'S') {
								if (seconds1 != -1) {
									throw new IllegalArgumentException("Secondes spécifiées deux fois");
								}
								else {
									seconds1 = ret;
									milliseconds1 = 0;
								}
							}
							else if (ch == 'M') {
								if (minutes1 != -1) {
									throw new IllegalArgumentException("Minutes spécifiées deux fois");
								}
								else if (seconds1 != -1) {
									throw new IllegalArgumentException("Minutes spécifiées après les secondes");
								}
								else {
									minutes1 = ret;
								}
							}
							else if (ch == 'H') {
								if (hours1 != -1) {
									throw new IllegalArgumentException(
											"Heures spécifiées deux fois.");
								}
								else if (minutes1 != -1) {
									throw new IllegalArgumentException(
											"Heure spécfiée après les minutes");
								}
								else if (seconds1 != -1) {
									throw new IllegalArgumentException(
											"Heure spécfiée après les secondes");
								}
								else {
									hours1 = ret;
								}
							}
						}
						else {
							// Before 'T', components must come in Y, M, D order, and each may
							// appear only once.
							if ((ch == 'H') || (ch == 'S')) {
								throw new IllegalArgumentException(
										"Heure ou seconde spécifiées avant le sépateur de date/heure");
							}
							else if (ch == 'Y') {
								if (years1 != -1) {
									throw new IllegalArgumentException("Années spécifiées deux fois");
								}
								else if (months1 != -1) {
									throw new IllegalArgumentException(
											"Année spécifiée après les mois");
								}
								else if (days1 != -1) {
									throw new IllegalArgumentException(
											"Année spécifiée après les jours");
								}
								else {
									years1 = ret;
								}
							}
							else if (ch == 'M') {
								if (months1 != -1) {
									throw new IllegalArgumentException("Mois spécifiées deux fois");
								}
								else if (days1 != -1) {
									throw new IllegalArgumentException(
											"Jours spécifiées après les mois");
								}
								else {
									months1 = ret;
								}
							}
							else if (ch == 'D') {
								if (days1 != -1) {
									throw new IllegalArgumentException("Jours spécifiées deux fois");
								}
								else {
									days1 = ret;
								}
							}
						}
					}
				}
				index++;
			} // while

			// Components that never appeared become 0.
			years = (years1 == -1) ? 0 : years1;
			months = (months1 == -1) ? 0 : months1;
			days = (days1 == -1) ? 0 : days1;
			hours = (hours1 == -1) ? 0 : hours1;
			minutes = (minutes1 == -1) ? 0 : minutes1;
			seconds = (seconds1 == -1) ? 0 : seconds1;
			milliseconds = (milliseconds1 == -1) ? 0 : milliseconds1;
			negative = hadSign && sign;
		}
		catch (final IllegalArgumentException e) {
			Assert.logException("Durée invalide : " + e.getMessage(), e);
			years	= 0;
			months	= 0;
			days	= 0;
			hours	= 0;
			minutes	= 0;
			seconds	= 0;
			milliseconds = 0;
			negative = false;
		}
		return true;
	}

	@Override
	public void setFromWDObjet(WDObjet p_wdObjet) {
		super.setFromWDObjet(p_wdObjet);
		final WDDuree wdD = TypeConversion.toWDDuree(p_wdObjet);
		// The total days are split into 360-day years and 30-day months. For 400 days, years is 1,
		// months is (400-360)/30 = 1 and days is 10; toWDObjet adds them back to 400.
		years = (int) Math.abs(wdD.getTotalDays()) / DAYS_PER_YEAR;
		months = ((int) Math.abs(wdD.getTotalDays()) - (years * DAYS_PER_YEAR)) / DAYS_PER_MONTH;
		days = (int) Math.abs(wdD.getTotalDays()) - (years * DAYS_PER_YEAR) - (months * DAYS_PER_MONTH);
		hours = wdD.getHours();
		minutes = wdD.getMinutes();
		seconds = wdD.getSeconds();
		milliseconds = wdD.getMilliseconds();
		negative = wdD.isNegative();
	}

	@Override
	public Class getValueClass() {
		return getClass();
	}

	@Override
	public WDObjet toWDObjet() {
		return new WDDuree(
				days+(years*DAYS_PER_YEAR)+(months*DAYS_PER_MONTH),
				hours,
				minutes,
				seconds,
				milliseconds,
				negative ? -1 : 1);
	}

	@Override
	public Object getValue() {
		// The element itself is returned as its value, and getValueClass matches this by returning
		// its runtime class.
		return this;
	}

	@Override
	public void release() {

	}

	@Override
	public String toString() {
		final StringBuilder buffer = new StringBuilder();

		// Every component is always written. A zero duration gives "P0Y0M0DT0H0M0S", and the
		// ".fff" fraction appears only when milliseconds is non-zero.
		buffer.append(negative ? "-P" : "P");
		buffer.append(years).append('Y');
		buffer.append(months).append('M');
		buffer.append(days).append("DT");
		buffer.append(hours).append('H');
		buffer.append(minutes).append('M');
		buffer.append(seconds);

		if( milliseconds != 0 ){
			buffer.append('.').append(TypeConversion.zeroPad(milliseconds, 3));
		}

		buffer.append('S');

		return buffer.toString();
	}

	@Override
	public void reset() {
		years = 0;
		months = 0;
		days = 0;
		hours = 0;
		minutes = 0;
		seconds = 0;
		milliseconds = 0;
		negative = false;
	}
}
