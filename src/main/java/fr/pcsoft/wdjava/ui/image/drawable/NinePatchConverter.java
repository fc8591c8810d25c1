package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import debug.Assert;
import fr.pcsoft.wdjava.core.application.Application;

/**
 * Gestion de dessin utilisant la technologie des 9Patch
 */
public class NinePatchConverter extends DrawableFactory {

	/**
	 * Mode d'étirement de l'image
	 */
	private int mode;

	/**
	 * Marges délimitant la zone extensible de l'image (mode 3)
	 */
	private Rect insets = null;

	/**
	 * Construction de l'objet de gestion des étirements de l'image
	 * 
	 * @param p_nMode Mode d'étirement de l'image
	 *                <ul>
	 *                <li>1 : zone extensible centrée en abscisse
	 *                <li>2 : zone extensible en abscisse et centrée en ordonnée
	 *                <li>3 : zone extensible définie par des marges
	 *                </ul>
	 */
	public NinePatchConverter(int p_nMode) {
		mode = p_nMode;
		if(mode == 3) {
			insets = new Rect();
		}
	}

	/**
	 * Construction de l'objet de gestion d'étirement personnalisé dans les
	 * dimensions définies.
	 * 
	 * @param p_oStretch Marges délimitant la zone de l'image qui sera étirée
	 */
	public NinePatchConverter(Rect p_oStretch) {
		mode = 3;
		insets = p_oStretch;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Drawable create(Bitmap p_oBitmap) {
		int nBitmapWidth = p_oBitmap.getWidth();
		int nBitmapHeight = p_oBitmap.getHeight();
		int nLeft = 0, nRight = 0, nTop = 0, nBottom = 0;
		switch(mode) {
			case 1:
				// Zone extensible de 16 pixels centrée en abscisse, toute la hauteur
				if(nBitmapWidth > 32) {
					nLeft = (nBitmapWidth - 16) / 2;
				}
				nRight = nBitmapWidth - nLeft;
				nBottom = nBitmapHeight;
				break;
			default:
				Assert.fail("Mode d'étirement invalide.");
				// Un mode inconnu est traité comme le mode 2
			case 2:
				// Marges de 10 pixels en abscisse et zone extensible de 16 pixels
				// centrée en ordonnée
				if(nBitmapWidth > 20) {
					nLeft = 10;
				}
				if(nBitmapHeight > 32) {
					nTop = (nBitmapHeight - 16) / 2;
				}
				nRight = nBitmapWidth - nLeft;
				nBottom = nBitmapHeight - nTop;
				break;
			case 3:
				// On utilise les informations transmises pour scinder l'éléments en abscisse
				// et en ordonnée
				nTop = insets.top;
				nLeft = insets.left;
				nRight = p_oBitmap.getWidth() - insets.right;
				nBottom = p_oBitmap.getHeight() - insets.bottom;
				break;
		}

		// On génère le tableau permettant de définir la structure de l'image en Nine
		// Patch.
		ByteBuffer oNinePatchData = buildPatch(nTop, nLeft, nBottom, nRight);

		// On instancie l'objet NinePatchDrawble permettant de redimensionné l'élément
		// selon un étirement personnalisé.
		return new NinePatchDrawable(Application.getInstance().getResources(), p_oBitmap, oNinePatchData.array(),
				new Rect(), null);
	}

	/**
	 * Contruction de la structure qui permet de définir un objet ninepatchdrawable.
	 */
	private static ByteBuffer buildPatch(int nTop, int nLeft, int nBottom, int nRight) {
		ByteBuffer oContainer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder());
		oContainer.put((byte) 1);
		// x div
		oContainer.put((byte) 2);
		// y div
		oContainer.put((byte) 2);
		// color div
		oContainer.put((byte) 9);
		// skip
		oContainer.putInt(0x00000000);
		// skip
		oContainer.putInt(0x00000000);
		// skip
		oContainer.putInt(0x00000000);
		// skip
		oContainer.putInt(0x00000000);
		// skip
		oContainer.putInt(0x00000000);
		// skip
		oContainer.putInt(0x00000000);
		// skip
		oContainer.putInt(0x00000000);
		// Coordonnees X
		oContainer.putInt(nLeft);
		oContainer.putInt(nRight);
		// Coordonnees Y
		oContainer.putInt(nTop);
		oContainer.putInt(nBottom);
		// color
		oContainer.putInt(0x00000001);
		oContainer.putInt(0x00000001);
		oContainer.putInt(0x00000001);
		oContainer.putInt(0x00000001);
		oContainer.putInt(0x00000001);
		oContainer.putInt(0x00000001);
		oContainer.putInt(0x00000001);
		oContainer.putInt(0x00000001);
		oContainer.putInt(0x00000001);
		return oContainer;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		if(!(o instanceof NinePatchConverter)) {
			return false;
		}

		final NinePatchConverter that = (NinePatchConverter) o;

		return mode == that.mode && !(insets != null ? !insets.equals(that.insets) : that.insets != null);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		int result = mode;
		result = 31 * result + (insets != null ? insets.hashCode() : 0);
		return result;
	}

}
