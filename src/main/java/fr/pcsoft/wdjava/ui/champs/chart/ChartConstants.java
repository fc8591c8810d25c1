package fr.pcsoft.wdjava.ui.champs.chart;

/** Spacings of the chart drawing, in pixels. */
public interface ChartConstants
{
	/** Gap between an axis title and the plot. */
	int AXIS_MARGIN = 4;
	/** Length of a tick of an axis. */
	int TICK_LENGTH = 4;
	/** Gap between an axis and its labels. */
	int LABEL_AXIS_GAP = 4;
	/** Gap between two labels, or between a bar and its value. */
	int LABEL_MARGIN = 4;
	/** Spacing of the labels of an axis: wanted, and the most when the labels are aligned (upright or turned). */
	int MAX_LABEL_SPACING = 40;
	int MAX_LABEL_SPACING_FRANCHE = 60;
	int MAX_LABEL_SPACING_ROTATED_FRANCHE = 30;
	/** Gap between a bar and its tooltip. */
	int BAR_PADDING = 4;
	/** Least width of the bars of a category, and least gap on each side. */
	int MIN_BAR_AREA = 4;
	int MIN_BAR_GAP = 1;
	/** Gap between a pie and its labels, its margin in the plot, and the offset of its tooltip. */
	int LABEL_SPACING = 8;
	int PIE_MARGIN = 4;
	int TOOLTIP_OFFSET = 8;

	/** What shows the highlighted point: nothing, a crosshair, or a crosshair through every series. */
	enum CrosshairMode
	{
		NONE, CROSSHAIRS, MULTIPLE_CROSSHAIRS
	}
}
