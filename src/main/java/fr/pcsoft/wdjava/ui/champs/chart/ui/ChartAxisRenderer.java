package fr.pcsoft.wdjava.ui.champs.chart.ui;

import android.text.TextPaint;

import fr.pcsoft.wdjava.ui.champs.chart.model.ChartAxis.AxisOrientation;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;
import fr.pcsoft.wdjava.ui.utils.geometry.LabelBounds;

/**
 * An axis of a chart on axes as its renderer lays it out: the room its labels take around the plot (its margins),
 * plus what the values written past the ends of the bars need.
 */
class ChartAxisRenderer extends ChartAxis
{
	/** Zoom of the axis: 1, the charts of this runtime do not zoom. */
	final float zoom = 1;
	/** Room the values written past the largest bar (max) and the lowest negative bar (min) need beyond the axis. */
	protected double maxOverflow, minOverflow;

	/** The ticks are on the values; a renderer of bars centres the categories between them. */
	@Override
	public boolean isCentered()
	{
		return false;
	}

	@Override
	void updateLayout(fr.pcsoft.wdjava.ui.champs.chart.model.ChartAxis axe, ChartConfig config, LabelBounds bornes, TextPaint paint, float progres)
	{
		maxOverflow = minOverflow = 0;
		super.updateLayout(axe, config, bornes, paint, progres);
	}

	private boolean isVertical()
	{
		return axis.getOrientation() == AxisOrientation.VERTICAL;
	}

	double getLeftMargin()
	{
		return startOffset + (isVertical() ? 0 : minOverflow);
	}

	double getRightMargin()
	{
		return endOffset + (isVertical() ? 0 : maxOverflow);
	}

	double getTopMargin()
	{
		return labelsOffset + (isVertical() ? maxOverflow : 0);
	}

	double getBottomMargin()
	{
		return labelsSize + (isVertical() ? minOverflow : 0);
	}
}
