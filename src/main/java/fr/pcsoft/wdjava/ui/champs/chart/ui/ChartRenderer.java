package fr.pcsoft.wdjava.ui.champs.chart.ui;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;

import colors.ColorValue;
import fr.pcsoft.wdjava.ui.champs.chart.ChartConstants;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.utils.geometry.LabelBounds;

/**
 * Draws a chart of a type from its data on a canvas of a size; a type of chart draws its plot in
 * {@link #drawChart(Canvas, ChartConfig)}. The progress (0 to 1) of the appearance animation scales what is drawn.
 */
public abstract class ChartRenderer
{
	/** Margin around the plot, in pixels. */
	private static final int MARGE = 4;

	protected final ChartData chartData;
	protected final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	/** Where the chart is drawn: the canvas but for its margin. */
	protected final LabelBounds plotArea = new LabelBounds();
	/** Progress of the appearance animation, 1 when the chart is whole. */
	protected float drawRatio = 1;

	protected ChartRenderer(ChartData chartData)
	{
		this.chartData = chartData;
	}

	public final ChartData getChartData()
	{
		return chartData;
	}

	public final TextPaint getPaint()
	{
		return paint;
	}

	public final float getProgress()
	{
		return drawRatio;
	}

	public final void setProgress(float progres)
	{
		drawRatio = progres;
	}

	/** Frees what the renderer keeps between drawings; this base keeps nothing. */
	public void release()
	{
	}

	public final void draw(Canvas canvas, int largeur, int hauteur)
	{
		drawAtSize(canvas, largeur, hauteur, chartData.getConfig());
	}

	/** Draws the chart in a rectangle of that size at the top left of the canvas. */
	public final void drawAtSize(Canvas canvas, int largeur, int hauteur, ChartConfig config)
	{
		plotArea.set(MARGE, MARGE, largeur - MARGE, hauteur - MARGE);
		drawChart(canvas, config);
	}

	protected abstract void drawChart(Canvas canvas, ChartConfig config);

	/** The colour, caption and number of the items of the legend (series or categories). */
	protected abstract ColorValue getSeriesColor(int indice);

	protected abstract String getSeriesLabel(int indice);

	protected abstract int getSeriesCount();

	/** Draws the highlighted point of a series; a chart without points has none. */
	protected void drawHighlight(Canvas canvas, int serie, int valeur, ChartConfig config)
	{
	}

	/** Hit tests: the series, the value, or both (value index in the high 32 bits) at a point; -1 when none. */
	public int getSeriesIndexAt(int x, int y)
	{
		return -1;
	}

	public int getValueIndexAt(int x, int y)
	{
		return -1;
	}

	public long hitTestItem(int x, int y, boolean suiviCourbe)
	{
		return -1L;
	}

	/** Places the tooltip of a value; false when the chart shows none there. */
	public boolean positionTooltip(LabelBounds bulle, int valeur, int serie, ChartConfig config)
	{
		return false;
	}

	/** Text of the tooltip of a value of a series. */
	protected String getLabelText(int valeur, int serie, ChartConfig config)
	{
		return insertPercent(config.getTooltipText(), valeur, serie);
	}

	/** Replaces the tags [%CATEGORIE%] and [%VALEUR%] of a text by the category and the value. */
	protected String insertPercent(String texte, int valeur, int serie)
	{
		return texte.replace("[%CATEGORIE%]", chartData.getCategoryLabel(valeur)).replace("[%VALEUR%]",
				ChartUtils.formatValue(chartData.getSeries(serie, false).getValueAt(valeur), chartData.getConfig().getValueFormat(), true));
	}

	/** How the highlighted point shows: no crosshair (this runtime highlights no point). */
	protected ChartConstants.CrosshairMode getCrosshairMode(ChartConfig config)
	{
		return ChartConstants.CrosshairMode.NONE;
	}

	/** Adds to the path the mark of a point of that style and size centred on (x, y). */
	protected final void buildPointPath(Path path, PointStyle style, int taille, int x, int y)
	{
		if (style == PointStyle.CIRCLE) {
			path.addCircle(x, y, taille / 2f, Path.Direction.CW);
		}
	}

	/** Fills the path then draws its border, with that opacity (0-255). */
	protected final void drawPath(Canvas canvas, Path path, int couleurBord, int couleurFond, int epaisseur, int alpha)
	{
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(couleurFond);
		paint.setAlpha(alpha * (couleurFond >>> 24) / 255);
		canvas.drawPath(path, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(epaisseur);
		paint.setColor(couleurBord);
		canvas.drawPath(path, paint);
	}

	/** Sets the line style of the paint: 0 solid, 1 dashes, 2 dots. */
	protected final void applyLineStyle(int style, boolean grille)
	{
		float l = paint.getStrokeWidth() * (style == 1 ? 4 : 1);
		paint.setPathEffect(style == 1 || style == 2 ? new DashPathEffect(new float[] { l, l * (grille ? 2 : 1) }, 0) : null);
	}
}
