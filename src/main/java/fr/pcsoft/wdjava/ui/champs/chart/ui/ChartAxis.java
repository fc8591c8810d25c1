package fr.pcsoft.wdjava.ui.champs.chart.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import debug.Assert;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartConstants;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartAxis.AxisOrientation;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartAxis.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.DataSeries;
import fr.pcsoft.wdjava.ui.masque.FormatMask;
import fr.pcsoft.wdjava.ui.utils.TextDrawUtils;
import fr.pcsoft.wdjava.ui.utils.geometry.LabelBounds;

public abstract class ChartAxis implements ChartConstants
{
	/**
	 * L'axe de données de cet axe.
	 */
	protected fr.pcsoft.wdjava.ui.champs.chart.model.ChartAxis axis;

	/**
	 * Les textes des axes.
	 */
	private String[] axisLabels = null;

	/**
	 * La valeur associée à une unité de l'axe (un label).
	 */
	protected double step = 0;

	/**
	 * Le décalage entre le début du conteneur de l'axe et le début des lignes affichées.
	 */
	protected double startOffset = 0;

	/**
	 * Le décalage entre la fin du conteneur de l'axe et la fin des lignes affichées.
	 */
	protected double endOffset = 0;

	/**
	 * Le décalage entre l'origine du conteneur et le début (pour les ordonnées) ou le haut/bas (pour les abscisses) des
	 * labels.
	 */
	protected double labelsOffset = 0;

	/**
	 * La taille totale des labels, en incluant le décalage entre l'axe et les labels.
	 */
	protected double labelsSize = 0;
	
	/**
	 * Le nombre d'unités positives dans l'axe.
	 */
	protected int nbPositiveUnits = 0;
	/**
	 * Le nombre d'unités négatives dans l'axe.
	 */
	protected int nbNegativeUnits = 0;
	
	/**
	 * Vaut vrai si les labels des axes sont dessinés verticalement. Vaut faux s'ils sont standards. 
	 */
	private boolean labelsInverted = false;

	/**
	 * Les graduations sur les axes sont-elles centrées ? ie. les graduations ont-elles lieu entre les valeurs plutôt que
	 * sur les valeurs ?
	 * 
	 * @return Vrai si les graduations sont centrées sur les valeurs, faux sinon.
	 */
	public abstract boolean isCentered();

	/**
	 * Réduit la zone donnée pour que la taille de l'axe soit un multiple du nombre d'intervalles entre les graduations.
	 * @param pBounds Le conteneur de l'axe.
	 */
	final void adjustBounds(LabelBounds pBounds)
	{
		// Trims the container so its length is an exact multiple of the number of intervals
		// (labels minus one). Tick spacing is floored to whole pixels, so without the trim the
		// last tick would fall short of the edge. For example, 305 px with 5 labels gives 4
		// intervals of 76 px and a remainder of 1. A horizontal axis loses that pixel on the
		// right; a vertical axis loses it at the top, so the bottom origin stays put.
		int nbLabels = getLabelCount();
		int axisLength = getAxisLength(pBounds);
		if (nbLabels > 1)
		{
			nbLabels--;
			int remainder = axisLength - (int) Math.floor((double) axisLength / nbLabels) * nbLabels;
			if (remainder != 0)
			{
				if (axis.getOrientation() == AxisOrientation.HORIZONTAL)
					pBounds.setRight(pBounds.getRight() - remainder);
				else
					pBounds.setTop(pBounds.getTop() + remainder);
			}
		}
	}

