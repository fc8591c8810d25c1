/*
 * Lays out and paints the bars of a bar chart on an Android Canvas, and answers hit-test, anchor
 * and tooltip queries about them. prepare sets barGap and barWidth from the x-axis tick spacing;
 * both stay zero until it runs, and computeBarRect reads them. drawSeries, hitTest,
 * getPointPosition and positionTooltip all turn a value into a rectangle through computeBarRect.
 * That method writes into the shared barRect field and, when isStacked returns true, also into
 * stackTotals, the running total per x index. Stacked queries therefore replay the series from the
 * first one up to the one asked for, so the totals beneath it are rebuilt first.
 */
package fr.pcsoft.wdjava.ui.champs.chart.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import colors.ColorUtils;
import colors.ColorValue;
import fr.pcsoft.wdjava.core.utils.collection.StackedValueBuffer;
import fr.pcsoft.wdjava.ui.champs.chart.ChartConstants;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartAxis;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.masque.FormatMask;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;
import fr.pcsoft.wdjava.ui.utils.TextDrawUtils;
import fr.pcsoft.wdjava.ui.utils.geometry.LabelBounds;

/**
 * Series renderer for grouped/stacked bar charts.
 * Each visible series draws its own bar per x-base; stacked charts accumulate
 * positive/negative values per base using stackTotals.
 */
public class BarSeriesRenderer extends ChartSeriesRenderer {

    // Reused per-index accumulator for stacked charts
    protected StackedValueBuffer stackTotals = null;

    /**
     * Width in pixels of one bar, set by prepare; in grouped mode it is also the horizontal step
     * between the slots of a group.
     */
    private int barWidth = 0;
    /**
     * Pixels left empty at the left of each x position before the first bar; prepare resolves the
     * -1 setting to a computed gap.
     */
    private int barGap = 0;
    /**
     * Scratch rectangle that every computeBarRect caller reads right after the call; its value is
     * only meaningful until the next call.
     */
    private LabelBounds barRect = new LabelBounds();

    public BarSeriesRenderer(AxesChartRenderer axesRenderer) {
        super(axesRenderer);
    }

    // =========================================================================
    // Abstract / overridable hooks
    // =========================================================================

    /**
     * Returns true when this renderer draws stacked bars.
     */
    protected boolean isStacked() { return false; }

    // =========================================================================
    // Drawing
    // =========================================================================

