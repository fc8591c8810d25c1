/*
 * Draws a pie or donut chart from the first series of the chart data and answers hit tests and
 * tooltip requests against the last drawing. drawChart sums the absolute values and builds one
 * PieSlice per non-zero value when any text is shown. It shrinks the radius so that the label
 * boxes fit the plot area, then draws each wedge, its border and its labels clockwise from the
 * start angle. It stores the center, radius and total in fields, and hitTestItem, getAngleAt,
 * containsPoint and insertPercent read them, so they reflect the last drawChart call.
 */
package fr.pcsoft.wdjava.ui.champs.chart.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import colors.ColorUtils;
import colors.ColorValue;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartConstants;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.font.DefaultFont;
import fr.pcsoft.wdjava.ui.masque.FormatMask;
import fr.pcsoft.wdjava.ui.utils.TextDrawUtils;
import fr.pcsoft.wdjava.ui.utils.geometry.LabelBounds;

/**
 * Moteur de rendu des diagrammes secteurs (Pie chart) et anneaux (Donut chart).
 */
public class PieChartRenderer extends ChartRenderer {

	// Libellés d'une tranche et leur placement autour du camembert
	private final class PieSlice {
		/**
		 * Empty or null strings passed to the setters leave these null, so countLines and
		 * drawLabels only see lines that hold text.
		 */
		private String label1=null;
		private String label2=null;
		private String label3=null;
		/**
		 * Both alignments are chosen once in the constructor from the slice's mid angle: 0/1/2
		 * means left/center/right horizontally and top/center/base vertically.
		 */
		private int align=0;
		private int verticalAlign=0;
		/**
		 * Stored as radians of (90 - mid angle in degrees), so that sin gives the x factor and cos
		 * gives the y factor of the screen position.
		 */
		private double angle = 0;
		private double maxWidth=0; // Va stocker la largeur la plus élevé des labels de la tranche


		/**
		 * Fills pPosition with the label box anchored on a circle of radius
		 * radius+LABEL_SPACING+pRingNo around the center, using the outer class's current center
		 * and radius, so the result changes when drawChart changes the radius.
		 */
		public final void layoutLabels(final int pLabelHeight,final int pRingNo,final LabelBounds pPosition) {
			int lWidth=(int)Math.ceil(maxWidth);
			// sin(90°-θ)=cos θ, so a mid angle of 90° gives angle 0 and the anchor sits straight
			// below the center, since canvas y grows downward.
			int lXLabel=(int)Math.round(PieChartRenderer.this.centerX+(PieChartRenderer.this.radius+ChartConstants.LABEL_SPACING+pRingNo)*Math.sin(angle));
			switch(align) { // Alignement horizontal des labels de la tranche
				case 1:{ // Centré
					// Centered boxes span half the width on each side; with maxWidth 40.3 the
					// width is 41, halved to 20 by integer division, giving left x-20 and right
					// x+20.
					lWidth/=2;
					pPosition.setLeft(lXLabel-lWidth);
					lXLabel+=lWidth;
					break;
				}
				case 2:{ // Droite
					pPosition.setLeft(lXLabel-lWidth);
					break;
				}
				default:{ // Gauche
					pPosition.setLeft(lXLabel);
					lXLabel+=lWidth;
					break;
				}
			}
			pPosition.setRight(lXLabel);

			int lYLabel=(int)Math.round(PieChartRenderer.this.centerY+(PieChartRenderer.this.radius+ChartConstants.LABEL_SPACING+pRingNo)*Math.cos(angle));
			// The box height grows with the number of non-empty lines: with a line height of 14
			// and three labels it is 42.
			int lHeight = pLabelHeight*countLines();
			switch(verticalAlign) { // Alignement vertical
				case 1:{ // Centré
					lHeight/=2;
					pPosition.setTop(lYLabel-lHeight);
					lYLabel+=lHeight;
					break;
				}
				case 2:{ // Base
					pPosition.setTop(lYLabel-lHeight);
					break;
				}
				default:{ // Sommet
					pPosition.setTop(lYLabel);
					lYLabel+=lHeight;
					break;
				}
			}
			pPosition.setBottom(lYLabel);
		}