	/**
	 * Dessine l'axe, avec les graduations, et les labels.
	 * @param pCanvas Le canevas sur lequel dessiner.
	 * @param pChartConfig La configuration du graphe.
	 * @param pLabelsBounds Les limites où dessiner les labels.
	 * @param pLineBounds Les limites de la zone de tracé du graphe 
	 * @param pTickX Pour un axe en ordonnées, abscisse où dessiner les graduations. 
	 * @param pTickY Pour un axe en abscisses, ordonnée où dessiner les graduations. 
	 * @param pTextPaint Le style pour dessiner les labels.
	 * @param pPrecision La précision du graphe.
	 */
	void drawAxis(Canvas pCanvas, ChartConfig pChartConfig, LabelBounds pLabelsBounds, LabelBounds pLineBounds, int pTickX, int pTickY, TextPaint pTextPaint, float pPrecision)
	{
		if (axis == null)
			return;

		pTextPaint.setStyle(Paint.Style.FILL);
		pTextPaint.setStrokeWidth(1);

		String title = pChartConfig.getAxisTitle(axis);
		if (!StringUtils.isEmpty(title))
		{
			pTextPaint.setColor(pChartConfig.getAxisTitleColor().toArgb());
			pChartConfig.getAxisTitleFont().applyTo(pTextPaint);

			int textHeight = ChartUtils.getTextHeight(pTextPaint);

			if (axis.getOrientation() == AxisOrientation.HORIZONTAL)
			{
				// The title goes at the outer edge of the label area: the bottom normally, the top
				// when opposite.
				TextDrawUtils.drawText(pCanvas, title, pLineBounds.getLeft() + pLineBounds.getWidth() / 2, !axis.isOpposite() ? pLabelsBounds.getBottom() - textHeight : pLabelsBounds.getTop(), Paint.Align.CENTER, pTextPaint);
			}
			else
			{
				TextDrawUtils.drawVerticalText(pCanvas, title, !axis.isOpposite() ? pLabelsBounds.getLeft() : pLabelsBounds.getRight() - textHeight, pLineBounds.getTop() + pLineBounds.getHeight() / 2, Paint.Align.CENTER, pTextPaint);
			}
		}

		int tickStyle = pChartConfig.getTickStyle(axis);
		if (tickStyle != 0)
		{
			pTextPaint.setColor(pChartConfig.getAxisColor().toArgb());
			
			int nbLabels = getLabelCount();
			int lengthPx = getAxisLength(pLineBounds);
			int tickLen = TICK_LENGTH;
			boolean centered = isCentered();
			// drawAxis must only run after updateLayout, which fills axisLabels.
			int nbTexts = axisLabels.length;
			
			Assert.assertEquals(nbLabels, nbTexts, "Le nombre de libellé ne correspond pas au nombre de graduations.");
			
			if (axis.getOrientation() == AxisOrientation.HORIZONTAL)
			{
				// Abscisses.
				int tickScale = lengthPx;
				int startX = pLineBounds.getLeft();
				
				int interval = getTickSpacing(tickScale);
				// Opposite horizontal axes put their ticks on the top edge of the plot.
				int tickY = axis.isOpposite() ? pLineBounds.getTop() : pTickY;
				if (tickStyle == 1)
				{
					int targetX = startX;
					// The axis line spans the full length. The first tick interval may differ on
					// an irregular time scale.
					pCanvas.drawLine(targetX, tickY, targetX + tickScale, tickY, pTextPaint);
					for (int i = 0; i < nbLabels; i++)
					{
						pCanvas.drawLine(targetX, tickY, targetX, tickY - tickLen, pTextPaint);
						if (timeScale != null && i == 0 && !timeScale.isRegular())
							targetX += timeScale.getFirstStepWidth(interval, (long) step);
						else
							targetX += interval;
					}
				}

				int currentX = pLineBounds.getLeft();

				pTextPaint.setColor(pChartConfig.getLabelColor().toArgb());
				pChartConfig.getLabelFont().applyTo(pTextPaint);

				int textHeight = ChartUtils.getTextHeight(pTextPaint);
				for (int i = 0; i < nbTexts; i++)
				{
					String strText = axisLabels[i];
					if (!StringUtils.isEmpty(strText))
					{
						int drawX = centered ? currentX + interval / 2 : currentX;

						// Centered labels sit half an interval further on, so they can pass the
						// right edge. Drawing stops there.
						if (drawX > pLineBounds.getRight())
							break;

						// On an irregular time scale the first interval has its own width. If the
						// first two labels don't fit in it, the first label is skipped. currentX
						// has already advanced at that point, so later labels stay aligned.
						if (i == 0 && timeScale != null && !timeScale.isRegular())
						{
							int addedSteps = timeScale.getFirstStepWidth(interval, step);
							currentX += addedSteps;

							// Optimisation pour ne pas afficher les labels si leur taille est supérieure à l'espace disponible.
							if (i < nbTexts - 1)
							{
								float labelStartWidth = pTextPaint.measureText(axisLabels[0]);
								float labelEndWidth = pTextPaint.measureText(axisLabels[1]);

								float width = !centered ? labelStartWidth / 2.0f + labelEndWidth / 2.0f : labelStartWidth + labelEndWidth;

								if (width >= addedSteps)
									continue;
							}
						}
						else
							currentX += interval;

						if (labelsInverted)
							TextDrawUtils.drawVerticalText(pCanvas, strText, drawX - textHeight / 2, tickY + ChartConstants.LABEL_AXIS_GAP, Paint.Align.RIGHT, pTextPaint);
						else
							TextDrawUtils.drawText(pCanvas, strText, drawX, tickY + ChartConstants.LABEL_AXIS_GAP, Paint.Align.CENTER, pTextPaint);
					}
					else if (i == 0 && timeScale != null && !timeScale.isRegular())
						currentX += timeScale.getFirstStepWidth(interval, step);
					else
						currentX += interval;
				}

				// Only time scales with several levels draw their extra rows.
				if (timeScale != null && timeScale.getLevelCount() > 1)
					timeScale.draw(pCanvas, pLineBounds.getLeft(), tickY, getLabelCount(), interval, pTextPaint, pChartConfig, pPrecision);
			}
			else
			{
				// Ordonnées.
				int tickScale = lengthPx;
				int startY = pLineBounds.getBottom();
				
				int interval = getTickSpacing(tickScale);
				// Opposite vertical axes put their ticks on the right edge of the plot.
				int tickX = axis.isOpposite() ? pLineBounds.getRight() : pTickX;
				if (tickStyle == 1)
				{
					float target = tickX;
					pCanvas.drawLine(target, startY, target, startY - tickScale, pTextPaint);
					for (int i = 0; i < nbLabels; i++)
					{
						// Each tick is drawn from the axis toward the plot, going up one interval
						// per label from the bottom.
						pCanvas.drawLine(target, startY, tickX + tickLen, startY, pTextPaint);
						startY -= interval;
					}
				}

				int currentY = pLineBounds.getBottom();

				pTextPaint.setColor(pChartConfig.getLabelColor().toArgb());
				pChartConfig.getLabelFont().applyTo(pTextPaint);

				int textHeight = ChartUtils.getTextHeight(pTextPaint);
				for (int i = 0; i < nbTexts; i++)
				{
					String strText = axisLabels[i];
					if (!StringUtils.isEmpty(strText))
					{
						int drawY = centered ? currentY - interval / 2 : currentY;

						if (labelsInverted)
							TextDrawUtils.drawVerticalText(pCanvas, strText, !axis.isOpposite() ? tickX - textHeight - ChartConstants.LABEL_AXIS_GAP : tickX + ChartConstants.LABEL_AXIS_GAP, drawY, Paint.Align.CENTER, pTextPaint);
						else
							TextDrawUtils.drawText(pCanvas, strText, !axis.isOpposite() ? tickX - ChartConstants.LABEL_AXIS_GAP : tickX + ChartConstants.LABEL_AXIS_GAP, drawY - textHeight / 2, !axis.isOpposite() ? Paint.Align.RIGHT : Paint.Align.LEFT, pTextPaint);
						
					}
					currentY -= interval;
				}
			}
		}
	}