    /**
     * Draws the bars of one series.
     *
     * <p>Iterates the visible x-range, computes each bar rectangle
     * via {@link #computeBarRect}, and fills it with the appropriate gradient,
     * image, or solid colour. If {@code showValues} is set, the formatted value
     * is drawn above (or inside, for stacked bars) each bar.</p>
     *
     * <p>Stacked charts accumulate positive and negative values into a
     * {@link StackedValueBuffer} so that each bar is drawn on top of the
     * previous one.</p>
     *
     * <p>Corner rounding is applied to non-stacked bars when the chart's
     * corner style is 1.</p>
     */
    @Override
    protected void drawSeries(Canvas canvas, int firstSeriesIdx, ChartConfig cfg) {
        // The canvas drawing calls below change the shared Paint's style, colour, alpha and
        // shader, so the caller's alpha is restored at the end.
        ChartData   data   = axesRenderer.getChartData();
        ChartAxis   xAxis  = data.getAxis(ChartAxis.AxisType.X);
        Paint       paint  = axesRenderer.getPaint();
        LabelBounds rect   = axesRenderer.getPlotRect();

        WDChartSeries firstSeries = data.getSeries(firstSeriesIdx, false);
        int nbValues = firstSeries.getNbValues();

        // When no x label is visible, the method returns before stackTotals is allocated.
        int visibleCount = axesRenderer.getAxisLabelCount(firstSeries.getNbValues(), xAxis);
        if (visibleCount == 0) return;

        boolean stacked = isStacked();
        // The buffer is created only while the field is still null, so later calls reuse the first
        // buffer and its size.
        if (stacked && stackTotals == null) {
            stackTotals = new StackedValueBuffer(visibleCount);
        }

        // Saved here so that the alpha of the shared Paint can be put back after the loop.
        int defaultAlpha = paint.getAlpha();
        int nbSeries = data.getSeriesCount();

        // Series-wide fill, border, gradient and image; per-point colours further down may replace
        // the first three for a single bar.
        ColorValue baseColor = firstSeries.getColor();
        ColorValue border    = resolveBorderColor(baseColor, cfg);
        IWDDegrade grad      = buildDegrade(baseColor, cfg.getDegradeType());
        Drawable   seriesImg = firstSeries.getImageBars();

        boolean showValues = cfg.isValueShown();
        FormatMask formatter = null;
        int textHeight = 0;
        if (showValues) {
            formatter = cfg.getValueFormat();
            // The label font is applied before measuring, so textHeight matches the text drawn
            // later.
            cfg.getLabelFont().applyTo(paint);
            textHeight = (int) Math.ceil(ChartUtils.getTextHeight(paint));
        }

        // Rounding is never used for stacked bars, even when corner style 1 is set.
        boolean rounded = cfg.getCornerStyle() == 1 && !stacked;
        boolean showZeros = cfg.isDisplayZeroValues();
        boolean onSecondary = firstSeries.isOnSecondaryAxis();
        // The origin of the bar's y axis, passed to computeBarRect as the baseline from which bar
        // lengths are measured.
        double firstVisibleY = axesRenderer.primaryAxisOrigin(onSecondary);

        int currentAlpha = defaultAlpha;
        // The first visible index can be negative or past the data; such positions still advance x
        // but draw nothing.
        int firstVisibleIdx = axesRenderer.getFloorValue(xAxis);

        for (int x = 0, xi = firstVisibleIdx; x < visibleCount; x++, xi++) {
            if (xi < 0)        continue;
            else if (xi >= nbValues) break;

            double mainVal = firstSeries.getValueAt(xi);
            float animationFactor = axesRenderer.getProgress();
            // While the animation runs, the bar grows from its old value: with progress 0.5,
            // previous 10 and current 30, mainVal becomes 20.
            if (animationFactor < 1) {
                // Smooth transition by interpolating between previous and current values
                mainVal = mainVal * animationFactor + (1.0F - animationFactor) * firstSeries.getPreviousValueAt(xi);
            }
            // For stacked bars this call also writes the new running total for xi into
            // stackTotals, and the label code reads it back.
            computeBarRect(barRect, mainVal, firstSeriesIdx, xi, firstVisibleY, onSecondary);
            int barX = barRect.getLeft();
            int barY = barRect.getTop();
            int barW = barRect.getWidth();
            int barH = barRect.getHeight();
            // Bars with no width or height are skipped entirely, labels included.
            if (barW <= 0 || barH <= 0) continue;

            if (showValues) {
                // The bar is clipped to the plot rectangle, and the clip is removed at the
                // matching restore before the labels are drawn, so labels may extend past the
                // plot.
                canvas.save();
                canvas.clipRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
            }

            // A series image replaces both the fill and the border.
            if (seriesImg != null) {
                seriesImg.setBounds(barX, barY, barX + barW, barY + barH);
                seriesImg.draw(canvas);
            } else {
                // A per-point fill colour takes priority; its border is the per-point border or,
                // if none is set, one derived from that fill.
                ColorValue colorAt = firstSeries.getPointFillColor(xi);
                ColorValue seriesBorder = null;
                ColorValue seriesColor = colorAt;
                if (seriesColor != null) {
                    seriesBorder = firstSeries.getPointBorderColor(xi);
                    if (seriesBorder == null) {
                        seriesBorder = ColorUtils.deriveBorderColor(seriesColor.toArgb());
                    }
                } else {
                    seriesColor = baseColor;
                    seriesBorder = border;
                }

                // A chart-wide colour for this index overrides both the series and the per-point
                // colours, and the border and gradient are rebuilt from it.
                ColorValue pointColor = data.getPointColors().getColorAt(xi);
                IWDDegrade degrade = grad;
                if (pointColor != null) {
                    seriesColor  = pointColor;
                    seriesBorder = resolveBorderColor(seriesColor, cfg);
                    degrade      = buildDegrade(seriesColor, cfg.getDegradeType());
                }

                // A transparent colour forces alpha 0; otherwise the series alpha is used for the
                // fill and the border.
                currentAlpha = seriesColor.isTransparent() ? 0 : firstSeries.getAlpha();

                // A radius of half the width turns the bar ends into semicircles: a 20-pixel-wide
                // bar gets a radius of 10.
                int r = barW / 2;
                paint.setStyle(Paint.Style.FILL);
                if (degrade != null) {
                    paint.setShader(degrade.createShader(
                            barX, barY, barW, barH));
                    if (rounded)
                        canvas.drawRoundRect((float)barX, (float)barY, (float)(barX + barW), (float)(barY + barH), r, r, paint);
                    else
                        canvas.drawRect((float)barX, (float)barY, (float)(barX + barW), (float)(barY + barH), paint);
                    // The shader is cleared so that the border stroke and the label text are drawn
                    // in plain colour.
                    paint.setShader(null);
                } else {
                    paint.setColor(seriesColor.toArgb());
                    // setColor also replaces the alpha with the colour's own, so the series alpha
                    // is applied again after it.
                    if (paint.getAlpha() != currentAlpha) paint.setAlpha(currentAlpha);
                    if (rounded)
                        canvas.drawRoundRect((float)barX, (float)barY, (float)(barX + barW), (float)(barY + barH), r, r, paint);
                    else
                        canvas.drawRect((float)barX, (float)barY, (float)(barX + barW), (float)(barY + barH), paint);

                }
                // The border is stroked over the same shape as the fill.
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(seriesBorder.toArgb());
                if (defaultAlpha != currentAlpha) paint.setAlpha(currentAlpha);
                if (rounded)
                    canvas.drawRoundRect((float)barX, (float)barY, (float)(barX + barW), (float)(barY + barH), r, r, paint);
                else
                    canvas.drawRect((float)barX, (float)barY, (float)(barX + barW), (float)(barY + barH), paint);
            }

            // Value labels
            if (showValues) {
                // Balances the save made before the bar was drawn; both are guarded by the same
                // showValues flag.
                canvas.restore();

                paint.setColor(cfg.getLabelColor().toArgb());
                paint.setStyle(Paint.Style.FILL);
                if (stacked) {
                    // Already holds the total including this series, because computeBarRect stored
                    // it for this index.
                    double stackBase = stackTotals.get(xi);
                    if (mainVal != 0.0 || showZeros) {
                        String label = ChartUtils.formatValue(
                                stackBase > 0.0 ? Math.abs(mainVal) : -Math.abs(mainVal), formatter, true);
                        if (cfg.isLabelVertical()) {
                            // The vertical label is centred in the bar, with the text height used
                            // as the width of the rotated text.
                            int tx = barX + (barW - textHeight) / 2;
                            int ty = barY + barH / 2;
                            TextDrawUtils.drawVerticalText(canvas, label, tx, ty, Paint.Align.CENTER, paint);
                        } else {
                            int ty = barY + (barH - textHeight) / 2;
                            TextDrawUtils.drawText(canvas, label, barX + barW / 2, ty, Paint.Align.CENTER, paint);
                        }
                    }
                    // Draw total on last stacked series
                    if (firstSeriesIdx == nbSeries - 1) {
                        String totalLabel = ChartUtils.formatValue(stackBase, formatter, true);
                        if (cfg.isLabelVertical()) {
                            int tx = barX + (barW - textHeight) / 2;
                            // For a negative total the vertical text is placed below the bar end,
                            // offset by the text length plus the margin; for a positive one, just
                            // above the bar top.
                            int ty = stackBase < 0.0
                                    ? barY + barH + (int) Math.ceil(paint.measureText(totalLabel)) + ChartConstants.LABEL_MARGIN
                                    : barY - ChartConstants.LABEL_MARGIN;
                            TextDrawUtils.drawVerticalText(canvas, totalLabel, tx, ty, Paint.Align.LEFT, paint);
                        } else {
                            // Negative totals go just under the bar bottom and positive ones one
                            // text height above the bar top.
                            int ty = stackBase < 0.0 ? barY + barH : barY - textHeight;
                            TextDrawUtils.drawText(canvas, totalLabel, barX + barW / 2, ty, Paint.Align.CENTER, paint);
                        }
                    }
                } else {
                    // Non-stacked: omit value if bar extends past the plot area
                    boolean cutPositive = mainVal >= 0.0 && barRect.getTop() < rect.getTop();
                    boolean cutNegative = mainVal < 0.0 && barRect.getBottom() > rect.getBottom();
                    if (!cutPositive && !cutNegative) {
                        String label = ChartUtils.formatValue(mainVal, formatter, true);
                        if (cfg.isLabelVertical()) {
                            int tx = barX + (barW - textHeight) / 2;
                            int ty = (mainVal < 0.0)
                                    ? barY + barH + (int) Math.ceil(paint.measureText(label)) + ChartConstants.LABEL_MARGIN
                                    : barY - ChartConstants.LABEL_MARGIN;
                            TextDrawUtils.drawVerticalText(canvas, label, tx, ty, Paint.Align.LEFT, paint);
                        } else {
                            // Negative labels go under the bar and positive ones one text height
                            // above it, centred horizontally on the bar.
                            int ty = (mainVal < 0.0) ? barY + barH : barY - textHeight;
                            TextDrawUtils.drawText(canvas, label, barX + barW / 2, ty, Paint.Align.CENTER, paint);
                        }
                    }
                }
            }
        }

        // Puts back the alpha found on entry when the loop left another one on the shared Paint.
        if (currentAlpha != defaultAlpha) paint.setAlpha(defaultAlpha);
    }

