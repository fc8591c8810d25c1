package fr.pcsoft.wdjava.ui.champs.chart.model;

import fr.pcsoft.wdjava.ui.masque.FormatMask;

/**
 * An axis of a chart: X holds the categories (the indexes of the values, labelled by the data), Y the values. Its
 * bounds come from the data; its drawing sets its origin, the value at the start of the drawn axis.
 */
public class ChartAxis
{
	public enum AxisType
	{
		X, Y, X2, Y2
	}

	public enum AxisOrientation
	{
		HORIZONTAL, VERTICAL
	}

	private final ChartData data;
	private final AxisType type;
	private double min, max, origine;

	ChartAxis(ChartData data, AxisType type)
	{
		this.data = data;
		this.type = type;
	}

	public AxisType getType()
	{
		return type;
	}

	public AxisOrientation getOrientation()
	{
		return type == AxisType.X || type == AxisType.X2 ? AxisOrientation.HORIZONTAL : AxisOrientation.VERTICAL;
	}

	public boolean isSecondary()
	{
		return type == AxisType.X2 || type == AxisType.Y2;
	}

	/** A secondary axis is drawn on the opposite side of the plot. */
	public boolean isOpposite()
	{
		return isSecondary();
	}

	public boolean isVisible()
	{
		return true;
	}

	public ChartData getChartData()
	{
		return data;
	}

	public double getMin()
	{
		return min;
	}

	public double getMax()
	{
		return max;
	}

	void setBounds(double min, double max)
	{
		this.min = min;
		this.max = max;
	}

	/** The value at the start of the drawn axis. */
	public double getStart()
	{
		return origine;
	}

	public void setOrigin(double origine)
	{
		this.origine = origine;
	}

	/** True for the axis of the categories: its labels are those of the data, not values it computes. */
	public boolean isReversed()
	{
		return getOrientation() == AxisOrientation.HORIZONTAL;
	}

	/** The categories are whole numbers. */
	public boolean isInteger(ChartConfig config)
	{
		return isReversed();
	}

	/** The values axes show their labels through the chart's mask. */
	public boolean hasMask()
	{
		return !isReversed();
	}

	/** Whether the config places the labels of this axis itself: no, they are spaced by the room they need. */
	public boolean hasLabelAlignment()
	{
		return false;
	}

	/** The date mask of an axis of dates: none, the categories are not dates. */
	public FormatMask getDateFormat()
	{
		return null;
	}
}