		/**
		 * pXLabel and pYLabel are the box's left and top as set by layoutLabels; the lines are
		 * drawn as category, then value, then percent, each one line height lower than the one
		 * before.
		 */
		final void drawLabels(final Canvas pCanvas, final int pXLabel, final int pYLabel, final int pLabelHeight) {
			Paint.Align lAlign=Paint.Align.LEFT;
			int lXLabel = pXLabel;

			switch(align) { // Alignement horizontal des labels de la tranche
				case 1:{ // Centré
					// For center or right alignment the anchor moves to the middle or right edge
					// of the box, and Paint.Align makes the text grow from that point.
					lXLabel = (int) (pXLabel+(maxWidth/2));
					lAlign = Paint.Align.CENTER;
					break;
				}
				case 2:{ // Droite
					lXLabel = (int) (pXLabel+maxWidth);
					lAlign = Paint.Align.RIGHT;
					break;
				}
			}

			int lYLabel = pYLabel;
			if(label2!=null) {
				TextDrawUtils.drawText(pCanvas,label2, lXLabel, lYLabel, lAlign, PieChartRenderer.this.paint);
				lYLabel+=pLabelHeight;
			}

			if(label1!=null) {
				TextDrawUtils.drawText(pCanvas,label1, lXLabel, lYLabel, lAlign, PieChartRenderer.this.paint);
				lYLabel+=pLabelHeight;
			}

			if(label3!=null) {
				TextDrawUtils.drawText(pCanvas,label3, lXLabel, lYLabel, lAlign, PieChartRenderer.this.paint);
			}
		}

		final void setLabel1(final String pValue){
			if(!StringUtils.isEmpty(pValue)) {
				label1=pValue;
				updateMaxWidth(pValue);
			}
		}

		/**
		 * maxWidth keeps the widest label measured with the paint's current text settings at the
		 * time the setter is called.
		 */
		private final void updateMaxWidth(final String pText) {
			final double lLength=PieChartRenderer.this.paint.measureText(pText);
			if(lLength>maxWidth) {
				maxWidth=lLength;
			}
		}

		final void setLabel2(final String pValue){
			if(!StringUtils.isEmpty(pValue)) {
				label2=pValue;
				updateMaxWidth(pValue);
			}
		}

		final void setLabel3(final String pValue){
			if(!StringUtils.isEmpty(pValue)) {
				label3=pValue;
				updateMaxWidth(pValue);
			}
		}

		private final int countLines() {
			int lCount=0;
			if(label1!=null) {
				lCount++;
			}
			if(label2!=null) {
				lCount++;
			}
			if(label3!=null) {
				lCount++;
			}
			return lCount;
		}

		/**
		 * Splits the circle into eight 45° sectors around the slice's mid angle, in canvas degrees
		 * (clockwise from 3 o'clock), and puts the label on the side away from the pie.
		 */
		public PieSlice(final double pStartAngle,final double pAngleWidth) {
			super();

			double lAngle=pStartAngle+(pAngleWidth/2);
			double lExternAngle = Math.toRadians(lAngle%360); // Angle externe du milieu de la tranche
			// Rounding gives 0..8; a mid angle of 100° is 1.745 rad, and 1.745/0.785 rounds to 2,
			// the bottom sector, so the label is centered below the pie.
			int lSect = (int)Math.round(lExternAngle/(Math.PI/4)); // Numérotation des secteurs de 0 à 8, dans le sens des aiguilles d'une montre
			switch(lSect) {
				case 1:{
					align = 0; // 0=Alignement à gauche, 1=Alignement au centre, 2=Alignement à droite
					verticalAlign = 0; // 0=Alignement au sommet, 1=Alignement au centre, 2=Alignement à la base
					break;
				}
				case 3:
				case 4:{
					align = 2; // 0=Alignement à gauche, 1=Alignement au centre, 2=Alignement à droite
					verticalAlign = 0; // 0=Alignement au sommet, 1=Alignement au centre, 2=Alignement à la base
					break;
				}
				case 5:{
					align = 2; // 0=Alignement à gauche, 1=Alignement au centre, 2=Alignement à droite
					verticalAlign = 2; // 0=Alignement au sommet, 1=Alignement au centre, 2=Alignement à la base
					break;
				}
				case 6:{
					align = 1; // 0=Alignement à gauche, 1=Alignement au centre, 2=Alignement à droite
					verticalAlign = 2; // 0=Alignement au sommet, 1=Alignement au centre, 2=Alignement à la base
					break;
				}
				case 7:{
					align = 0; // 0=Alignement à gauche, 1=Alignement au centre, 2=Alignement à droite
					verticalAlign = 2; // 0=Alignement au sommet, 1=Alignement au centre, 2=Alignement à la base
					break;
				}
				case 8: // Un angle proche de 360° donne 8
				case 0: {
					align = 0; // 0=Alignement à gauche, 1=Alignement au centre, 2=Alignement à droite
					verticalAlign = 1; // 0=Alignement au sommet, 1=Alignement au centre, 2=Alignement à la base
					break;
				}
				case 2: {
					align = 1; // 0=Alignement à gauche, 1=Alignement au centre, 2=Alignement à droite
					verticalAlign = 0; // 0=Alignement au sommet, 1=Alignement au centre, 2=Alignement à la base
					break;
				}

				default: {
					break;
				}
			}

			// Same mid angle as above, but without the modulo, since sin and cos are periodic.
			angle = pStartAngle+(pAngleWidth/2);

			angle = Math.toRadians(90-angle);
		}
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////////////////////////////////////////////////////////// ATTRIBUT
	// /////////////////////////////////////////////////////////////////////////////////////////////