    /**
     * The low 32 bits of the hitTest result hold the global series index, so the int cast keeps
     * only that; -1 when nothing was hit.
     */
    @Override
    public int getSeriesIndexAt(int x, int y) {
        return (int) hitTest(x, y, true);
    }

    /**
     * The high 32 bits hold the value index; the arithmetic shift keeps the sign, so a miss (the
     * whole long being -1) gives -1.
     */
    @Override
    public int getValueIndexAt(int x, int y) {
        return (int) (hitTest(x, y, true) >> 32);
    }

    /**
     * Returns the bar's anchor point packed as x in the high 32 bits and y in the low 32 bits.
     */
    @Override
    protected long getPointPosition(double mainVal, double baseVal, int serieIdx, int xi, boolean onSecondary) {
        // Stacked bars depend on the series below them, so the series of this chart type are
        // replayed from the first up to the slot of serieIdx, rebuilding stackTotals on the way;
        // barRect then holds the target bar.
        if (isStacked()) {
            ChartData data = axesRenderer.getChartData();
            ChartType chartType = getChartType();
            int lastSerieIdx = data.getSerieSlot(serieIdx, chartType);
            int nbSeries = data.getSeriesCount(chartType);
            for (int i=0; i<nbSeries; i++) {
                WDChartSeries series = data.getSeries(i, getChartType(), false);
                computeBarRect(barRect, series.getValueAt(xi), data.getGlobalSeriesIndex(i, chartType), xi, axesRenderer.primaryAxisOrigin(series.isOnSecondaryAxis()), series.isOnSecondaryAxis());
                if (i == lastSerieIdx) break;
            }
        } else {
            computeBarRect(barRect, mainVal, serieIdx, xi, baseVal, onSecondary);
        }
        // Masking y with 0xFFFFFFFFL stops a negative y from being sign-extended over the x half:
        // without it, y = -1 would make the whole result -1.
        return ((long)barRect.getAnchorX()<<32) | (barRect.getAnchorY() & 0xFFFFFFFFL);
    }

