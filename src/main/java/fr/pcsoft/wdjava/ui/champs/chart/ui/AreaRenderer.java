/*
 * Fills the area between a series' line and the primary Y origin, then draws the line over it. The
 * path from LineRenderer's tracer is closed at the origin under its last and first points and
 * filled with a tint from deriveFillColor. The parent drawSeries then strokes the line on top.
 */
package fr.pcsoft.wdjava.ui.champs.chart.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;

/** Draws a series as a line whose area down to the origin of the values is filled with a tint of its colour. */
public class AreaRenderer extends LineRenderer
{
	public AreaRenderer(AxesChartRenderer axesRenderer)
	{
		super(axesRenderer);
	}

	@Override
	protected ChartType getChartType()
	{
		return ChartType.AREA;
	}

	@Override
	protected void drawSeries(Canvas canvas, int serie, ChartConfig config)
	{
		WDChartSeries s = axesRenderer.getChartData().getSeries(serie, false);
		if (s.getNbValues() > 0) {
			Path p = tracer(s, serie);
			// The area closes on the primary origin even for a series on the secondary axis, whose
			// points tracer places with the secondary scale.
			int origine = axesRenderer.getPrimaryOriginY();
			p.lineTo(axesRenderer.getXPixelForIndex(s.getNbValues() - 1), origine);
			p.lineTo(axesRenderer.getXPixelForIndex(0), origine);
			p.close();
			Paint paint = axesRenderer.getPaint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(ColorUtils.deriveFillColor(s.getColor().toArgb()).toArgb());
			canvas.drawPath(p, paint);
		}
		// This runs even for an empty series, so the line is always drawn last, over the fill.
		super.drawSeries(canvas, serie, config);
	}
}
