package fr.pcsoft.wdjava.ui.champs.chart.ui;

/** The mark drawn at a point of a series. */
public enum PointStyle
{
	NONE, CIRCLE
}
