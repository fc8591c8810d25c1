/*
 * Draws one spoke per category in the chart's line colour. Each series is then a closed polygon,
 * outlined in its colour and filled with a derived tint. Radii are scaled so the Y axis maximum
 * reaches the spoke ends, and they grow with drawRatio as the chart appears. The legend takes each
 * series' colour and label.
 */
package fr.pcsoft.wdjava.ui.champs.chart.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorUtils;
import colors.ColorValue;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;

/**
 * Draws a radar chart: one spoke per category from the centre, clockwise from the top; each series is the polygon
 * of its values, the largest value of the chart reaching the end of the spokes.
 */
public class RadarRenderer extends ChartRenderer
{
	public RadarRenderer(ChartData data)
	{
		super(data);
	}

	@Override
	protected void drawChart(Canvas canvas, ChartConfig config)
	{
		int n = chartData.getValueCount();
		double max = chartData.getAxis(fr.pcsoft.wdjava.ui.champs.chart.model.ChartAxis.AxisType.Y).getMax();
		// With fewer than three categories there is no polygon, and a maximum of zero or less
		// gives no scale, so nothing is drawn.
		if (n < 3 || max <= 0) {
			return;
		}
		float cx = plotArea.getLeft() + plotArea.getWidth() / 2f, cy = plotArea.getTop() + plotArea.getHeight() / 2f;
		// The radius uses the smaller side, so the spokes stay inside the plot area.
		float rayon = Math.min(plotArea.getWidth(), plotArea.getHeight()) / 2f;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		paint.setColor(config.getLineColor().toArgb());
		for (int i = 0; i < n; i++) {
			// The angle 2πi/n starts at the top and turns clockwise on screen because y grows
			// downward. With n=4, spoke 1 points right (sin 1, cos 0).
			canvas.drawLine(cx, cy, cx + (float) (rayon * Math.sin(2 * Math.PI * i / n)), cy - (float) (rayon * Math.cos(2 * Math.PI * i / n)), paint);
		}
		for (int s = 0; s < chartData.getSeriesCount(); s++) {
			WDChartSeries serie = chartData.getSeries(s, false);
			Path p = new Path();
			for (int i = 0; i < serie.getNbValues(); i++) {
				// Negative values are clamped to the centre. For example, rayon 100, value 50, max
				// 200 and drawRatio 0.5 give r = 100·50/200·0.5 = 12.5 pixels.
				double r = rayon * Math.max(0, serie.getValueAt(i)) / max * drawRatio, a = 2 * Math.PI * i / n;
				float x = cx + (float) (r * Math.sin(a)), y = cy - (float) (r * Math.cos(a));
				if (i == 0) {
					p.moveTo(x, y);
				}
				else {
					p.lineTo(x, y);
				}
			}
			p.close();
			int couleur = serie.getColor().toArgb();
			// The fill opacity is half the series' alpha, and drawPath scales it again by the fill
			// colour's own alpha.
			drawPath(canvas, p, couleur, ColorUtils.deriveFillColor(couleur).toArgb(), serie.getLineThickness(), serie.getAlpha() / 2);
		}
	}

	@Override
	protected ColorValue getSeriesColor(int indice)
	{
		return chartData.getSeries(indice, false).getColor();
	}

	@Override
	protected String getSeriesLabel(int indice)
	{
		return chartData.getSeries(indice, false).getLabel();
	}

	@Override
	protected int getSeriesCount()
	{
		return chartData.getSeriesCount();
	}
}