	/**
	 * Calcule l'espacement entre les graduations sur un axe donné.
	 * @param pAxisLength La taille de l'axe, en pixels.
	 * @return L'espacement entre les graduations, en pixels.
	 */
	final int getTickSpacing(double pAxisLength)
	{
		return computeTickSpacing(pAxisLength, getLabelCount());
	}

	/**
	 * Calcule l'espacement entre les graduations sur un axe donné.
	 * @param pAxisLength La taille de l'axe, en pixels ; si l'axe est une abscisse, alors il s'agit de la largeur, sinon
	 * de la hauteur de l'axe.
	 * @param pNbLabels Le nombre de labels sur l'axe.
	 * @return L'espacement entre les graduations, en pixels.
	 */
	final int computeTickSpacing(double pAxisLength, int pNbLabels)
	{
		// With 0 or 1 labels the whole length is a single interval. For example, 300 px with 4
		// labels gives 100 px.
		return (int) Math.floor(pNbLabels > 1 ? pAxisLength / (pNbLabels - 1) : pAxisLength);
	}

	/**
	 * Calcule la taille de l'axe, en pixels. La taille correspond à largeur de l'axe si l'axe est un axe des abscisses,
	 * ou à la hauteur sinon.
	 * @param pBounds Le conteneur de l'axe.
	 * @return La taille de l'axe, en pixels.
	 */
	final int getAxisLength(LabelBounds pBounds)
	{
		return axis.getOrientation() == AxisOrientation.HORIZONTAL ? pBounds.getWidth() : pBounds.getHeight();
	}

