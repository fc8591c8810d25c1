package fr.pcsoft.wdjava.ui.champs.chart.ui;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;

/** Draws the series as bars stacked on one another, one stack per category. */
public class StackedBarRenderer extends BarSeriesRenderer
{
	public StackedBarRenderer(AxesChartRenderer axesRenderer)
	{
		super(axesRenderer);
	}

	@Override
	protected boolean isStacked()
	{
		return true;
	}

	@Override
	protected ChartType getChartType()
	{
		return ChartType.STACKED_BAR;
	}
}