    /**
     * Here x is used as the value index and y as the series index.
     */
    @Override
    public boolean positionTooltip(LabelBounds tooltipRect, int x, int y, ChartConfig cfg) {
        ChartData data = axesRenderer.getChartData();
        // As in getPointPosition, a stacked bar is located by replaying the series up to the
        // requested slot.
        if (isStacked()) {
            ChartType chartType = getChartType();
            int lastSerieIdx = data.getSerieSlot(y, chartType);
            int nbSeries = data.getSeriesCount(chartType);
            for (int i=0; i<nbSeries; i++) {
                WDChartSeries series = data.getSeries(i, getChartType(), false);
                computeBarRect(barRect, series.getValueAt(x), data.getGlobalSeriesIndex(i, chartType), x, axesRenderer.primaryAxisOrigin(series.isOnSecondaryAxis()), series.isOnSecondaryAxis());
                if (i == lastSerieIdx) break;
            }
        } else {
            WDChartSeries series = data.getSeries(y, false);
            double mainVal = series.getValueAt(x);
            computeBarRect(barRect, mainVal, y, x, axesRenderer.primaryAxisOrigin(series.isOnSecondaryAxis()), series.isOnSecondaryAxis());
        }
        // Returns false for an empty bar, so no tooltip is placed.
        if (barRect.getWidth() == 0 || barRect.getHeight() == 0) return false;

        // The tooltip goes to the left of the bar, separated by BAR_PADDING, and switches to the
        // right side when it would start left of the plot area.
        int tx = barRect.getLeft() - ChartConstants.BAR_PADDING- tooltipRect.getWidth();
        if (tx < axesRenderer.getPlotRect().getLeft()) {
            tx = barRect.getRight() + ChartConstants.BAR_PADDING;
        }
        // In multiple-crosshair mode the tooltip keeps its current top; otherwise it is aligned on
        // the bar's vertical middle. In both cases it is then raised by its own height plus the
        // padding.
        int ty = (axesRenderer.getCrosshairMode(cfg) == ChartConstants.CrosshairMode.MULTIPLE_CROSSHAIRS ? tooltipRect.getTop()
               : barRect.getTop() + barRect.getHeight() / 2) - ChartConstants.BAR_PADDING - tooltipRect.getHeight();
        tooltipRect.moveTo(tx, ty, true);
        return true;
    }

