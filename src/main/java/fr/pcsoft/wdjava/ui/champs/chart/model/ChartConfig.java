package fr.pcsoft.wdjava.ui.champs.chart.model;

import colors.ColorValue;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.font.DefaultFont;
import fr.pcsoft.wdjava.ui.masque.FormatMask;

/**
 * The display options of a chart. This runtime offers the type of chart; the other options keep their default
 * values: black labels in the default font, a grey grid at the values, automatic steps, no values written.
 */
public class ChartConfig
{
	private static final ColorValue NOIR = new ColorValue(0xFF000000), GRIS = new ColorValue(0xFF808080),
			GRILLE = new ColorValue(0xFFD0D0D0);

	private final ChartType type;

	public ChartConfig(ChartType type)
	{
		this.type = type;
	}

	public ChartType getChartType()
	{
		return type;
	}

	/** The chart appears without animation. */
	public boolean isAnimated()
	{
		return false;
	}

	/** The X axis holds categories, not a time scale (realtime charts). */
	public boolean isTimeAxis()
	{
		return false;
	}

	public long getTimeSpan()
	{
		return 0;
	}

	public boolean isCompactDate()
	{
		return false;
	}

	/** The axes have no title. */
	public String getAxisTitle(ChartAxis axis)
	{
		return "";
	}

	public DefaultFont getAxisTitleFont()
	{
		return DefaultFont.getDefault();
	}

	public ColorValue getAxisTitleColor()
	{
		return NOIR;
	}

	public ColorValue getAxisColor()
	{
		return GRIS;
	}

	/** How the axis line shows over the grid: 0, drawn. */
	public int getAxisDisplayMode(ChartAxis axis)
	{
		return 0;
	}

	/** Step between two labels: one category on X; automatic (-2E09) for the values. */
	public double getAxisStep(ChartAxis axis)
	{
		return axis.isReversed() ? 1 : -2E09;
	}

	/** Ticks and labels: 1, ticks drawn with their labels. */
	public int getTickStyle(ChartAxis axis)
	{
		return 1;
	}

	/** Labels of an axis: 0, turned upright only when they do not fit. */
	public int getLabelAlignment(ChartAxis axis)
	{
		return 0;
	}

	/** Font of the labels of the axes and of the values. */
	public DefaultFont getLabelFont()
	{
		return DefaultFont.getDefault();
	}

	public ColorValue getLabelColor()
	{
		return NOIR;
	}

	/** Masks of the values: none, the numbers are shown as they are. */
	public FormatMask getMask()
	{
		return null;
	}

	public FormatMask getValueFormat()
	{
		return null;
	}

	public FormatMask getPercentFormat()
	{
		return null;
	}

	/** The values, percentages and categories are not written on the chart. */
	public boolean isValueShown()
	{
		return false;
	}

	public boolean isPercentShown()
	{
		return false;
	}

	public boolean isCategoryShown()
	{
		return false;
	}

	public boolean isLabelVertical()
	{
		return false;
	}

	public boolean isDisplayZeroValues()
	{
		return false;
	}

	/** Grid: horizontal lines at the labels of the values. */
	public boolean isXGridVisible()
	{
		return false;
	}

	public boolean isYGridVisible()
	{
		return true;
	}

	/** Line style of the grid: 0, solid. */
	public int getXGridLineStyle()
	{
		return 0;
	}

	public int getYGridLineStyle()
	{
		return 0;
	}

	/** Colour of the grid. */
	public ColorValue getLineColor()
	{
		return GRILLE;
	}

	public int getDefaultPointSize()
	{
		return 4;
	}

	/** Gap on each side of the bars of a category: -1, a share of the category. */
	public int getBarGap()
	{
		return -1;
	}

	/** Bars and slices: square corners, plain colours (no gradient), borders of the border colour. */
	public int getCornerStyle()
	{
		return 0;
	}

	public int getDegradeType()
	{
		return 0;
	}

	public boolean isDarkenBorder()
	{
		return false;
	}

	public int getFillStyle()
	{
		return 0;
	}

	public ColorValue getBorderColor()
	{
		return GRIS;
	}

	/** A slice is bordered by a shade of its colour. */
	public boolean isAutoBorderColor()
	{
		return true;
	}

	/** The first slice starts at the top. */
	public double getStartAngle()
	{
		return 0;
	}

	/** Distance of a slice from the centre: none. */
	public int getSliceOffset(int categorie)
	{
		return 0;
	}

	/** The hole of a donut: half its radius. */
	public int getHolePercent()
	{
		return 50;
	}

	/** Text of a tooltip: the default one. */
	public String getTooltipText()
	{
		return "";
	}
}