	protected int centerX = 0;
	/**
	 * Center and radius are recomputed by each drawChart call and read afterwards by hit testing
	 * and label layout.
	 */
	protected int centerY = 0;
	protected int radius = 0;
	/**
	 * Sum of the absolute values of series 0, set during drawing; insertPercent and hitTestItem
	 * divide by it.
	 */
	protected double total=0;

	/**
	 * Cache of the last tooltip position computed by positionTooltip; drawChart resets it so that
	 * a redraw forces a new placement.
	 */
	private int hoveredIndex=-1;
	private int hoverX=0;
	private int hoverY=0;

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////////////////////////////////////////////////////// CONSTRUCTEUR
	// /////////////////////////////////////////////////////////////////////////////////////////////
	public PieChartRenderer(final ChartData pData){
		super(pData);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public int getValueIndexAt(final int pX, final int pY) {
		// The high 32 bits of the packed result hold the slice index; the arithmetic shift keeps
		// -1 when no slice was hit.
		return (int)(hitTestItem(pX,pY, true)>>32);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	protected void drawChart(final Canvas pCanvas,final ChartConfig pDsp) {
		hoveredIndex=-1;
		hoverX=0;
		hoverY=0;

		if(chartData.getSeriesCount()==0) {
			return;
		}
		// Only the first series is drawn, and each of its values becomes one slice.
		final WDChartSeries lSerie = chartData.getSeries(0, false);

		final int lNbPoints=lSerie.getNbValues();
		if(lNbPoints==0) {
			return;
		}

		// Negative values count by their magnitude, so -5 and 5 give slices of the same size.
		total = 0;
		double lValue;
		for(int i=0;i<lNbPoints;i++) {
			lValue = Math.abs(lSerie.getValueAt(i));
			total+=lValue;
		}
		if(total==0) {
			return;
		}

		final int lPaintAlpha = paint.getAlpha();
		double lSliceStart = getStartAngle(pDsp);
		final boolean lShowValue=pDsp.isValueShown();
		final boolean lShowPercent=pDsp.isPercentShown();
		final boolean lShowCategory=pDsp.isCategoryShown();
		final boolean lHasText = lShowValue||lShowPercent||lShowCategory;
		FormatMask lFormatValue=null;
		FormatMask lFormatPourcent=null;
		// Indexed by point number; entries stay null for zero values, which get neither a wedge
		// nor labels.
		PieSlice[] lSlices=null;
		if(lHasText) {
			lSlices = new PieSlice[lNbPoints];
			if(lShowValue) {
				lFormatValue = pDsp.getValueFormat();
			}
			if(lShowPercent) {
				lFormatPourcent = pDsp.getPercentFormat();
			}
			for(int i=0;i<lNbPoints;i++) {
				lValue = Math.abs(lSerie.getValueAt(i));
				if(lValue==0) {
					continue;
				}
				// Each slice's labels are placed from its mid angle, which needs the running start
				// angle accumulated over the earlier non-zero slices.
				final double lAngleWidth = valueToAngle(lValue,total);
				final PieSlice pieSlice = new PieSlice(lSliceStart,lAngleWidth);
				if(lShowCategory) {
					pieSlice.setLabel2(chartData.getCategoryLabel(i));
				}
				if(lShowValue) {
					pieSlice.setLabel1(ChartUtils.formatValue(lValue,lFormatValue, true));
				}
				if(lShowPercent) {
					pieSlice.setLabel3(ChartUtils.formatValue(lValue/total*100,lFormatPourcent, true));
				}

				lSlices[i]=pieSlice;

				lSliceStart+=lAngleWidth;
			}
		}

		// Restarts at the start angle because lSliceStart was already advanced by the label loop.
		double lAngle = getStartAngle(pDsp);

		centerX =plotArea.getLeft()+(plotArea.getWidth()/2);
		centerY =plotArea.getTop()+(plotArea.getHeight()/2);

		// On cherche la plus petite dimension
		radius =Math.min(plotArea.getWidth(), plotArea.getHeight())/2;

		// Too small to hold both the pie margin and the label spacing, so nothing is drawn.
		if(radius<= ChartConstants.PIE_MARGIN+ ChartConstants.LABEL_SPACING) {
			return;
		}
		final LabelBounds lLabelsPosition;
		final LabelBounds lLastLabelsPosition;
		final ColorValue lColorLabel;
		final int lLabelHeight;
		if(lHasText) {
			// The label font is applied to the shared paint before line height and text are
			// measured for drawing.
			final DefaultFont lFont = pDsp.getLabelFont();
			lFont.applyTo(paint);
			lColorLabel=pDsp.getLabelColor();
			lLabelHeight = ChartUtils.getLineHeight(paint);

			lLabelsPosition = new LabelBounds();
			lLastLabelsPosition=new LabelBounds();
			final int lLeft=plotArea.getLeft();
			final int lTop=plotArea.getTop();
			final int lRight=plotArea.getRight();
			final int lBottom=plotArea.getBottom();
			int lMaxDiff=0;

			// Réduction du rayon pour que les libellés restent dans la zone de tracé
			for(int i=0;i<lNbPoints;i++) {
				// The slice offset pushes both the wedge and its labels outward by that many
				// pixels.
				final int lRingNo=pDsp.getSliceOffset(i);
				final PieSlice lSlice=lSlices[i];
				if(lSlice!=null) {
					lSlice.layoutLabels(lLabelHeight,lRingNo,lLabelsPosition);

					// lMaxDiff keeps the largest overflow of any label box past any edge of the
					// plot area.
					if(lLeft-lLabelsPosition.getLeft()>lMaxDiff) {
						lMaxDiff=lLeft-lLabelsPosition.getLeft();
					}
					if(lTop-lLabelsPosition.getTop()>lMaxDiff) {
						lMaxDiff=lTop-lLabelsPosition.getTop();
					}
					if(lLabelsPosition.getRight()-lRight>lMaxDiff) {
						lMaxDiff=lLabelsPosition.getRight()-lRight;
					}
					if(lLabelsPosition.getBottom()-lBottom>lMaxDiff) {
						lMaxDiff=lLabelsPosition.getBottom()-(lBottom);
					}
				}
			}
			// The radius shrinks by the worst overflow; for a plot area of 200 by 150 the radius
			// starts at 75, and a 12 pixel overflow makes it 63 before the margin is taken off.
			radius -=lMaxDiff;
		}else {
			lLabelHeight=0;
			lLabelsPosition = null;
			lLastLabelsPosition=null;
			lColorLabel=null;
		}

		if((radius-= ChartConstants.PIE_MARGIN)<=0) {
			return;
		}

		RectF rect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
		RectF holeRect = null;

		if (pDsp.getChartType() == ChartType.DONUT) {
			// Hole radius is a percentage of the final radius, rounded up: a radius of 60 at 50%
			// gives 30.
			final int lRadius = (int)Math.ceil( ((double) radius) * pDsp.getHolePercent() / 100.0);
			holeRect = new RectF(centerX - lRadius, centerY - lRadius, centerX + lRadius, centerY + lRadius);
		}

		for (int i = 0; i < lNbPoints; i++) {

			lValue = Math.abs(lSerie.getValueAt(i));
			// A ratio below 1 shrinks every sweep and the angles that follow, while total stays
			// the full sum.
			if (drawRatio < 1) { // Ratio de tracé inférieur à 100%
				lValue *= drawRatio;
			}

			if (lValue == 0) {
				continue;
			}

			final double lAngleWidth = valueToAngle(lValue,total);
			final int lRotationIndex = pDsp.getSliceOffset(i);

			final ColorValue lColor = chartData.getPointColor(i);

			// A transparent point color makes the fill and the border fully transparent; otherwise
			// the series alpha is used.
			final int lAlpha;
			if (lColor.isTransparent()) {
				lAlpha = 0;
			} else {
				lAlpha = lSerie.getAlpha();
			}

			final ColorValue lBorderColor = pDsp.isAutoBorderColor() ? ColorUtils.deriveBorderColor(lColor.toArgb()) : pDsp.getBorderColor();

			float lTranslateX=0;
			float lTranslateY=0;

			final int lStyle = pDsp.getFillStyle();
			// These two fill styles use a radial gradient that runs from the derived border color
			// at the center to the slice color at the radius.
			if(lStyle== 1048576 || lStyle== 2097152) { // Remplissage en dégradé radial
				paint.setShader(new RadialGradient(centerX, centerY, radius, ColorUtils.deriveBorderColor(lColor.toArgb()).toArgb(), lColor.toArgb(), Shader.TileMode.CLAMP));
			}else {
				paint.setColor(lColor.toArgb());
				if (paint.getAlpha() != lAlpha) {
					paint.setAlpha(lAlpha);
				}
			}
			// The wedge is moved along its bisector by the offset in pixels; with an offset of 10
			// and a mid angle of 0°, the move is (10, 0).
			if(lRotationIndex>0) { // Tranche décalée du centre
				final double angle= Math.toRadians(90-((lAngleWidth/2)+lAngle));
				final double lDistance = lRotationIndex;

				lTranslateX=((float) (lDistance * Math.sin(angle)));
				lTranslateY=((float) (lDistance * Math.cos(angle)));

				rect.offset(lTranslateX, lTranslateY);
				if (holeRect != null) {
					holeRect.offset(lTranslateX, lTranslateY);
				}
			}

			// This class returns no clip path; when one is given, the canvas state is saved here
			// and restored at the end of the iteration.
			final Path clip=getClipPath(pDsp);
			if(clip!=null) {
				pCanvas.save();
				if(lTranslateX!=0||lTranslateY!=0) {
					clip.offset(lTranslateX, lTranslateY);
				}
				pCanvas.clipPath(clip, getClipMode());
			}

			paint.setStyle(Paint.Style.FILL);

			// useCenter=true closes the arc through the center, so a full wedge is filled.
			pCanvas.drawArc(rect, (float)lAngle, (float)lAngleWidth, true, paint);

			// The shader must be cleared before the border stroke, or the gradient would paint the
			// outline.
			paint.setShader(null);
			paint.setColor(lBorderColor.toArgb());
			if (lPaintAlpha != lAlpha) {
				paint.setAlpha(lAlpha);
			}
			paint.setStyle(Paint.Style.STROKE);
			pCanvas.drawArc(rect, (float)lAngle, (float)lAngleWidth, true, paint);

			if (holeRect != null) {
				// The donut hole gets only a wedge outline in the border paint, with no fill.
				pCanvas.drawArc(holeRect, (float)lAngle, (float)lAngleWidth, true, paint);
			}

			// The moves are undone so the next slice starts again from rectangles centered on the
			// pie.
			if(lTranslateX!=0||lTranslateY!=0) {
				rect.offset(-lTranslateX, -lTranslateY);
				if (holeRect != null) {
					holeRect.offset(-lTranslateX, -lTranslateY);
				}
			}

			// Restores the alpha the paint had on entry, so a transparent slice does not affect
			// the labels or the later slices.
			if (lPaintAlpha != lAlpha) {
				paint.setAlpha(lPaintAlpha);
			}

			if(lHasText) {
				final PieSlice lSlice=lSlices[i];
				// Layout is recomputed because the radius has changed since the first layout pass.
				lSlice.layoutLabels(lLabelHeight,lRotationIndex, lLabelsPosition);

				// Les libellés qui chevauchent les derniers affichés ne sont pas dessinés
				if(i==0 || !LabelBounds.intersects(lLabelsPosition, lLastLabelsPosition)) {
					// A label box is drawn only if it does not overlap the last box that was
					// actually drawn; the first slice's labels are always drawn.
					paint.setStyle(Paint.Style.FILL);
					paint.setColor(lColorLabel.toArgb());

					lSlice.drawLabels(pCanvas, lLabelsPosition.getLeft(), lLabelsPosition.getTop(), lLabelHeight);
					lLastLabelsPosition.set(lLabelsPosition);
				}
			}

			// Advances by the possibly scaled sweep, so the next wedge starts where this one
			// ended.
			lAngle += lAngleWidth;

			if(clip!=null) {
				pCanvas.restore();
			}
		}
	}

	/**
	 * @inheritDoc
	 */
	@Override
	protected int getSeriesCount() {
		// Each point of the first series counts as one legend entry, so colors and labels are
		// looked up per point.
		final WDChartSeries lSerie = chartData.getSeries(0, false);
		return lSerie!=null?lSerie.getNbValues():0;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	protected String getSeriesLabel(final int pPointNo) {
		return chartData.getCategoryLabel(pPointNo);
	}

	/**
	 * Convertit une valeur en angle (en degrés) par rapport au total
	 */
	private final double valueToAngle(final double value,final double total) {
		// For example, 25 out of a total of 200 gives 45°.
		return (value / total) * 360;
	}

	protected Path getClipPath(final ChartConfig pDsp){
		// The null result means drawChart applies no clipping.
		return null;
	}

	/**
	 * Angle (en degrés) du point par rapport au centre du camembert
	 */
	public final double getAngleAt(final int pX,final int pY) {
		// The y axis is negated so that atan2 works in y-up axes; the result is then turned into
		// clockwise degrees to match drawArc.
		final double lAngle = Math.atan2(-(pY - centerY), pX - centerX);
		// A point straight below the center gives atan2 = -π/2 and so 90°; a point straight right
		// gives 0 and so 360°, not 0°.
		double lExternAngle = lAngle < 0 ? Math.abs(lAngle) : 2 * Math.PI - lAngle;

		return Math.toDegrees(lExternAngle);
	}

	public final boolean containsPoint(final int pX, final int pY){
		// Euclidean distance compared with the last drawn radius; the offset of a moved slice is
		// not taken into account.
		final double lRadius = Math.sqrt(Math.pow(centerX - pX, 2) + Math.pow(centerY - pY, 2));
		return lRadius <= radius;
	}

	protected Region.Op getClipMode(){
		return Region.Op.INTERSECT;
	}

	// Renvoie l'indice de la tranche (32 bits de poids fort) et celui de la série (32 bits de poids faible)
	@Override
	public long hitTestItem(final int pX, final int pY, final boolean pIgnoreVisible) {
		// Only series 0 can be hit, and only inside the circle.
		final int lSeriesIndex = getSeriesIndexAt(pX,pY);
		int lPointIndex;
		if (lSeriesIndex >= 0) {
			final WDChartSeries lSerie = chartData.getSeries(lSeriesIndex, false);
			lPointIndex = 0;
			final double lAngle = getAngleAt(pX,pY);
			double lStart = getStartAngle(chartData.getConfig());
			final int lNbPoints = lSerie.getNbValues();
			// Walks the slices clockwise from the start angle using the full, unscaled values,
			// with inclusive bounds at both ends.
			for (; lPointIndex < lNbPoints; lPointIndex++) {
				final double lWidth = valueToAngle(Math.abs(lSerie.getValueAt(lPointIndex)),total);
				double lEnd = lStart + lWidth;

				if (lAngle >= lStart && lAngle <= lEnd) {
					return ((((long) lPointIndex) << 32) | ((long) lSeriesIndex & 4294967295L));
				}

				// A slice that crosses 360° is also tested after shifting it back by whole turns;
				// lStart keeps the shifted value, so later slices continue in the 0..360 range.
				if (lEnd > 360) {
					// Tranche qui dépasse 360° : on la ramène dans l'intervalle [0, 360]
					while (lEnd > 360) {
						lStart -= 360;
						lEnd -= 360;
					}
					if (lAngle >= lStart && lAngle <= lEnd) {
						return ((((long) lPointIndex) << 32) | ((long) lSeriesIndex & 4294967295L));
					}
				}

				lStart += lWidth;
			}
		}
		// No slice was hit: the point index -1 is packed with the series index, which itself is -1
		// outside the circle.
		lPointIndex = -1;

		return ((((long) lPointIndex) << 32) | ((long) lSeriesIndex & 4294967295L));
	}

	/**
	 * @inheritDoc
	 */
	@Override
	protected ColorValue getSeriesColor(final int pRotationIndex) {
		return chartData.getPointColor(pRotationIndex);
	}

	private final double getStartAngle(final ChartConfig pDsp) {
		double lAngle = pDsp.getStartAngle();

		// Negative angles are first brought into (0, 360]: -90 becomes 270.
		if (lAngle < 0) {
			lAngle = lAngle % 360 + 360;
		}

		// Adding 270 makes a configured angle of 0 start at 12 o'clock on the canvas; -90
		// therefore ends at 180°, the left side.
		return (lAngle + 270) % 360;
	}

	@Override
	public int getSeriesIndexAt(final int x, final int y) {
		if (containsPoint(x,y) && chartData.getSeriesCount() > 0) {
			return 0;
		}

		return -1;
	}

	@Override
	public boolean positionTooltip(final LabelBounds pLabel, final int pPointIndex, final int pSeriesIndex,
			final ChartConfig pDisplayParams) {
		// The same slice as the last call reuses the stored position.
		if(pPointIndex==hoveredIndex) { // Pour éviter d'avoir à recalculer la position
			pLabel.moveTo(hoverX, hoverY,true);
			return true;
		}

		// Prefers a spot left of and above pLabel's current position, and moves to the right or
		// below when that would reach the plot area's left or top edge.
		int lXLabel=pLabel.getLeft()-ChartConstants.TOOLTIP_OFFSET-pLabel.getWidth();
		if(lXLabel<=plotArea.getLeft()) {
			lXLabel = pLabel.getLeft()+ChartConstants.TOOLTIP_OFFSET;
		}

		int lYLabel =pLabel.getTop()-ChartConstants.TOOLTIP_OFFSET-pLabel.getHeight();
		if(lYLabel<=plotArea.getTop()) {
			lYLabel=pLabel.getTop()+ChartConstants.TOOLTIP_OFFSET;
		}

		pLabel.moveTo(lXLabel, lYLabel,true);
		hoverY=lYLabel;
		hoverX=lXLabel;
		hoveredIndex=pPointIndex;
		return true;
	}

	@Override
	protected String getLabelText(final int pIndex1, final int pIndex2, final ChartConfig pDisplayParams) {
		String lTexte = pDisplayParams.getTooltipText();
		if(StringUtils.isEmpty(lTexte)) {
			// The default tooltip shows category, value and percent on three lines separated by
			// CRLF.
			lTexte = "[%CATEGORIE%]\r\n[%VALEUR%]\r\n[%%%]";
		}
		return insertPercent(lTexte,pIndex1,pIndex2);
	};

	/**
	 * Remplace le tag [%%%] par le pourcentage de la valeur
	 */
	@Override
	protected String insertPercent(final String pText,final int pIndex1,final int pIndex2) {
		final StringBuilder lReturn = new StringBuilder(super.insertPercent(pText, pIndex1, pIndex2));
		// Only the first [%%%] tag is replaced, and 5 is its length.
		final int lTagIndex = lReturn.indexOf("[%%%]");
		if(lTagIndex>=0) {
			// The percent uses the stored value of the given point and series over the total from
			// the last draw; it is empty when that total is 0.
			final String lPercent = total!=0?ChartUtils.formatValue(chartData.getSeries(pIndex2,false).getValueAt(pIndex1)/total*100, chartData.getConfig().getPercentFormat(), true):"";
			lReturn.replace(lTagIndex, lTagIndex+5,lPercent);
		}

		return lReturn.toString();
	}

}
