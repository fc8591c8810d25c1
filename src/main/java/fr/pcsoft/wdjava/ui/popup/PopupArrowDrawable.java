package fr.pcsoft.wdjava.ui.popup;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Drawable servant à dessiner les contours de la fenêtre de la popup et sa
 * flèche pour le cas de popup ancré.
 */
public class PopupArrowDrawable extends Drawable {

	public final static int POSITION_TOP = 0;
	public final static int POSITION_LEFT = 1;
	public final static int POSITION_RIGHT = 2;
	public final static int POSITION_BOTTOM = 3;

	private final static int ARROW_SPAN = DisplayUtils.CORNER_SIZE + DisplayUtils.CORNER_MARGIN;
	private final static float DEFAULT_STROKE_WIDTH = DisplayUtils.DEFAULT_LINE_WIDTH;

	/**
	 * Position de la flèche.
	 * <ul>
	 * <li>{@link PopupArrowDrawable#POSITION_TOP}</li>
	 * <li>{@link PopupArrowDrawable#POSITION_LEFT}</li>
	 * <li>{@link PopupArrowDrawable#POSITION_RIGHT}</li>
	 * <li>{@link PopupArrowDrawable#POSITION_BOTTOM}</li>
	 * </ul>
	 */
	private final int position;
	/**
	 * Abscisse de la pointe de la flèche.
	 */
	private final int anchor;
	/**
	 * Hauteur de la fleche.
	 */
	private final int arrowHeight;

	/**
	 * Instance de Paint utilisé pour colorier la fenêtre contour fenêtre.
	 */
	private final Paint fillPaint;

	/**
	 * Instance de Paint utilisé pour le contour.
	 */
	private final Paint strokePaint;

	/**
	 * Taille de la ligne de contour de la fenêtre
	 */
	private float strokeWidth;

	/**
	 * Contour de la fenêtre de la popup et de la flèche.
	 */
	private Path path;

	/**
	 * Construction de l'objet graphique servant à dessiner le contour de la
	 * fenêtre de la popup.
	 * 
	 * @param p_nPosition    Position de la pointe de la flèche
	 * @param p_nAnchor      Coordonnée X de la pointe de la flèche
	 * @param p_nArrowHeight Hauteur de la flèche
	 */
	public PopupArrowDrawable(int p_nPosition, int p_nAnchor, int p_nArrowHeight) {
		strokeWidth = DEFAULT_STROKE_WIDTH;
		position = p_nPosition;
		anchor = p_nAnchor;
		arrowHeight = p_nArrowHeight;
		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(strokeWidth);
	}

	/**
	 * Définition de la couleur de remplissage.
	 *
	 * @param p_nFillColor Couleur de remplissage de la popup
	 */
	public void setFillColor(int p_nFillColor) {
		fillPaint.setColor(p_nFillColor);
	}

	/**
	 * Définition de la couleur du contour
	 * 
	 * @param p_nLineColor Couleur de la ligne de contour
	 */
	public void setStrokeColor(int p_nLineColor) {
		strokePaint.setColor(p_nLineColor);
	}

	/**
	 * Définition de la taille de la ligne servant à dessiner le contour de la
	 * fenêtre.
	 * 
	 * @param p_nStrokeWidth Largeur en pixel de la ligne
	 */
	public void setStrokeWidth(float p_nStrokeWidth) {
		strokePaint.setStrokeWidth(p_nStrokeWidth);
		strokeWidth = p_nStrokeWidth;
		path = null;
	}

	/** {@inheritDoc} */
	@Override
	public void draw(Canvas p_oCanvas) {
		if(path == null) {
			path = buildPath();
		}
		p_oCanvas.drawPath(path, fillPaint);
		p_oCanvas.drawPath(path, strokePaint);
	}

	/** {@inheritDoc} */
	@Override
	public int getOpacity() {
		return PixelFormat.OPAQUE;
	}

	/** {@inheritDoc} */
	@Override
	public void setAlpha(int alpha) {
	}

	/** {@inheritDoc} */
	@Override
	public void setColorFilter(ColorFilter colorFilter) {
	}