    // =========================================================================
    // Bar geometry
    // =========================================================================

    /**
     * Computes the on-screen rectangle of a single bar and writes
     * the result into {@code out} (x, y, width, height in screen pixels).
     * The layout depends on whether bars are stacked.
     *
     * @param out element to set with the result
     * @param value value of the data point
     * @param serieIdx series index
     * @param xi index of the data point on the x-axis
     * @param baseValue baseline value
     * @param onSecondary true if the series uses the secondary y-axis
     */
    private final void computeBarRect(LabelBounds out, double value, int serieIdx, int xi, double baseValue,
            boolean onSecondary) {
        // The secondary axis has its own scale, so series on it are sized in its pixels.
        final double scale = onSecondary ? axesRenderer.getSecondaryYScale() : axesRenderer.getYScale();

        // Pixel height of the bar from baseY:
        // positive → grows upward from baseY; negative → grows downward from baseY
        int barLen = (int) Math.ceil((value > 0.0 ? Math.max(0.0, value - baseValue) : Math.abs(value)) * scale);

        // Every bar starts at its x position plus the gap; grouped bars are shifted further by
        // their slot below.
        int barX = axesRenderer.getXPixelForIndex(xi) + barGap;
        int barY = axesRenderer.getPrimaryOriginY();
        // Each stacked call stores a running total, so the series must be processed from the first
        // one of this chart type upward, which restarts the stack.
        if (isStacked()) {
            // A series after the first one builds on the stored total, provided xi fits in the
            // buffer; the first series starts a new stack from the origin.
            if ((serieIdx>axesRenderer.getChartData().getGlobalSeriesIndex(0, getChartType())) && xi<stackTotals.size()) {
                double lastStacked = stackTotals.get(xi);
                if (lastStacked>0.0) {
                    // Place the bar on top of the positive stack
                    barY = barY - (int) Math.ceil(Math.max(0.0, lastStacked - baseValue) * scale) - barLen;
                    value = lastStacked + Math.abs(value);
                } else if (lastStacked<0.0) {
                    // On a negative stack the bar starts below the pixels already used and extends
                    // downward; its magnitude is subtracted from the total.
                    barY += (int) Math.ceil(Math.abs(lastStacked) * scale);
                    value = lastStacked - Math.abs(value);
                } else if (value>0.0) {
                    barY -= barLen;
                }
            } else if (value>0.0) {
                barY -= barLen;
            }
            // Stores the total so far, or the raw value for the first series, for the next series
            // and for the label code in drawSeries.
            this.stackTotals.set(value, xi);
        } else {
            // Grouped bars: shift by the series slot within the group
            barX = barX + barWidth * (axesRenderer.getChartData().getSerieSlot(serieIdx, getChartType()));
            if (value>0.0) {
                barY -= barLen;
            }
        }

        // The rectangle is barWidth wide and barLen high from barY; barY is the top for positive
        // bars and the origin for negative ones.
        out.set(barX, barY, barX + barWidth, barY + barLen);
    }

