package fr.pcsoft.wdjava.ui.image.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import debug.Assert;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.ui.utils.DrawableUtils;

/**
 * Gestion d'image servant à créer des StateListDrawable à partir d'une image en
 * prenant en compte qu'un seul élément enfant par état.
 */
public class StateListSplitDrawable extends DrawableFactory {

	/**
	 * Nombre d'état à appliquer pour la scission de l'image.
	 */
	private int count;

	/**
	 * Générateur des drawables enfants
	 */
	private DrawableFactory delegate = null;

	/**
	 * Construction de l'objet de gestion du split d'une image en StateListDrawable
	 * par état.
	 * 
	 * @param p_nCount Nombre d'état à appliquer pour la scission de l'image
	 */
	public StateListSplitDrawable(int p_nCount) {
		count = p_nCount;
	}

	/**
	 * Construction de l'objet de gestion du split d'une image en StateListDrawable
	 * par état.
	 * 
	 * @param p_nCount    Nombre d'état à appliquer pour la scission de l'image
	 * @param p_oDelegate Générateur des drawables enfants
	 */
	public StateListSplitDrawable(int p_nCount, DrawableFactory p_oDelegate) {
		this(p_nCount);
		delegate = p_oDelegate;
	}

	/** {@inheritDoc} */
	@Override
	public Drawable create(Bitmap p_oBitmap) {
		Assert.assertLessOrEqual(count, 1L, "Création d'une instance StateListDrawable à un seul état");

		final int nStateWidth = p_oBitmap.getWidth() / count;
		final Application oApplication = Application.getInstance();
		final Resources oResources = oApplication.getResources();
		final Drawable[] oBackgounds = new Drawable[count];
		for(int nIdx = 0; nIdx < count; nIdx++) {
			Bitmap foo = Bitmap.createBitmap(p_oBitmap, nIdx * nStateWidth, 0, nStateWidth, p_oBitmap.getHeight());
			if(delegate != null) {
				oBackgounds[nIdx] = delegate.create(foo);
			} else {
				oBackgounds[nIdx] = new BitmapDrawable(oResources, foo);
			}
		}

		return DrawableUtils.createStateListDrawable(oBackgounds, false);
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		if(!(o instanceof StateListSplitDrawable)) {
			return false;
		}

		final StateListSplitDrawable that = (StateListSplitDrawable) o;

		return count == that.count && !(delegate != null ? !delegate.equals(that.delegate) : that.delegate != null);

	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		int result = count;
		result = 31 * result + (delegate != null ? delegate.hashCode() : 0);
		return result;
	}

}
