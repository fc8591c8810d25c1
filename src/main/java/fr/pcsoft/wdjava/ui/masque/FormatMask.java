package fr.pcsoft.wdjava.ui.masque;

import fr.pcsoft.wdjava.ui.champs.chart.ui.TimeUnitKind;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A WinDev display mask of the charts' values and axes: a number mask ("999,99": the digits after the comma are the
 * decimals shown) or a date/time mask ("JJ/MM/AAAA", "HH:mm"), which gives the time unit of the values.
 */
public final class FormatMask
{
	private final String masque;

	public FormatMask(String masque)
	{
		this.masque = masque;
	}

	/** The kind of time value of a date/time mask; null for a number mask. */
	public TimeUnitKind getTimeUnitKind()
	{
		boolean date = masque.contains("AAAA") || masque.contains("JJ"), heure = masque.contains("HH");
		return date ? (heure ? TimeUnitKind.DATETIME : TimeUnitKind.DATE) : heure ? TimeUnitKind.TIME : null;
	}

	/** The number with the decimals of the mask, a comma before them; the text after the digits (" %") is kept. */
	public String format(double valeur)
	{
		int virgule = masque.indexOf(','), fin = masque.lastIndexOf('9') + 1;
		int decimales = virgule < 0 ? 0 : Math.max(0, fin - virgule - 1);
		String nombre = BigDecimal.valueOf(valeur).setScale(decimales, RoundingMode.HALF_UP).toPlainString().replace('.', ',');
		return nombre + masque.substring(Math.max(fin, 0));
	}
}