	/**
	 * Calcule la taille d'une unité, en pixels.
	 * @param pBounds Le conteneur de l'axe.
	 * @return La taille d'une unité, en pixels.
	 */
	public final double getPixelsPerUnit(LabelBounds pBounds)
	{
		// A zero step would divide by zero, so 0 is returned.
		if (step == 0)
			return 0;
		
		int axisLength = getAxisLength(pBounds);
		double pixelsSpacing = getTickSpacing(axisLength);

		return pixelsSpacing / step;
	}

	/**
	 * Modifie l'axe de données utilisé.
	 * @param pAxis L'axe utilisé.
	 * @param pChartConfig La configuration du graphe.
	 * @param pLineBounds La zone de tracé des lignes du graphe.
	 * @param pTextPaint Le style de texte pour mesurer la taille des labels.
	 * @param pPrecision La précision du graphe.
	 */
	void updateLayout(fr.pcsoft.wdjava.ui.champs.chart.model.ChartAxis pAxis, ChartConfig pChartConfig, LabelBounds pLineBounds, TextPaint pTextPaint, float pPrecision)
	{
		axis = pAxis;

		pChartConfig.getLabelFont().applyTo(pTextPaint);

		// Only X axes use the time scale.
		boolean withTimeStep = pAxis.getType() == AxisType.X && pChartConfig.isTimeAxis();
		
		long timeStep;
		if (withTimeStep)
		{
			// An existing time scale is reused across layouts; it is released once the axis stops
			// being a time axis.
			if (timeScale == null)
				timeScale = new DateScale();
			timeStep = pChartConfig.getTimeSpan();
		}
		else
		{
			if(timeScale != null)
			{
				timeScale.release();
				timeScale = null;
			}
			timeStep = 0;
		}

		double minVal, maxVal;
		
		int lengthPx = getAxisLength(pLineBounds);
		
		if (withTimeStep)
		{
			DataSeries series = pAxis.getChartData().getSeries();
			if (series.getNbValues() > 0)
			{
				if (timeStep > 0)
				{
					// With a time span, the window ends at a value interpolated between the
					// entries at max-1 and max, and reaches timeStep back from it. This requires
					// max to be at least 1 and within the series.
					double dFirstDataSerieStart = ChartUtils.interpolate(series.getValueAt((int) axis.getMax() - 1), series.getValueAt((int) axis.getMax()), pPrecision);
					minVal = dFirstDataSerieStart - timeStep;
					maxVal = dFirstDataSerieStart;
				}
				else
				{
					maxVal = series.getValueAt((int) axis.getMax());
					minVal = series.getValueAt((int) axis.getMin());
				}
			}
			else
				minVal = maxVal = 0;
		}
		else
		{
			minVal = axis.getMin();
			maxVal = axis.getMax();
		}

		double domainLength = maxVal - minVal;

		// C'est impossible ! Comment l'axe de données peut-il se retrouver entre un
		// minimum en positif et un maximum en négatif ?!
		Assert.assertLess((long) domainLength, 0, "Valeurs de l'axe invalide.");
		
		// An empty or single-value domain yields 0 pixels per unit, and computeNiceStep then
		// returns a step of 1.
		double pixelsPerUnit = domainLength > 0 ? lengthPx / domainLength : 0.0;
		double labelSpacingPx = 0;
		
		if (axis.hasLabelAlignment())
		{
			labelSpacingPx = (pChartConfig.getLabelAlignment(axis) == 4096) ? MAX_LABEL_SPACING_ROTATED_FRANCHE : MAX_LABEL_SPACING_FRANCHE;
		}
		else
			labelSpacingPx = MAX_LABEL_SPACING;

		boolean isInteger = axis.isInteger(pChartConfig);

		step = pChartConfig.getAxisStep(axis);

		// -2E09 : pas automatique, calculé selon la place disponible.
		step = (step == -2E09 || timeScale != null) ? computeNiceStep(pixelsPerUnit, labelSpacingPx, !isInteger) : step;

        boolean roundedNumbers = isInteger;
        
        if(timeScale != null)
        {
        	// The time scale may replace the step, and its labels are never rounded.
        	timeScale.compute(axis, minVal, maxVal, pixelsPerUnit, step, pTextPaint, pChartConfig);
        	step = timeScale.getStep();
            roundedNumbers = false;
        }

        boolean isCentered = isCentered();
		boolean isReversed = axis.isReversed();
		
		// Unless the axis is reversed, the bounds are widened to whole steps. For example, min -3,
		// max 12 and step 5 give minDraw -5 and maxDraw 15. That means 1 negative unit and
		// ceil(3)+1 = 4 positive units, so five labels: -5, 0, 5, 10, 15.
		double minDraw = 0, maxDraw = 0;
		if (step != 0)
		{
			if(isReversed)
			{
				minDraw = minVal;
				maxDraw = maxVal;
			}
			else
			{
				// On étend les bornes du graphe pour que min et max soient sur les graduations.
				minDraw = Math.floor(minVal / step) * step;
				maxDraw = Math.ceil(maxVal / step) * step;
			}
			if (minDraw < 0)
			{
				double absMin = Math.abs(minDraw);
				nbNegativeUnits = (int) (absMin / step);
				// When maxDraw is negative, only the single unit ending at 0 counts as positive.
				nbPositiveUnits = maxDraw >= 0 ? (int) Math.ceil(maxDraw / step) + 1 : 1;
				axis.setOrigin(0);
			}
			else
			{
				// Les ordonnées sont toutes positives.
				nbNegativeUnits = 0;
				// Without negatives the count runs from minDraw. For example, 0 to 20 with step 5
				// gives ceil(4)+1 = 5 labels. The origin then moves to minDraw instead of 0.
				nbPositiveUnits = (int) Math.ceil((maxDraw - minDraw) / step) + 1;
				axis.setOrigin(minDraw);
			}
			
			// Si les valeurs sont centrées sur l'unité, il faut une graduation de plus.
			if (isCentered)
				nbPositiveUnits+= 1;
		}
		else
		{
			nbNegativeUnits = nbPositiveUnits = 0;
			axis.setOrigin(0);
			minDraw = 0;
		}
		
		final int nbLabels = getLabelCount();
		axisLabels = new String[nbLabels];
		if(isReversed)
		{
			ChartData data = axis.getChartData();
			
			if(timeScale != null)
			{
				long timestamp = timeStep > 0 ? (long) (maxVal - timeStep) : (long) minVal;
				
				boolean isCompact = pChartConfig.isCompactDate();
				
				for(int i=0;i<nbLabels;i++)
				{
					if(isCompact)
						axisLabels[i] = timeScale.getLabel(i, timestamp, pChartConfig);
					else
						axisLabels[i] = timeScale.getLabel(i, timestamp, pChartConfig);
				}
			}
			else
			{
				// Reversed axes show category labels taken every step from the start index,
				// instead of formatted values.
				int valIndex = (int) Math.floor(axis.getStart());
				for(int i=0;i<nbLabels;i++)
				{
					final int index = (int) (valIndex + i * step);
					axisLabels[i] = data.getCategoryLabel(index);
				}
			}
		}
		else
		{
			FormatMask mask = null;
			if(axis.hasMask())
				mask = pChartConfig.getMask();
				
			for (int i = 0; i < nbLabels; i++)
			{
				// minDraw is reused as the running label value, so it no longer holds the lower
				// bound after this loop.
				axisLabels[i] = ChartUtils.formatValue(minDraw, mask, roundedNumbers);
				minDraw+= step;
			}
		}

		// Aucun label dans le graphe, on s'arrête.
		if (nbLabels <= 0)
		{
			// The early return leaves labelsInverted at its previous value.
			labelsSize = endOffset = startOffset = labelsOffset = 0;
			return;
		}
		
		double[] labelsWidth = new double[nbLabels];
		final double textHeight = ChartUtils.getTextHeight(pTextPaint);

		double maxWidth = 0, axisWidth = 0;
		for (int i = 0; i < nbLabels; i++)
		{
			String strLabel = axisLabels[i];
			double strWidth = !StringUtils.isEmpty(strLabel) ? pTextPaint.measureText(strLabel) : 0.0;
			
			maxWidth = strWidth > maxWidth ? strWidth : maxWidth;
			
			labelsWidth[i] = strWidth;
			
			if(i>0)
				axisWidth+= LABEL_MARGIN;
			axisWidth+= strWidth;
		}

		int nbWrittenLabels = pChartConfig.getLabelAlignment(axis);
		if(timeScale != null && !timeScale.isRegular())
		{
			// On force un comportement spécifique.
			nbWrittenLabels = 8192;
		}

		switch (nbWrittenLabels)
		{
			case 0:
				// Labels verticaux si le plus large dépasse de 10 % l'espacement des graduations, ou si leur largeur
				// totale dépasse la taille de l'axe.
				if (axis.getOrientation() == AxisOrientation.HORIZONTAL)
					labelsInverted = maxWidth + 10 * maxWidth / 100 > getTickSpacing(lengthPx) || axisWidth > lengthPx;
				else
					labelsInverted = false;
				break;

			case 4096:
			case 16384:
				labelsInverted = true;
				break;
			default:
				labelsInverted = false;
				break;
		}

		// On recalcule les positions de début, fin, et taille des labels.
		int tickStyle = pChartConfig.getTickStyle(axis);
		// Any other tick style reserves no space. drawAxis still draws labels for every non-zero
		// style, but it draws ticks only for style 1.
		if (tickStyle != 1 && tickStyle != 2)
		{
			labelsSize = endOffset = startOffset = labelsOffset = 0;
		}
		else
		{
			if (axis.getOrientation() == AxisOrientation.HORIZONTAL)
			{
				// Labels sur l'axe des abscisses.
				startOffset = labelsInverted ? textHeight / 2.0 : labelsWidth[0] / 2.0;
				// On a centered axis the last unit is the extra one added for centering, so the
				// end offset uses the label before it. Math.max keeps the index at 0 when there is
				// only one label.
				endOffset = labelsInverted ? (textHeight / 2.0) : labelsWidth[Math.max(0, nbLabels - (!isCentered ? 1 : 2))] / 2.0;
				labelsSize = (labelsInverted ? maxWidth : textHeight) + ChartConstants.LABEL_AXIS_GAP;
				labelsOffset = 0;

				// On the opposite side the reserved space moves from size to offset, so the labels
				// sit above the plot instead of below it.
				if (axis.isOpposite())
				{
					double tmp = labelsSize;
					labelsSize = labelsOffset;
					labelsOffset = tmp;
				}
			}
			else if (axis.getOrientation() == AxisOrientation.VERTICAL)
			{
				// Labels sur les ordonnées.
				labelsOffset = labelsInverted ? labelsWidth[Math.max(0, nbLabels - (!isCentered ? 1 : 2))] / 2.0 : textHeight / 2.0;
				labelsSize = labelsInverted ? labelsWidth[0] / 2.0 : textHeight / 2.0;
				startOffset = (labelsInverted ? textHeight : maxWidth);
				labelsSize+= ChartConstants.LABEL_AXIS_GAP;
				endOffset = 0;

				// On the opposite side the label width is reserved at the end instead of the
				// start.
				if (axis.isOpposite())
				{
					final double tmp = startOffset;
					startOffset = endOffset;
					endOffset = tmp;
				}
			}
		}
		
		// Ajoute la taille de l'échelle de temps si nécessaire.
		if(timeScale != null)
		{
			// Each extra time-scale level reserves the same size as the first row of labels. For
			// example, labelsSize 20 with 3 levels gives a margin of 20 and a total of 60.
			final int n = timeScale.getLevelCount() - 1;
			final int margin;
			
			if(axis.getOrientation() == AxisOrientation.HORIZONTAL)
			{
				margin = (int) labelsSize;
				labelsSize+= margin * n;
			}
			else
			{
				margin = (int) startOffset;
				startOffset+= margin * n;
			}
			
			timeScale.setLevelSize(margin);
		}
	}

