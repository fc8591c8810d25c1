package fr.pcsoft.wdjava.ui.champs.chart;

import android.graphics.Paint;

import fr.pcsoft.wdjava.ui.masque.FormatMask;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/** Text measures and value formats of the chart drawing. */
public final class ChartUtils
{
	private ChartUtils()
	{
	}

	/**
	 * The value as a chart shows it: through the mask when there is one; else without trailing zeros, with at most two
	 * decimals when rounded, at most 12 significant digits otherwise (what the steps of an axis add up to).
	 */
	public static String formatValue(double valeur, FormatMask masque, boolean arrondi)
	{
		if (masque != null) {
			return masque.format(valeur);
		}
		BigDecimal b = new BigDecimal(valeur).round(MathContext.DECIMAL64);
		b = arrondi ? b.setScale(2, RoundingMode.HALF_UP) : b.round(new MathContext(12));
		return b.stripTrailingZeros().toPlainString();
	}

	/** Height of a line of text of the paint, without its leading. */
	public static int getTextHeight(Paint paint)
	{
		Paint.FontMetricsInt m = paint.getFontMetricsInt();
		return m.descent - m.ascent;
	}

	/** Height of a line of text of the paint, leading included. */
	public static int getLineHeight(Paint paint)
	{
		return paint.getFontMetricsInt(null);
	}

	/** The value at the fraction f of the way from a to b. */
	public static double interpolate(double a, double b, float f)
	{
		return a + (b - a) * f;
	}
}
