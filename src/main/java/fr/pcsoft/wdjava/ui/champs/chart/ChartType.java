package fr.pcsoft.wdjava.ui.champs.chart;

/** The types of chart: on axes (line, area, bars, stacked bars) and round (pie, donut, radar). */
public enum ChartType
{
	LINE, AREA, BAR, STACKED_BAR, PIE, DONUT, RADAR
}
