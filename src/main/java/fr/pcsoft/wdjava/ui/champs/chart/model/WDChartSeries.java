package fr.pcsoft.wdjava.ui.champs.chart.model;

import android.graphics.drawable.Drawable;

import colors.ColorValue;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.ui.PointStyle;

/**
 * A series of a chart: its caption, colour and values, drawn in the chart's type on the primary axis with plain
 * points. It keeps the values shown before the last change so that a drawing can move from them to the new ones.
 */
public class WDChartSeries extends DataSeries
{
	private final String libelle;
	private final ColorValue couleur;
	private double[] precedentes;
	ChartType type;

	public WDChartSeries(String libelle, ColorValue couleur, double... valeurs)
	{
		super(valeurs);
		this.libelle = libelle;
		this.couleur = couleur;
		precedentes = new double[valeurs.length];
	}

	public String getLabel()
	{
		return libelle;
	}

	public ColorValue getColor()
	{
		return couleur;
	}

	public ChartType getChartType()
	{
		return type;
	}

	/** The value shown before the last change (0 before the first drawing). */
	public double getPreviousValueAt(int indice)
	{
		return precedentes[indice];
	}

	/** The values are now those shown. */
	void resetValues()
	{
		precedentes = valeurs.clone();
	}

	public boolean isOnSecondaryAxis()
	{
		return false;
	}

	/** Opacity of the filled shapes (0-255). */
	public int getAlpha()
	{
		return 255;
	}

	/** Image drawn in the bars instead of the colour: none. */
	public Drawable getImageBars()
	{
		return null;
	}

	/** Thickness of the lines, in pixels. */
	public int getLineThickness()
	{
		return 2;
	}

	public PointStyle getPointStyle(int indice)
	{
		return PointStyle.NONE;
	}

	public int getPointSize(int indice, int tailleParDefaut)
	{
		return tailleParDefaut;
	}

	/** Colours of a point of its own: none, the series' colour is used. */
	public ColorValue getPointFillColor(int indice)
	{
		return null;
	}

	public ColorValue getPointBorderColor(int indice)
	{
		return null;
	}
}
