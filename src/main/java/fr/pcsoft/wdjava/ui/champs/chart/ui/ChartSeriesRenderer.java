package fr.pcsoft.wdjava.ui.champs.chart.ui;

import android.graphics.Canvas;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;
import fr.pcsoft.wdjava.ui.utils.geometry.LabelBounds;

/**
 * Draws the series of one type (lines, bars…) of a chart on axes, in the plot and at the scales its
 * {@link AxesChartRenderer} has laid out.
 */
public abstract class ChartSeriesRenderer
{
	protected final AxesChartRenderer axesRenderer;

	protected ChartSeriesRenderer(AxesChartRenderer axesRenderer)
	{
		this.axesRenderer = axesRenderer;
	}

	protected abstract ChartType getChartType();

	/** Draws the series of that index (among all the chart's series). */
	protected abstract void drawSeries(Canvas canvas, int serie, ChartConfig config);

	/** Where a value of a series is drawn: x in the high 32 bits, y in the low ones. */
	protected abstract long getPointPosition(double valeur, double base, int serie, int indice, boolean axeSecondaire);

	/** Lays out what the series need once the axes are laid out; false when they cannot be drawn. */
	public boolean prepare(ChartConfig config)
	{
		return true;
	}

	/** Hit tests: the series, the value, or both (value index in the high 32 bits) at a point; -1 when none. */
	public long hitTest(int x, int y, boolean suiviCourbe)
	{
		return -1L;
	}

	public int getSeriesIndexAt(int x, int y)
	{
		return -1;
	}

	public int getValueIndexAt(int x, int y)
	{
		return -1;
	}

	/** Places the tooltip of a value of a series; false when none is shown. */
	public boolean positionTooltip(LabelBounds bulle, int valeur, int serie, ChartConfig config)
	{
		return false;
	}
}
