package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable qui encapsule un autre drawable et lui délègue le dessin et ses
 * propriétés.
 */
public class WrapperDrawable extends Drawable {

	private boolean mutated;
	private Drawable wrapped;

	/**
	 * Retourne le drawable encapsulé.
	 * 
	 * @return Le drawable encapsulé (peut être null)
	 */
	public Drawable getWrapped() {
		return wrapped;
	}

	/**
	 * Définition du drawable encapsulé.
	 * 
	 * @param p_oDrawable Le drawable encapsulé (peut être null)
	 */
	public void setWrapped(Drawable p_oDrawable) {
		if(p_oDrawable != this) {
			wrapped = p_oDrawable;
		}
	}

	/**
	 * Construction de l'objet à partir du drawable à encapsuler
	 * 
	 * @param p_oDrawable Drawable à encapsuler.
	 */
	public WrapperDrawable(Drawable p_oDrawable) {
		wrapped = p_oDrawable;
	}

	/** {@inheritDoc} */
	@Override
	public void draw(Canvas canvas) {
		if(wrapped != null) {
			wrapped.draw(canvas);
		}
	}

	/** {@inheritDoc} */
	@Override
	public int getIntrinsicHeight() {
		return wrapped != null ? wrapped.getIntrinsicHeight() : -1;
	}

	/** {@inheritDoc} */
	@Override
	public int getIntrinsicWidth() {
		return wrapped != null ? wrapped.getIntrinsicWidth() : -1;
	}

	/** {@inheritDoc} */
	@Override
	public int getOpacity() {
		return wrapped != null ? wrapped.getOpacity() : PixelFormat.TRANSPARENT;
	}

	/**
	 * Rend le drawable encapsulé mutable (une seule fois).
	 */
	@Override
	public Drawable mutate() {
		if((wrapped != null) && (!mutated) && (super.mutate() == this)) {
			wrapped.mutate();
			mutated = true;
		}
		return this;
	}

	/** {@inheritDoc} */
	@Override
	protected void onBoundsChange(Rect bounds) {
		if(wrapped != null) {
			wrapped.setBounds(bounds);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setAlpha(int alpha) {
		if(wrapped != null) {
			wrapped.setAlpha(alpha);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setColorFilter(ColorFilter cf) {
		if(wrapped != null) {
			wrapped.setColorFilter(cf);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setDither(boolean dither) {
		if(wrapped != null) {
			wrapped.setDither(dither);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setFilterBitmap(boolean filter) {
		if(wrapped != null) {
			wrapped.setFilterBitmap(filter);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setTint(int tint) {
		if(wrapped != null) {
			wrapped.setTint(tint);
		}
	}

}
