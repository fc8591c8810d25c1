package fr.pcsoft.wdjava.ui.champs.image;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

/** An image control: converts coordinates between its view and the image it shows (scale and offset of the display). */
public interface ImageChamp
{
	/** The control's widget (an ImageView), null while its window is not shown. */
	View getCompPrincipal();

	/** True while the control has no view (its window is closed or not yet shown). */
	boolean isReleased();

	/** CoordonnéeChampImageVersImage: rect, in the control's pixels, becomes the image's pixels it covers. */
	default void convertRectViewToImage(WDGraphicObjects.Rect rect)
	{
		convertir(rect, true);
	}

	/** CoordonnéeImageVersChampImage: rect, in the image's pixels, becomes the control's pixels where it is shown. */
	default void convertRectImageToView(WDGraphicObjects.Rect rect)
	{
		convertir(rect, false);
	}

	private void convertir(WDGraphicObjects.Rect rect, boolean versImage)
	{
		Matrix m = UiThread.executer(() -> {
			Matrix affichage = new Matrix();
			View v = getCompPrincipal();
			if (v instanceof ImageView) {
				affichage.set(((ImageView) v).getImageMatrix());
				affichage.postTranslate(v.getPaddingLeft(), v.getPaddingTop());
			}
			return affichage;
		});
		if (versImage) {
			m.invert(m);
		}
		RectF r = new RectF(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
		m.mapRect(r);
		rect.set(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
	}
}
