package fr.pcsoft.wdjava.ui.champs.chart.model;

import colors.ColorValue;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.ui.DateScale;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The data of a chart: its series (value i of every series belongs to category i), the colours of the categories and
 * the axes (X: categories, Y: values), whose bounds follow the data.
 */
public class ChartData
{
	/** Colours of the categories that have none of their own (a pie's slices). */
	private static final int[] PALETTE = { 0xFF3366CC, 0xFFDC3912, 0xFFFF9900, 0xFF109618, 0xFF990099, 0xFF0099C6, 0xFFDD4477, 0xFF66AA00 };

	private final ChartConfig config;
	private final List<WDChartSeries> series = new ArrayList<>();
	private final Map<ChartAxis.AxisType, ChartAxis> axes = new EnumMap<>(ChartAxis.AxisType.class);
	private final PointColors pointColors = new PointColors();

	/** The colours given to categories. */
	public static final class PointColors
	{
		private final Map<Integer, ColorValue> couleurs = new HashMap<>();

		/** The colour given to the category, null if none. */
		public ColorValue getColorAt(int categorie)
		{
			return couleurs.get(categorie);
		}
	}

	public ChartData(ChartConfig config)
	{
		this.config = config;
		axes.put(ChartAxis.AxisType.X, new ChartAxis(this, ChartAxis.AxisType.X));
		axes.put(ChartAxis.AxisType.Y, new ChartAxis(this, ChartAxis.AxisType.Y));
	}

	public ChartConfig getConfig()
	{
		return config;
	}

	/** Adds a series drawn in the chart's type. */
	public void addSeries(WDChartSeries s)
	{
		s.type = config.getChartType();
		series.add(s);
		updateAxisData();
	}

	/** Gives a category its own colour (its bars, its slice). */
	public void setPointColor(int categorie, ColorValue couleur)
	{
		pointColors.couleurs.put(categorie, couleur);
	}

	public PointColors getPointColors()
	{
		return pointColors;
	}

	/** The colour of a category: its own, else the palette's. */
	public ColorValue getPointColor(int categorie)
	{
		ColorValue c = pointColors.getColorAt(categorie);
		return c != null ? c : new ColorValue(PALETTE[categorie % PALETTE.length]);
	}

	/** The caption of a category: its number (1-based); "" past the last one. */
	public String getCategoryLabel(int categorie)
	{
		return categorie >= 0 && categorie < getValueCount() ? String.valueOf(categorie + 1) : "";
	}

	/** Number of categories: the values of the longest series. */
	public int getValueCount()
	{
		int n = 0;
		for (WDChartSeries s : series) {
			n = Math.max(n, s.getNbValues());
		}
		return n;
	}

	/** The data is never being changed while it is drawn. */
	public boolean isLocked()
	{
		return false;
	}

	/** The bounds of the axes: X from the first to the last category, Y from the values and 0. */
	public void updateAxisData()
	{
		double min = 0, max = 0;
		for (WDChartSeries s : series) {
			for (int i = 0; i < s.getNbValues(); i++) {
				min = Math.min(min, s.getValueAt(i));
				max = Math.max(max, s.getValueAt(i));
			}
		}
		axes.get(ChartAxis.AxisType.X).setBounds(0, Math.max(0, getValueCount() - 1));
		axes.get(ChartAxis.AxisType.Y).setBounds(min, max);
	}

	/** The values drawn are now the current ones (the next drawing starts from them). */
	public void resetValues()
	{
		for (WDChartSeries s : series) {
			s.resetValues();
		}
	}

	public Iterator<ChartAxis> axisIterator()
	{
		return axes.values().iterator();
	}

	public int getAxisCount()
	{
		return axes.size();
	}

	/** The axis of that type, null if the chart has none. */
	public ChartAxis getAxis(ChartAxis.AxisType type)
	{
		return axes.get(type);
	}

	/** The category of a value of the X axis: the value itself, the X axis holding categories. */
	public int getIndexOfValue(long valeur)
	{
		return (int) valeur;
	}

	/** The dates of an X axis of dates: none here (see ChartAxis.getDateFormat). */
	public DateScale getDateScale()
	{
		return null;
	}

	/** The X values of a time axis: none here (ChartConfig.isTimeAxis). */
	public DataSeries getSeries()
	{
		return new DataSeries();
	}

	public int getSeriesCount()
	{
		return series.size();
	}

	/** The series of that index (every series is shown, whatever the flag). */
	public WDChartSeries getSeries(int indice, boolean visibleSeulement)
	{
		return series.get(indice);
	}

	public int getSeriesCount(ChartType type)
	{
		int n = 0;
		for (WDChartSeries s : series) {
			n += s.getChartType() == type ? 1 : 0;
		}
		return n;
	}

	/** The rank-th series of that type. */
	public WDChartSeries getSeries(int rang, ChartType type, boolean visibleSeulement)
	{
		return series.get(getGlobalSeriesIndex(rang, type));
	}

	/** The index among all series of the rank-th series of that type; -1 if there is none. */
	public int getGlobalSeriesIndex(int rang, ChartType type)
	{
		for (int i = 0; i < series.size(); i++) {
			if (series.get(i).getChartType() == type && rang-- == 0) {
				return i;
			}
		}
		return -1;
	}

	/** The rank of a series (index among all) among the series of that type. */
	public int getSerieSlot(int indice, ChartType type)
	{
		int rang = 0;
		for (int i = 0; i < indice; i++) {
			rang += series.get(i).getChartType() == type ? 1 : 0;
		}
		return rang;
	}
}