	/**
	 * Calcule le pas entre deux graduations, arrondi à 1, 2 ou 5 fois une puissance de 10.
	 * 
	 * @param pPixelsPerUnit Nombre de pixels par unité de valeur.
	 * @param pLabelSpacingPx Espacement voulu entre deux labels, en pixels.
	 * @param pRoundUp Vrai si l'on doit arrondir le résultat à l'unité supérieure, faux sinon.
	 * @return Le pas calculé.
	 */
	static final double computeNiceStep(double pPixelsPerUnit, double pLabelSpacingPx, boolean pRoundUp)
	{
		// Il n'y a qu'une unité sur l'axe ! On retourne 1;
		if (pPixelsPerUnit == 0)
			return 1;

		// Starts from the power of ten just above a fifth of the spacing expressed in units. Then
		// it tries 1, 2, 5 and 10 times that power until one step is wider than the spacing. For
		// example, 50 px spacing at 2 px per unit gives 10; 20 px and 40 px are too narrow, so the
		// result is 50.
		double niceStep = Math.pow(10, Math.ceil(Math.log10(pLabelSpacingPx / (pPixelsPerUnit * 5))));
		if (niceStep * pPixelsPerUnit <= pLabelSpacingPx)
		{
			// On essaie successivement 2, 5 puis 10 fois le pas.
			double doubledStep = 2 * niceStep;
			if (doubledStep * pPixelsPerUnit > pLabelSpacingPx)
				niceStep = doubledStep;
			else
			{
				double fivefoldStep = 5 * niceStep;
				if (pPixelsPerUnit * fivefoldStep > pLabelSpacingPx)
					niceStep = fivefoldStep;
				else
					niceStep*= 10;
			}
		}
		
		// When rounding up, any fractional step becomes at least 1. For example, 0.2 becomes 1.
		return pRoundUp ? Math.ceil(niceStep) : niceStep;
	}

