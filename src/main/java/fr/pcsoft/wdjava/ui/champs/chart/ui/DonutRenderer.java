package fr.pcsoft.wdjava.ui.champs.chart.ui;

import android.graphics.Path;
import android.graphics.Region;

import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;

/** A pie with a hole: the slices are drawn outside a circle of the chart's hole size. */
public class DonutRenderer extends PieChartRenderer
{
	public DonutRenderer(ChartData data)
	{
		super(data);
	}

	@Override
	protected Path getClipPath(ChartConfig config)
	{
		Path trou = new Path();
		trou.addCircle(centerX, centerY, radius * config.getHolePercent() / 100f, Path.Direction.CW);
		return trou;
	}

	@Override
	protected Region.Op getClipMode()
	{
		return Region.Op.DIFFERENCE;
	}
}
