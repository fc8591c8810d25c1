package fr.pcsoft.wdjava.ui.champs.chart.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;

import colors.ColorUtils;
import colors.ColorValue;
import debug.Assert;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartConstants;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartAxis;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;
import fr.pcsoft.wdjava.ui.utils.geometry.LabelBounds;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Classe qui gère l'affichage des types de graphes qui s'affichent sur des axes
 * (courbe, aire, barres et barres empilées).
 * <p>
 * La mise en page des axes est calculée par la méthode {@link #prepareLayout(ChartConfig)}.<br>
 * Les axes qui sont pris en compte sont ceux donnés par le modèle de données du graphe.
 */
public class AxesChartRenderer extends ChartRenderer {
	/**
	 * Position en pixel, en X, de l'origine de l'axe des X, cf. {@link #getOriginX()}.
	 */
	protected int originX;
	/**
	 * Position en pixel, en Y, de l'origine de l'axe des Y principal, cf. {@link #getPrimaryOriginY()}.
	 */
	protected int primaryOriginY;
	/**
	 * Position en pixel, en Y, de l'origine de l'axe des Y secondaire, cf. {@link #getSecondaryOriginY()}.
	 */
	protected int secondaryOriginY;

	/**
	 * Tableau des rendeurs des axes graphiques.
	 */
	private ChartAxisRenderer[] seriesRenderers = null;
	/**
	 * Map qui associe les rendeurs de série pour un type donné ({@link ChartType}).
	 */
	private Map<ChartType, ChartSeriesRenderer> typeRenderers = new LinkedHashMap<>();
    /**
     * Rectangle où sont dessinés les axes et où le graphe est ensuite rendu.
     */
    protected LabelBounds plotRect = null;

    /**
     * Échelle en pixel des valeurs sur l'axe des X.
     */
	protected double xScale = 0.0;
	/**
	 * Échelle en pixel des valeurs sur l'axe des Y.
	 */
	protected double yScale = 0.0;
	/**
	 * Identique à {@link #yScale} mais pour l'axe des Y secondaire.
	 * <p>
	 * Cf. {@link #getPrimaryOriginY()} & {@link #getSecondaryOriginY()}
	 */
	protected double secondaryYScale = 0.0;

    /**
     * Construction d'un rendeur de graphe défini par le modèle de données donné.
     * <p>
     * @param chartData les données du graphe à afficher.
     */
    public AxesChartRenderer(ChartData chartData) {
    	super(chartData);
    }

    @Override
	public void release() {
		super.release();
		// Resets the axis renderers and drops the array, so the next prepareLayout rebuilds it.
		// The type renderers are kept.
		if (seriesRenderers != null) {
			for (ChartAxisRenderer ele : seriesRenderers) {
				ele.reset();
			}
			seriesRenderers = null;
		}
	}

	@Override
	protected ColorValue getSeriesColor(int index) {
		return chartData.getSeries(index, false).getColor();
	}

	@Override
	protected String getSeriesLabel(int type) {
		return chartData.getSeries(type, false).getLabel();
	}

	@Override
	protected int getSeriesCount() {
		return chartData.getSeriesCount();
	}

	@Override
	public int getSeriesIndexAt(int x, int y) {
        // The first type renderer (in insertion order) that reports a hit wins.
        for (ChartSeriesRenderer lr : typeRenderers.values()) {
        	int idx = lr.getSeriesIndexAt(x, y);
        	if (idx >= 0) {
        		return idx;
        	}
        }
		return -1;
	}

	@Override
	public int getValueIndexAt(int x, int y) {
        for (ChartSeriesRenderer lr : typeRenderers.values()) {
        	int idx = lr.getValueIndexAt(x, y);
        	if (idx >= 0) {
        		return idx;
        	}
        }
		return -1;
	}

	@Override
	public long hitTestItem(int x, int y, boolean curveTracking) {
		int sidx = -1;
		int vidx = -1;
        for (ChartSeriesRenderer lr : typeRenderers.values()) {
        	long r = lr.hitTest(x, y, curveTracking);
        	vidx = (int)r;
	        sidx = (int)(r >> 32);
        	if (vidx >= 0 && sidx >= 0) {
        		return r;
        	}
        }
		// Packs the result as series index in the high 32 bits and value index in the low 32 bits.
		// The mask stops a negative value index from sign-extending over the series half. When no
		// renderer matches, the last renderer's indices are returned.
		return ((long)sidx << 32) | (vidx & 0xffffffffL);
	}

	@Override
	protected void drawChart(Canvas canvas, ChartConfig config) {
		if (!prepareLayout(config)) {
			return;
		}
		drawGrid(canvas, config, plotRect);

		if (chartData.getSeriesCount() > 0) {
	        // Clipping is skipped when bar values are shown, because those labels may sit outside
	        // plotRect; save and restore are paired through the same flag.
	        boolean clipped = isClipNeeded();
			if (clipped) {
				canvas.save();
				canvas.clipRect(
						plotRect.getLeft(),
						plotRect.getTop(),
						plotRect.getRight(),
						plotRect.getBottom());
			}
	        // Types are visited in the order they first appear among the series (LinkedHashMap),
	        // so a later type paints over an earlier one.
	        for (ChartType ct : typeRenderers.keySet()) {
				int ns = chartData.getSeriesCount(ct);
				ChartSeriesRenderer lr = getTypeRenderer(ct);
				if (ct == ChartType.LINE || ct == ChartType.AREA) {
					// Les séries sont dessinées en ordre inverse
					for (int sidx = ns - 1; sidx >= 0; --sidx) {
						lr.drawSeries(canvas, chartData.getGlobalSeriesIndex(sidx, ct), config);
					}
				} else {
					for (int sidx = 0; sidx < ns; ++sidx) {
						lr.drawSeries(canvas, chartData.getGlobalSeriesIndex(sidx, ct), config);
					}
				}
	        }
			if (clipped) {
				canvas.restore();
			}
		}
		// Axes are drawn after the series so they stay visible over filled areas and bars.
		drawAxes(canvas, config);
	}

	/**
	 * Dessine les axes.
	 * <p>
	 * @param canvas
	 * @param config
	 */
	private final void drawAxes(Canvas canvas, ChartConfig config) {
		int naxes = chartData.getAxisCount();
		for (int idx = 0; idx < naxes; idx++) {
			seriesRenderers[idx].drawAxis(canvas, config, plotArea, plotRect, originX, primaryOriginY, paint, drawRatio);
		}
	}

	/**
	 * Réserve dans le plotRect la place des titres des axes.
	 * <p>
	 * @param config
	 * @param paint
	 */
	private final void drawSeriesElements(ChartConfig config, Paint paint) {
		Iterator<ChartAxis> ai = chartData.axisIterator();
		if (ai == null) {
			return;
		}
		int llabelSize;
		while (ai.hasNext()) {
			ChartAxis sa = ai.next();
			if (!StringUtils.isEmpty(config.getAxisTitle(sa))) {
				config.getAxisTitleFont().applyTo(paint);
				llabelSize = ChartUtils.getTextHeight(paint);

		        ChartAxis.AxisOrientation ao = sa.getOrientation();
		        // Title space comes from a different edge per axis: primary horizontal from the
		        // bottom, secondary horizontal from the top, primary vertical from the left,
		        // secondary vertical from the right.
		        if (ao == ChartAxis.AxisOrientation.HORIZONTAL) {
		        	if (!sa.isSecondary()) {
		        		plotRect.setSize(plotRect.getWidth(), plotRect.getHeight() - (llabelSize + ChartConstants.AXIS_MARGIN));
		        	} else {
		        		plotRect.moveTo(plotRect.getLeft(), plotRect.getTop() + llabelSize + ChartConstants.AXIS_MARGIN, false);
		        	}
		        } else {
		        	if (!sa.isSecondary()) {
		        		plotRect.moveTo(plotRect.getLeft() + ChartConstants.AXIS_MARGIN + llabelSize, plotRect.getTop(), false);
		        	} else {
		        		plotRect.setSize(plotRect.getWidth() - (llabelSize + ChartConstants.AXIS_MARGIN), plotRect.getHeight());
		        	}
		        }
			}
		}
	}

	@Override
	protected void drawHighlight(Canvas canvas, int idx, int nse, ChartConfig config) {

		boolean crosshair = false;
		boolean showMultipleMode = getCrosshairMode(config) == ChartConstants.CrosshairMode.MULTIPLE_CROSSHAIRS;

		int sidx = idx;
		int ns = idx;
		// In multiple-crosshair mode every series is highlighted at value nse; otherwise only
		// series idx.
		if (showMultipleMode) {
			sidx = 0;
			ns = chartData.getSeriesCount() - 1;
		}

		for (; sidx <= ns; ++sidx) {
			WDChartSeries s = chartData.getSeries(sidx, false);
			// Series with fewer values than nse are skipped.
			if (nse < s.getNbValues()) {
				PointStyle ps = s.getPointStyle(nse);
				// A series without point markers still gets a visible highlight, drawn as a
				// circle.
				if (ps == PointStyle.NONE) {
					ps = PointStyle.CIRCLE;
				}
				ChartType ct = s.getChartType();
				// A chart made only of bars has no per-series point, so nothing is highlighted. In
				// mixed charts, bar series still get a point.
				if ((ct == ChartType.BAR || ct == ChartType.STACKED_BAR) && typeRenderers.size() == 1) {
					// Un graphe composé uniquement de barres n'a pas de point dédié à une série.
					continue;
				}
				ChartSeriesRenderer lr = getTypeRenderer(ct);
				long pt = lr.getPointPosition(s.getValueAt(nse), primaryAxisOrigin(s.isOnSecondaryAxis()), sidx, nse, s.isOnSecondaryAxis());
				// Point position is packed as x in the high 32 bits and y in the low 32 bits.
				int ox = (int)(pt >> 32);
		        int oy = (int)pt;

				ChartConstants.CrosshairMode crosshairMode = getCrosshairMode(config);
				// The vertical line follows the first drawn point's x. The horizontal line is
				// drawn only in single mode, where it passes through that one point.
				if (!crosshair && (crosshairMode == ChartConstants.CrosshairMode.MULTIPLE_CROSSHAIRS ||
				                   crosshairMode == ChartConstants.CrosshairMode.CROSSHAIRS)) {
					// On ne dessine le crosshair qu'une fois => avant de dessiner le 1er point uniquement.
					paint.setColor(ColorUtils.deriveBorderColor(config.getLineColor().toArgb()).toArgb());
					paint.setStrokeWidth(DisplayMetrics2.STROKE_WIDTH);
					paint.setStyle(Paint.Style.STROKE);
					float fv = ox;
					canvas.drawLine(fv, plotRect.getTop(), fv, plotRect.getBottom(), paint);
					if (!showMultipleMode) {
						fv = oy;
						canvas.drawLine(plotRect.getLeft(), fv, plotRect.getRight(), fv, paint);
					}
					crosshair = true;
				}

				// couleurs du point
				int fillColor;
				int borderColor;
				ColorValue fillColorValue = s.getPointFillColor(nse);
				// An explicit fill colour wins, with its border either explicit or derived from
				// it. Otherwise the series colour is the border and the fill is derived from it.
				if (fillColorValue != null) {
					fillColor = fillColorValue.toArgb();
					ColorValue borderColorValue = s.getPointBorderColor(nse);
					if (borderColorValue == null) {
						borderColor = ColorUtils.deriveBorderColor(fillColor).toArgb();
					} else {
						borderColor = borderColorValue.toArgb();
					}
				} else {
					borderColor = s.getColor().toArgb();
					fillColor = ColorUtils.deriveFillColor(borderColor).toArgb();
				}
				int pointSize = s.getPointSize(nse, config.getDefaultPointSize());

				Path p = new Path();
				// The point size is doubled when passed to buildPointPath.
				buildPointPath(p, ps, pointSize * 2, ox, oy);

		        drawPath(canvas, p, borderColor, fillColor, s.getLineThickness(), 255);
			}
		}
	}

	/**
	 * @param config
	 * @return false si les calculs n'ont pas pu être faits correctement pour que l'affichage soit possible
	 *         (axe X ou Y absent), sinon la méthode renvoie true.
	 */
	protected boolean prepareLayout(ChartConfig config) {
		int nbSeries = chartData.getSeriesCount();
		ChartType lt;
		for (int sidx = 0; sidx < nbSeries; ++sidx) {
			lt = chartData.getSeries(sidx, false).getChartType();
			if (!typeRenderers.containsKey(lt)) {
				ChartSeriesRenderer lr;
				switch (lt) {
				// Deliberate fall-through: after the assertion, an unsupported type gets a
				// LineRenderer, so lr is always assigned.
				default:
					Assert.fail("Type de graphe non supporté ou le type n'est pas un graphe avec axes.");
					// on poursuit avec le rendeur des courbes
				case LINE:
					lr = new LineRenderer(this);
					break;
				case AREA:
					lr = new AreaRenderer(this);
					break;
				case BAR:
					lr = new BarSeriesRenderer(this);
					break;
				case STACKED_BAR:
					lr = new StackedBarRenderer(this);
					break;
				}
				typeRenderers.put(lt, lr);
			}
		}

		// Starts from a fresh copy of plotArea on every layout. drawSeriesElements subtracts title
		// space cumulatively, so reusing the old rect would shrink it each frame.
		plotRect = plotArea.clone();
        drawSeriesElements(config, paint);

        int naxes = chartData.getAxisCount();
        // Axis renderers are reused while the axis count is unchanged. Their axis is rebound on
        // each call by updateLayout.
        if (seriesRenderers == null || seriesRenderers.length != naxes) {
        	seriesRenderers = new ChartAxisRenderer[naxes];
        	for (int idx = 0; idx < naxes; idx++) {
        		ChartAxisRenderer axisRenderer = createAxisRenderer();
        		seriesRenderers[idx] = axisRenderer;
        	}
        }

        double labelsSize = 0.0;
        double labelsOffset = 0.0;
        double secondaryLabelsSize = 0.0;
        double secondaryLabelsOffset = 0.0;

        // 1ère passe => on calcule les placements des axes et les espacements requis,
        // afin de calculer l'espace max occupé.
        Iterator<ChartAxis> axisIt = chartData.axisIterator();
        if (axisIt != null) {
	        ChartAxisRenderer axisRenderer;
	        int aidx = 0;
	        while (axisIt.hasNext()) {
	        	ChartAxis axis = axisIt.next();
	        	// Axis renderers are matched to axes by iterator position. This assumes
	        	// axisIterator yields the axes in a stable order, and exactly getAxisCount() of
	        	// them.
	        	axisRenderer = seriesRenderers[aidx++];
	        	axisRenderer.updateLayout(axis, config, plotRect, paint, drawRatio);
	        	// First pass keeps the largest margin on each side over all axes, so every axis
	        	// gets the same label band. Ceil rounds the bands up to whole pixels.
	        	if (axisRenderer.getLeftMargin() > labelsOffset) {
	        		labelsOffset = axisRenderer.getLeftMargin();
	        	}
	        	if (axisRenderer.getRightMargin() > secondaryLabelsOffset) {
	        		secondaryLabelsOffset = axisRenderer.getRightMargin();
	        	}
	        	if (axisRenderer.getTopMargin() > labelsSize) {
	        		labelsSize = axisRenderer.getTopMargin();
	        	}
	        	if (axisRenderer.getBottomMargin() > secondaryLabelsSize) {
	        		secondaryLabelsSize = axisRenderer.getBottomMargin();
	        	}
	        }
	        labelsOffset = Math.ceil(labelsOffset);
	        secondaryLabelsOffset = Math.ceil(secondaryLabelsOffset);
	        labelsSize = Math.ceil(labelsSize);
	        secondaryLabelsSize = Math.ceil(secondaryLabelsSize);
        }

		// 2ème passe => on calcule où sont les origines des axes.
		int onum;
		for (int idx = 0; idx < naxes; ++idx) {
			ChartAxisRenderer axisRenderer = seriesRenderers[idx];
			ChartAxis axis = axisRenderer.getAxis();

			onum = axisRenderer.getNegativeCount();
			if (axis.getOrientation() == ChartAxis.AxisOrientation.HORIZONTAL) {
				double rx = plotRect.getLeft();
				if (onum == 0) {
					rx += labelsOffset;
				} else {
					// Negative ticks push the X origin right of the left margin. Example:
					// labelsOffset 40, leftMargin 10, tickSpacing 12, 2 negative ticks give dist
					// 34. That fits, so the origin sits at left+40 and labelsOffset shrinks to
					// 40-24=16. With dist 60 instead, the origin moves to left+60 and labelsOffset
					// falls back to leftMargin.
					double tickSpacing = axisRenderer.getTickSpacing(plotRect.getWidth() - axisRenderer.getLeftMargin() - axisRenderer.getRightMargin());
					double dist = tickSpacing * axisRenderer.getNegativeCount() + axisRenderer.getLeftMargin();
					if (dist <= labelsOffset) {
						rx += labelsOffset;
						labelsOffset -= (dist - axisRenderer.getLeftMargin());
					} else {
						labelsOffset = axisRenderer.getLeftMargin();
						rx += dist;
					}
				}
				originX = (int)Math.ceil(rx);
			} else {
				double ry = plotRect.getBottom();
				if (onum == 0) {
					ry -= secondaryLabelsSize;
				} else {
					double tickSpacing = axisRenderer.getTickSpacing(plotRect.getHeight() - axisRenderer.getTopMargin() - axisRenderer.getBottomMargin());
					double dist = tickSpacing * axisRenderer.getNegativeCount() + axisRenderer.getBottomMargin();
					if (dist <= secondaryLabelsSize) {
						// Tick spacing is recomputed on the height left after the bottom labels,
						// because the origin then sits on that reserved band. The band shrinks by
						// the negative ticks' span so that span stays inside the final plotRect.
						tickSpacing = axisRenderer.computeTickSpacing(plotRect.getHeight() - axisRenderer.getTopMargin() - secondaryLabelsSize, axisRenderer.getLabelCount());
						dist = tickSpacing * axisRenderer.getNegativeCount();
						ry -= secondaryLabelsSize;
						secondaryLabelsSize -= dist;
					} else {
						ry -= dist;
						secondaryLabelsSize = axisRenderer.getBottomMargin();
					}
				}
				// Only one origin is kept per side. If several horizontal axes exist, the last one
				// processed sets originX.
				if (axis.isSecondary()) {
					secondaryOriginY = (int)Math.ceil(ry);
				} else {
					primaryOriginY = (int)Math.ceil(ry);
				}
			}
		}

		// On détermine le rect consacré à l'affichage du graphe en prenant ce qui nous reste.
		plotRect.set(
				plotRect.getLeft() + (int)labelsOffset,
				plotRect.getTop() + (int)labelsSize,
				plotRect.getRight() - (int)secondaryLabelsOffset,
				plotRect.getBottom() - (int)secondaryLabelsSize);

		// Must run after the origins are placed and before the scales are read, so
		// getPixelsPerUnit sees the final rect.
		reserveLabelSpace();

		ChartAxisRenderer xAxRenderer = getAxisRenderer(ChartAxis.AxisType.X);
		ChartAxisRenderer yAxRenderer = getAxisRenderer(ChartAxis.AxisType.Y);
		ChartAxisRenderer y2AxRenderer = getAxisRenderer(ChartAxis.AxisType.Y2);
		// Layout has already updated plotRect and the origins. Only the scales and series
		// preparation are skipped, and drawChart then draws nothing.
		if (xAxRenderer == null || yAxRenderer == null) {
			return false;
		}
		xScale = xAxRenderer.getPixelsPerUnit(plotRect);
		yScale = yAxRenderer.getPixelsPerUnit(plotRect);
		secondaryYScale = y2AxRenderer != null ? y2AxRenderer.getPixelsPerUnit(plotRect) : 0.0;
		for (ChartSeriesRenderer clr : typeRenderers.values()) {
			clr.prepare(config);
		}

		return true;
	}

	/**
	 * Retourne le rectangle où sont dessinés les axes et où le graphe est ensuite rendu.
	 * <p>
	 * @return le plotRect
	 */
	public final LabelBounds getPlotRect() {
		return plotRect;
	}

	/**
	 * Position X de l'origine de l'axe des X, cf. {@link #getSecondaryOriginY()} et {@link #getPrimaryOriginY()}.
	 * <p>
	 * @return la position en X.
	 */
	public final int getOriginX() {
		return originX;
	}

	/**
	 * Ratio de calcul de la position sur l'axe des X en pixel.
	 * <p>
	 * @return le ratio de positionnement.
	 * @see #getOriginX()
	 */
	public final double getXScale() {
		return xScale;
	}

	/**
	 * Position Y de l'origine de l'axe des Y secondaire.
	 * <p>
	 * @return la position en Y de l'origine de l'axe Y2.
	 */
	public final int getSecondaryOriginY() {
		return secondaryOriginY;
	}

	public final double getSecondaryYScale() {
		return secondaryYScale;
	}

	/**
	 * Position Y de l'origine de l'axe des Y principal.
	 * <p>
	 * @return la position en Y de l'origine de l'axe Y.
	 */
	public final int getPrimaryOriginY() {
		return primaryOriginY;
	}

	/**
	 * Ratio de calcul de la position sur l'axe des Y en pixel.
	 * <p>
	 * @return le ratio de positionnement.
	 * @see #getPrimaryOriginY()
	 */
	public final double getYScale() {
		return yScale;
	}

	/**
	 * Crée un rendeur d'axe qui réserve en plus la place des valeurs affichées sur les barres.
	 * <p>
	 * @return le rendeur d'axe.
	 */
	private ChartAxisRenderer createAxisRenderer() {
		return new ChartAxisRenderer() {
			@Override
			void updateLayout(ChartAxis axis, ChartConfig config, LabelBounds bounds, TextPaint paint, float scale) {
				super.updateLayout(axis, config, bounds, paint, scale);
				if ((AxesChartRenderer.this.typeRenderers.containsKey(ChartType.BAR)
						|| AxesChartRenderer.this.typeRenderers.containsKey(ChartType.STACKED_BAR)) && axis.isVisible()
						&& config.isValueShown()) {
					config.getLabelFont().applyTo(paint);
					double minValue = axis.getMin();
					double maxValue = axis.getMax();
					// Measured against the rect as it stands during the first layout pass, before
					// the final trimming.
					int tickSpacing = getTickSpacing(getAxisLength(AxesChartRenderer.this.plotRect));
					// Place nécessaire à la valeur affichée au bout de la plus grande barre positive
					if (maxValue > 0.0) {
						int available = (getLabelCount() - 1) * tickSpacing;
						int labelSize = config.isLabelVertical()
								? (int) Math.ceil(paint.measureText(ChartUtils.formatValue(maxValue, config.getValueFormat(),
								true))) : ChartUtils.getTextHeight(paint);
						int needed = (int) Math.ceil(maxValue * getPixelsPerUnit(AxesChartRenderer.this.plotRect)) + labelSize;
						if (needed > available) {
							maxOverflow += (double) (needed - available);
						}
					}
					// Idem pour la plus grande barre négative
					if (minValue < 0.0) {
						int available = getNegativeCount() * tickSpacing;
						int labelSize = config.isLabelVertical()
								? (int) Math.ceil(paint.measureText(ChartUtils.formatValue(minValue, config.getValueFormat(),
								true))) : ChartUtils.getTextHeight(paint);
						int needed = (int) Math.ceil(Math.abs(minValue) * getPixelsPerUnit(AxesChartRenderer.this.plotRect)) + labelSize;
						if (needed > available) {
							minOverflow += (double) (needed - available);
						}
					}
				}
			}

			@Override
			public boolean isCentered() {
				boolean hasBars = AxesChartRenderer.this.typeRenderers.containsKey(ChartType.BAR);
				boolean centered = false;
				if (!hasBars && !AxesChartRenderer.this.typeRenderers.containsKey(ChartType.STACKED_BAR)) {
					return false;
				}
				ChartAxis.AxisType type = axis.getType();
				if (type == ChartAxis.AxisType.X
						|| type == ChartAxis.AxisType.X2) {
					// Bars are centred between X ticks. When zoomed, this holds only for an
					// aligned time scale.
					if (zoom != 1.0) {
						DateScale scale = timeScale;
						if (scale == null || !scale.isAligned()) {
							return centered;
						}
					}
					centered = true;
				}
				return centered;
			}
		};
	}

	/**
	 * Retourne le rendeur utilisé pour une série.
	 * <p>
	 * @param chartType le type de graphe.
	 * @return le rendeur pour le type.
	 */
	private ChartSeriesRenderer getTypeRenderer(ChartType chartType) {
        return typeRenderers.get(chartType);
	}

	protected int getXPixelForIndex(int index) {
        ChartAxis axis = chartData.getAxis(ChartAxis.AxisType.X);
        if (axis.getDateFormat() != null) {
    		// Date axes place the index by its date-scale value relative to the axis start. Other
    		// axes use the index relative to the floored start. Example: start 2.6 and index 5
    		// give 3*xScale.
    		long currentIdx = (long)(chartData.getDateScale().getValue(index) - axis.getStart());
    		return originX + (int)Math.ceil(currentIdx * xScale);
        } else {
        	index -= getFloorValue(axis);
        }
        return originX + (int)Math.ceil(index * xScale);
	}

	/**
	 * @param axis
	 * @return la valeur de début de l'axe arrondie à l'entier inférieur
	 *         (convertie en index pour un axe de dates).
	 */
	protected final int getFloorValue(ChartAxis axis) {
		double min = axis.getStart();
        if (axis.getDateFormat() != null) {
        	return chartData.getIndexOfValue((long)Math.floor(min));
        } else {
        	return (int)Math.floor(min);
        }
	}

	/**
	 * Réduit le plotRect pour que la longueur de chaque axe soit un multiple exact
	 * de l'espacement entre les graduations.
	 */
	private final void reserveLabelSpace()
	{
		ChartAxis sa;
		ChartAxisRenderer sar;
		int ls;
		int length = seriesRenderers.length;
		int m;
		for (int idx = 0; idx < length; ++idx) {
			sar = seriesRenderers[idx];
			sa = sar.getAxis();
			if (sa.getOrientation() == ChartAxis.AxisOrientation.HORIZONTAL) {
				m = plotRect.getWidth();
			} else {
				m = plotRect.getHeight();
			}
			// Remainder after fitting (labelCount-1) whole tick spacings. Example: width 305,
			// spacing 30, 11 labels gives 305-300=5, so the right edge moves in 5 px. Vertical
			// axes trim the top so the bottom edge and the Y origins stay put.
			ls = m - sar.getTickSpacing(m) * (sar.getLabelCount() - 1);
			if (ls != 0) {
				if (sa.getOrientation() == ChartAxis.AxisOrientation.HORIZONTAL) {
					plotRect.setRight(plotRect.getRight() - ls);
				} else {
					plotRect.setTop(plotRect.getTop() + ls);
				}
			}
		}
	}


	/**
	 * Tente de trouver un rendeur d'axe en fonction de son type
	 * ({@link ChartAxis.AxisType}) parmi ceux construits.
	 * <p>
	 * @param type le type d'axe souhaité.
	 * @return le rendeur ou null si pas trouvé.
	 */
	protected ChartAxisRenderer getAxisRenderer(ChartAxis.AxisType type) {
		if (seriesRenderers != null) {
			int length = seriesRenderers.length;
			for (int i = 0; i < length; i++) {
				ChartAxisRenderer res = seriesRenderers[i];
				if (res.getAxis().getType() == type) {
					return res;
				}
			}
		}
		return null;
	}

	protected ChartAxisRenderer findAxisRenderer(ChartAxis axis) {
		if (seriesRenderers != null) {
			int nra = seriesRenderers.length;
			for (int idx = 0; idx < nra; ++idx) {
				ChartAxisRenderer lar = seriesRenderers[idx];
				if (lar.getAxis() == axis) {
					return lar;
				}
			}
		}
		return null;
	}

	/**
	 * Retourne la valeur de début de l'axe des Y (ou Y2).
	 * <p>
	 * @param secondary true pour l'axe des Y secondaire.
	 * @return la valeur de début, 0 si l'axe n'existe pas.
	 */
	protected final double primaryAxisOrigin(boolean secondary) {
		ChartAxisRenderer axisRenderer = getAxisRenderer(secondary ? ChartAxis.AxisType.Y2
				: ChartAxis.AxisType.Y);
		if (axisRenderer == null) {
			return 0.0;
		}
		return axisRenderer.getAxis().getStart();
	}

	/**
	 * Retourne la valeur de début de l'axe des X (ou X2).
	 * <p>
	 * @param secondary true pour l'axe des X secondaire.
	 * @return la valeur de début, 0 si l'axe n'existe pas.
	 */
	protected final double secondaryAxisOrigin(boolean secondary) {
		ChartAxisRenderer axisRenderer = getAxisRenderer(secondary ? ChartAxis.AxisType.X2
				: ChartAxis.AxisType.X);
		if (axisRenderer == null) {
			return 0.0;
		}
		return axisRenderer.getAxis().getStart();
	}

	/**
     * Convertit une position X dans le graphe en valeur de série.
     * <p>
     * @param plotLeft la position en X.
     * @param floor true pour arrondir à l'entier inférieur la valeur de début de l'axe.
     * @return la valeur calculée en fonction de l'origine plotRect.
     */
    public final double pixelToXValue(int plotLeft, boolean floor) {
		// A zero scale (no layout yet, or no usable axis) returns 0 instead of dividing by zero.
		if (xScale == 0.0) {
			return 0.0;
		}
		double xAxisValue = secondaryAxisOrigin(false);
		if (floor) {
			xAxisValue = Math.floor(xAxisValue);
		}
		// Both positions are made relative to plotRect, so this is (x-originX)/xScale plus the
		// axis start. Example: originX 50, xScale 10, start 0, x 85 gives 3.5.
		return ((double)toPlotLeft(plotLeft) - toPlotLeft(originX))/xScale + xAxisValue;
    }

	/**
	 *
	 * @param value la valeur de la série.
	 * @return la position en X correspondante.
	 */
    public final int xValueToPixel(double value)
    {
        return (int)Math.round(originX + (value - secondaryAxisOrigin(false)) * xScale);
    }

    /**
     *
     * @param plotTop la position en Y.
     * @return la valeur de série.
     */
    public final double pixelToYValue(int plotTop)
    {
		if (yScale == 0.0)
		{
		    return 0.0;
		}
		// Screen Y grows downward, so values increase as the pixel moves up toward plotRect's top.
		return ((double)pixelToPlotTop(primaryOriginY) - pixelToPlotTop(plotTop)) / yScale + primaryAxisOrigin(false);
    }

    /**
     *
     * @param value la valeur de la série.
     * @return la position en Y correspondante.
     */
    public final int yValueToPixel(double value)
    {
        return (int)Math.round(primaryOriginY - (value - primaryAxisOrigin(false)) * yScale);
    }

    /**
     *
     * @param plotTop la position en Y.
     * @return la valeur de série sur l'axe des Y secondaire.
     */
    public final double pixelToSecondaryYValue(int plotTop)
    {
		if (secondaryYScale == 0.0)
		{
		    return 0.0;
		}
		return ((double)pixelToPlotTop(secondaryOriginY) - pixelToPlotTop(plotTop)) / secondaryYScale + primaryAxisOrigin(true);
    }

    /**
     *
     * @param value la valeur de la série.
     * @return la position en Y correspondante sur l'axe des Y secondaire.
     */
    public final int secondaryYValueToPixel(double value)
    {
        return (int)Math.round(secondaryOriginY - (value - primaryAxisOrigin(true)) * secondaryYScale);
    }

	/**
	 * Position en Y relative au haut du plotRect.
	 */
	protected final int pixelToPlotTop(int y)
	{
		return plotRect != null ? y - plotRect.getTop() : y;
	}

	/**
	 * Position en X relative à la gauche du plotRect.
	 */
	protected final int toPlotLeft(int x)
	{
		return plotRect != null ? x - plotRect.getLeft() : x;
	}

	private boolean isClipNeeded() {
		// Charts without bars are always clipped to plotRect.
		if (!typeRenderers.containsKey(ChartType.BAR) && !typeRenderers.containsKey(ChartType.STACKED_BAR)) {
        	return true;
        }
		// Les valeurs affichées sur les barres peuvent déborder du plotRect => on ne clippe pas.
        return !chartData.getConfig().isValueShown();
	}

	/**
	 * Nombre de labels à afficher sur un axe.
	 * <p>
	 * @return le nombre de labels, jamais supérieur à countHint.
	 */
	protected final int getAxisLabelCount(int countHint, ChartAxis axis) {
		int s = (int)Math.floor(axis.getMin());
		// Counts the integer positions covering [min, max]. Example: min -1.5, max 3.2 give -2..4,
		// that is 7 labels, capped by countHint.
		int y = (int)Math.ceil(axis.getMax()) + 1;
		y -= s;
		// Le nombre de labels ne doit jamais être supérieur au nombre de labels demandés.
		return Math.min(countHint, y);
	}

	/**
	 * Dessine les lignes de la grille si elles sont activées dans {@link ChartConfig#isXGridVisible()}
	 * et {@link ChartConfig#isYGridVisible()}.
	 * <p>
	 * @param canvas
	 * @param config
	 * @param plotRect le cadre réel de travail.
	 */
	private void drawGrid(Canvas canvas, ChartConfig config, LabelBounds plotRect) {
        ChartAxisRenderer axisRenderer;
        // Stroke width is saved and restored so the grid does not change the shared paint for
        // later drawing.
        float strokeWidth = paint.getStrokeWidth();
        paint.setStrokeWidth(DisplayMetrics2.STROKE_WIDTH);
        if (config.isXGridVisible()) {
            axisRenderer = getAxisRenderer(ChartAxis.AxisType.X);
            if (axisRenderer != null) {
				int ticCount = axisRenderer.getLabelCount();
				int ticSpacing = axisRenderer.getTickSpacing(axisRenderer.getAxisLength(plotRect));

				paint.setColor(config.getLineColor().toArgb());
				applyLineStyle(config.getXGridLineStyle(), true);

				int xpos = plotRect.getLeft();
				final int plotTop = plotRect.getTop();
				final int plotBottom = plotRect.getBottom();
				int onum = 0;
				DateScale ts = axisRenderer.getTimeScale();
				for (int idx = 0; idx < ticCount; ++idx) {
					// The grid line at the X origin is skipped only when that axis's display mode
					// is 1.
					if (xpos != originX || config.getAxisDisplayMode(axisRenderer.getAxis()) != 1) {
						canvas.drawLine(xpos, plotTop, xpos, plotBottom, paint);
					}
					// Le premier intervalle d'une échelle non alignée a sa propre largeur.
			        if (idx == onum && ts != null && !ts.isAligned()) {
			        	xpos += ts.getFirstTickOffset(ticSpacing, axisRenderer.zoom);
			        } else {
			        	xpos += ticSpacing;
			        }
				}
				// The dash effect is cleared so the frame edges below are drawn solid.
				if (paint.getPathEffect() != null) {
					paint.setPathEffect(null);
				}
				// Without a Y grid, the top and bottom edges are drawn to close the frame.
				if (!config.isYGridVisible()) {
					canvas.drawLine(plotRect.getLeft(), plotRect.getTop(), plotRect.getRight(), plotRect.getTop(), paint);
					canvas.drawLine(plotRect.getLeft(), plotRect.getBottom(), plotRect.getRight(), plotRect.getBottom(), paint);
				}
            }
        }

        if (config.isYGridVisible()) {
            axisRenderer = getAxisRenderer(ChartAxis.AxisType.Y);
            if (axisRenderer != null) {
                int labelCount = axisRenderer.getLabelCount();
                int labelSpacing = axisRenderer.getTickSpacing(axisRenderer.getAxisLength(plotRect));
                paint.setColor(config.getLineColor().toArgb());
                applyLineStyle(config.getYGridLineStyle(), true);

				// Y grid lines run upward from the bottom edge, one tick spacing apart.
				int ypos = plotRect.getBottom();
				int xpos = plotRect.getLeft();
				int rightX = plotRect.getRight();
                for (int idx = 0; idx < labelCount; ++idx) {
					if (ypos != primaryOriginY || config.getAxisDisplayMode(axisRenderer.getAxis()) != 1) {
						canvas.drawLine(xpos, ypos, rightX, ypos, paint);
					}
					ypos -= labelSpacing;
                }
				if (paint.getPathEffect() != null) {
					paint.setPathEffect(null);
				}
				// Pas de grille en X => on ferme le cadre sur les côtés
				if (!config.isXGridVisible() && config.getAxisDisplayMode(axisRenderer.getAxis()) == 1) {
					canvas.drawLine(plotRect.getLeft(), plotRect.getTop(), plotRect.getLeft(), plotRect.getBottom(), paint);
					canvas.drawLine(plotRect.getRight(), plotRect.getTop(), plotRect.getRight(), plotRect.getBottom(), paint);
				}
            }
        }
        if (paint.getStrokeWidth() != strokeWidth) {
        	paint.setStrokeWidth(strokeWidth);
        }
    }

	@Override
	public boolean positionTooltip(LabelBounds rect, int x, int y, ChartConfig config)
	{
		// The y argument is used as the series index. The renderer for that series' chart type
		// does the placement.
		WDChartSeries serie = chartData.getSeries(y, false);
		ChartType ct = serie.getChartType();
        ChartSeriesRenderer lr = getTypeRenderer(ct);
        return lr.positionTooltip(rect, x, y, config);
	}
}