    @Override
    protected ChartType getChartType() {
        return ChartType.BAR;
    }

    // =========================================================================
    // Layout
    // =========================================================================

    @Override
    public final long hitTest(int x, int y, boolean findSerie) {
        // The result packs the value index in the high 32 bits and the global series index in the
        // low 32 bits, both -1 on a miss.
        ChartData data = axesRenderer.getChartData();
        // The pixel is converted to an x value and floored, so any point inside an x step maps to
        // that step's index.
        int xi = (int) Math.floor(axesRenderer.pixelToXValue(x, true));
        int serieIdx = -1;
         if (xi >= 0) {
             ChartType chartType = getChartType();
             int nbSeries = data.getSeriesCount(chartType);
             // Series are tested in order and the first rectangle containing the point wins;
             // series with no value at xi are skipped.
             for (int i=0; i<nbSeries; i++) {
                 WDChartSeries series = data.getSeries(i, chartType, false);
                 if (xi<series.getNbValues()) {
                     double mainVal = series.getValueAt(xi);
                     double baseVal = axesRenderer.primaryAxisOrigin(series.isOnSecondaryAxis());
                     // For stacked bars, testing the series in order also rebuilds the running
                     // totals, so each rectangle sits on the ones before it.
                     computeBarRect(barRect, mainVal, data.getGlobalSeriesIndex(i, chartType), xi, baseVal, series.isOnSecondaryAxis());
                     if (barRect.contains(x, y)) {
                         serieIdx = i;
                         break;
                     }
                 }
             }
         }
         // On a miss the value index is reset too, so callers get -1 in both halves.
         if (serieIdx<0) {
             xi = -1;
         } else {
             // The loop counts series within this chart type; the result is converted to the
             // chart-wide index.
             serieIdx = data.getGlobalSeriesIndex(serieIdx, getChartType());
         }
         return (((long)xi)<<32)|(serieIdx&0xFFFFFFFFL);
    }

    /**
     * Builds the gradient for a bar fill colour based on the chart's degrade type setting.
     * Returns {@code null} when no gradient is requested.
     */
    private final IWDDegrade buildDegrade(ColorValue baseColor, int degradeType) {
        // Two settings produce a two-stop gradient from the base colour to its best-contrasting
        // colour, one at angle 90 and one at angle 0. Any other value returns null, and drawSeries
        // then fills with a plain colour.
        switch (degradeType) {
            case 1048576: {
                // The colours are converted to BGR order before being passed to the gradient
                // factory.
                int[] colors = new int[] { ColorUtils.toBGR(baseColor.toArgb()),
                        ColorUtils.toBGR(ColorUtils.getBestContrastingColor(baseColor.toArgb()).toArgb()) };
                return WDDegradeFactory.creerDegrade_GEN(colors, 90, null);
            }
            case 2097152: {
                int[] colors = new int[] { ColorUtils.toBGR(baseColor.toArgb()),
                        ColorUtils.toBGR(ColorUtils.getBestContrastingColor(baseColor.toArgb()).toArgb()) };
                return WDDegradeFactory.creerDegrade_GEN(colors, 0, null);
            }
        }
        return null;
    }

