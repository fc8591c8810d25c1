/*
 * Strokes a series as a polyline. tracer walks the values in order and blends each from its
 * previous value by the renderer's progress. It places each value in pixels through
 * getPointPosition and joins the points. AreaRenderer reuses tracer to build the outline it fills.
 */
package fr.pcsoft.wdjava.ui.champs.chart.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;

/** Draws a series as a line through its values, from the values shown before to the current ones as it appears. */
public class LineRenderer extends ChartSeriesRenderer
{
	public LineRenderer(AxesChartRenderer axesRenderer)
	{
		super(axesRenderer);
	}

	@Override
	protected ChartType getChartType()
	{
		return ChartType.LINE;
	}

	@Override
	protected long getPointPosition(double valeur, double base, int serie, int indice, boolean axeSecondaire)
	{
		int y = axeSecondaire ? axesRenderer.secondaryYValueToPixel(valeur) : axesRenderer.yValueToPixel(valeur);
		// The mask keeps a negative y from sign-extending over x. For example, x=10 and y=-1 pack
		// to 0x0000000AFFFFFFFF.
		return ((long) axesRenderer.getXPixelForIndex(indice) << 32) | (y & 0xFFFFFFFFL);
	}

	/** The line through the values of the series. */
	protected final Path tracer(WDChartSeries s, int serie)
	{
		Path p = new Path();
		for (int i = 0; i < s.getNbValues(); i++) {
			double v = ChartUtils.interpolate(s.getPreviousValueAt(i), s.getValueAt(i), axesRenderer.getProgress());
			// This getPointPosition ignores base, so 0 is passed.
			long pt = getPointPosition(v, 0, serie, i, s.isOnSecondaryAxis());
			if (i == 0) {
				// pt >> 32 restores x with its sign, and the int cast keeps the low 32 bits, which
				// are y.
				p.moveTo(pt >> 32, (int) pt);
			}
			else {
				p.lineTo(pt >> 32, (int) pt);
			}
		}
		return p;
	}

	@Override
	protected void drawSeries(Canvas canvas, int serie, ChartConfig config)
	{
		WDChartSeries s = axesRenderer.getChartData().getSeries(serie, false);
		Paint paint = axesRenderer.getPaint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(s.getLineThickness());
		paint.setColor(s.getColor().toArgb());
		canvas.drawPath(tracer(s, serie), paint);
	}
}