	/**
	 * Renvoie le nombre total de labels sur l'axe, dans les deux sens (positif et négatif).
	 * 
	 * @return Le nombre de labels, toujours positif ou nul.
	 */
	public final int getLabelCount()
	{
		final int labelsCount = getPositiveCount() + getNegativeCount();
		// The result is never negative, so array sizes built from it stay valid.
		return labelsCount < 0 ? 0 : labelsCount;
	}

	/**
	 * Renvoie le nombre de labels positifs sur cet axe.
	 * 
	 * @return Le nombre de labels positifs.
	 */
	public final int getPositiveCount()
	{
		return nbPositiveUnits;
	}

	/**
	 * Renvoie le nombre de labels négatifs sur cet axe.
	 * 
	 * @return Le nombre de labels négatifs.
	 */
	public final int getNegativeCount()
	{
		return nbNegativeUnits;
	}

	/**
	 * Renvoie la taille minimale devant précéder les labels pour correctement afficher celui de début.
	 * 
	 * @return Le décalage de début, en pixels.
	 */
	public final double getStartOffset()
	{
		return startOffset;
	}

	/**
	 * Renvoie la taille minimale devant suivre les labels pour correctement afficher celui de fin.
	 * 
	 * @return Le décalage de fin, en pixels.
	 */
	public final double getEndOffset()
	{
		return endOffset;
	}