    /**
     * Resolves the border colour for a bar, either derived from the base colour
     * (when {@code darkenBorder} is on) or using the explicit border colour from config.
     */
    private final ColorValue resolveBorderColor(ColorValue baseColor, ChartConfig cfg) {
        // When isDarkenBorder is set, the border uses the best-contrasting colour of the fill
        // rather than the configured border colour.
        return cfg.isDarkenBorder() ? ColorUtils.getBestContrastingColor(baseColor.toArgb()) : cfg.getBorderColor();
    }

    @Override
    public boolean prepare(ChartConfig cfg) {
        ChartData   data  = axesRenderer.getChartData();
        // A configured gap of -1 is replaced with a computed one below.
        barGap = cfg.getBarGap();
        ChartAxisRenderer axis = axesRenderer.getAxisRenderer(ChartAxis.AxisType.X);

        /* Compute bar dimensions */
        int plotWidth = axis.getTickSpacing(axis.getAxisLength(axesRenderer.getPlotRect()));
        // The automatic gap leaves about 1/3.22 of the tick spacing for bars. For a spacing of
        // 100: round(31.06) = 31, and the gap is (100 - 31) / 2 = 34.
        if (barGap == -1) barGap = (plotWidth - Math.round(plotWidth / 3.22F)) / 2;
        // If the room left between the two gaps is under MIN_BAR_AREA, the gap is shrunk, but
        // never below MIN_BAR_GAP.
        if ((plotWidth - barGap * 2) < ChartConstants.MIN_BAR_AREA)
            barGap = Math.max(ChartConstants.MIN_BAR_GAP, (plotWidth - ChartConstants.MIN_BAR_AREA) / 2);

        // Subtract gaps at both ends so that bars don't touch the plot edges
        plotWidth -= (barGap << 1);
        // Each plain bar series gets its own slot, and all stacked series share one extra slot.
        int nbGroups  = data.getSeriesCount(ChartType.BAR);
        if (data.getSeriesCount(ChartType.STACKED_BAR)>0)
            ++nbGroups; // One extra group when stacked bars are present
        // Example: 32 pixels left after the gaps and two groups give 16 pixels per bar, with at
        // least 1 pixel when there are several groups.
        int groupsWidth = nbGroups > 1 ? Math.max(1, (int) Math.floor((double) plotWidth / nbGroups)) : plotWidth;
        barWidth = groupsWidth;

        // A step other than 1 means one tick covers several units, so the bar width is divided by
        // the number of units per step.
        if (axis.getStep() != 1.0) {
            double xStep = axis.getStep();
            TimeUnitKind timeUnitKind = axis.getAxis().getDateFormat().getTimeUnitKind();

            if (timeUnitKind  != null) {
                int nbTimeUnit;
                switch (timeUnitKind ) {
                    case DATE :
                    case DATETIME:
                        // The step is divided by the number of milliseconds in a day and rounded.
                        // A 7-day step with 16 pixels gives 16 / 7 = 2, since the integer division
                        // happens before Math.round. Steps under half a day are clamped to 1 and
                        // keep the full width.
                        nbTimeUnit = (int) Math.round(xStep / 86_400_000d);
                        if (nbTimeUnit < 1) {
                            nbTimeUnit = 1;
                            barWidth = Math.round(groupsWidth / nbTimeUnit);
                        } else {
                            barWidth = Math.round(groupsWidth / nbTimeUnit);
                        }
                        break;
                    case TIME :
                    case DURATION:
                        // Same rule as for dates, but counted in hours, the number of milliseconds
                        // in an hour.
                        nbTimeUnit = (int) Math.round(xStep / 3_600_000d);
                        if (nbTimeUnit < 1) {
                            nbTimeUnit = 1;
                            barWidth = Math.round(groupsWidth / nbTimeUnit);
                        } else {
                            barWidth = Math.round(groupsWidth / nbTimeUnit);
                        }
                        break;
                    // Any other time unit kind keeps the group width.
                    default:
                        break;
                }
            } else {
                // We adapt the bar width to the xStep
                barWidth = groupsWidth / Math.max(1, (int)Math.round(xStep));
            }

            // The division can reach zero, so the width is kept at least one pixel.
            barWidth = Math.max(1, barWidth);
        }
        return true;
    }
}