	/** {@inheritDoc} */
	@Override
	public boolean getPadding(Rect padding) {
		switch(position) {
			case POSITION_LEFT:
				padding.set(arrowHeight, 0, 0, 0);
				break;
			case POSITION_RIGHT:
				padding.set(0, 0, arrowHeight, 0);
				break;
			case POSITION_BOTTOM:
				padding.set(0, 0, 0, arrowHeight);
				break;
			case POSITION_TOP:
			default:
				padding.set(0, arrowHeight, 0, 0);
				break;
		}
		return true;
	}

	/** {@inheritDoc} */
	@Override
	protected void onBoundsChange(final Rect bounds) {
		super.onBoundsChange(bounds);
		path = buildPath();
	}

	/**
	 * Générator du Path formé par le contour de la fenêtre de la popup.
	 * 
	 * @return Le tracé calculé
	 */
	private Path buildPath() {
		final Path oPath = new Path();

		final Rect oOriginalBounds = getBounds();
		final int nWidth = oOriginalBounds.width();
		final int nHeight = oOriginalBounds.height();

		int nArrowAt = anchor;
		final int nHalfArrowSpan = ARROW_SPAN / 2;

		// On establit la position de la fleche
		if(nArrowAt - arrowHeight < nHalfArrowSpan) {
			nArrowAt = nHalfArrowSpan + arrowHeight;
		}

		if((nArrowAt + arrowHeight) > (nWidth - nHalfArrowSpan)) {
			nArrowAt = nWidth - nHalfArrowSpan - arrowHeight;
		}

		// Les coins arrondis sont tracés dans le sens inverse des aiguilles d'une
		// montre : haut-gauche, bas-gauche, bas-droite puis haut-droite, la flèche
		// étant insérée sur le bord concerné.
		// Demi-épaisseur du trait pour que le contour reste dans les limites
		final float fThirth = strokeWidth / 2.0f;
		switch(position) {
			case PopupArrowDrawable.POSITION_BOTTOM:
				oPath.arcTo(new RectF(fThirth, fThirth, ARROW_SPAN, ARROW_SPAN), -90, -90);
				oPath.arcTo(new RectF(fThirth, nHeight - arrowHeight - ARROW_SPAN, ARROW_SPAN, nHeight - arrowHeight), -180, -90);
				if(arrowHeight > 0) {
					oPath.lineTo(nArrowAt - arrowHeight, nHeight - fThirth - arrowHeight);
					oPath.lineTo(nArrowAt, nHeight);
					oPath.lineTo(nArrowAt + arrowHeight, nHeight - arrowHeight);
				}
				oPath.arcTo(new RectF(nWidth - ARROW_SPAN, nHeight - arrowHeight - ARROW_SPAN, nWidth - fThirth, nHeight - arrowHeight), 90, -90);
				oPath.arcTo(new RectF(nWidth - ARROW_SPAN, fThirth, nWidth - fThirth, ARROW_SPAN), 0, -90);
				break;
			case PopupArrowDrawable.POSITION_LEFT:
			case PopupArrowDrawable.POSITION_RIGHT:
				// Aucun tracé n'est généré pour une flèche latérale
				break;
			case PopupArrowDrawable.POSITION_TOP:
			default:
				oPath.arcTo(new RectF(fThirth, arrowHeight, ARROW_SPAN, arrowHeight + ARROW_SPAN), -90, -90);
				oPath.arcTo(new RectF(fThirth, nHeight - ARROW_SPAN, ARROW_SPAN, nHeight - fThirth), -180, -90);
				oPath.arcTo(new RectF(nWidth - ARROW_SPAN, nHeight - ARROW_SPAN, nWidth - fThirth, nHeight - fThirth), 90, -90);
				oPath.arcTo(new RectF(nWidth - ARROW_SPAN, arrowHeight, nWidth - fThirth, ARROW_SPAN + arrowHeight), 0, -90);
				if(arrowHeight > 0) {
					oPath.lineTo(nArrowAt + arrowHeight, arrowHeight);
					oPath.lineTo(nArrowAt, fThirth);
					oPath.lineTo(nArrowAt - arrowHeight, arrowHeight);
				}
				break;
		}
		oPath.close();
		return oPath;
	}
}