	/**
	 * Renvoie la valeur associée à une unité. Une unité vaut un label.
	 * 
	 * @return La valeur associée à une unité.
	 */
	public final double getStep()
	{
		return step;
	}

	/**
	 * Renvoie la taille occupée par les labels de l'axe.
	 * 
	 * @return La taille des labels, en pixel.
	 */
	public final double getLabelsSize()
	{
		return labelsSize;
	}

	/**
	 * Renvoie le décalage entre l'origine du conteneur et les labels de l'axe.
	 * 
	 * @return Le décalage des labels, en pixels.
	 */
	public final double getLabelsOffset()
	{
		return labelsOffset;
	}

	/**
	 * Renvoie l'échelle de dates de l'axe.
	 * @return L'échelle de dates, ou <code>null</code> si l'axe n'est pas en mode échelle de dates.
	 */
	public final DateScale getTimeScale()
	{
		return timeScale;
	}

	protected DateScale timeScale;

	public final fr.pcsoft.wdjava.ui.champs.chart.model.ChartAxis getAxis()
	{
		return axis;
	}

	ChartAxis()
	{
		super();
	}

	/**
	 * Raz de l'axe.
	 */
	public void reset()
	{
		// Releases the time scale so a later layout starts without one.
		axis = null;
		axisLabels = null;
		
		if(timeScale != null)
		{
			timeScale.release();
			timeScale = null;
		}
	}
}
