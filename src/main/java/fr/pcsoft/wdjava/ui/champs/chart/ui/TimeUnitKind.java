package fr.pcsoft.wdjava.ui.champs.chart.ui;

/** The kind of time values an axis holds. */
public enum TimeUnitKind
{
	DATE, DATETIME, TIME, DURATION
}
