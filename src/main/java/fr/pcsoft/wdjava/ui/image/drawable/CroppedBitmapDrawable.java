/*
 * A BitmapDrawable that draws only a crop rectangle of its bitmap, scaled by the ratio of screen
 * density to bitmap density. setCrop clamps the rectangle to the bitmap and sizes the bounds to
 * the scaled crop. draw then stretches the cropped pixels into those bounds.
 */
package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;

public class CroppedBitmapDrawable extends BitmapDrawable {

    /**
     * Holds screen density divided by bitmap density, set once in the constructor. It stays 1 when
     * the two densities match.
     */
    protected float scale = 1f;
    /**
     * Assigning or mutating this rectangle directly skips the clamping and the bounds update that
     * setCrop performs.
     */
    public Rect crop = null;

    /**
     * Example: take a 100x80 bitmap with scale 2. setCrop(-5, 10, 200, 50) clamps to (0, 10, 100,
     * 50), a 100x40 crop, so the bounds become 200x80.
     */
    public final void setCrop(int left, int top, int right, int bottom) {
        if (left < 0) {
            left = 0;
        }
        if (right < left) {
            right = left;
        }
        if (top < 0) {
            top = 0;
        }
        if (bottom < top) {
            bottom = top;
        }
        int w = getBitmapWidth();
        if (right > w) {
            right = w;
        }
        w = getBitmapHeight();
        if (bottom > w) {
            bottom = w;
        }
        crop.set(left, top, right, bottom);
        w = crop.width();
        int h = crop.height();
        if (scale != 1f) {
            w = Math.round(w * scale);
            h = Math.round(h * scale);
        }
        setBounds(0, 0, w, h);
    }

    public final void setCropRect(Rect aRect) {
        setCrop(aRect.left, aRect.top, aRect.right, aRect.bottom);
    }

    public float getScale() {
        return scale;
    }

    public CroppedBitmapDrawable(Bitmap bm) {
        super(ActivityHolder.getCurrentContext().getResources(), bm);
        // The crop starts as the whole bitmap, so before any setCrop the intrinsic size is the
        // full bitmap size times scale.
        crop = new Rect(0, 0, getBitmapWidth(), getBitmapHeight());
        final int screenDensity = DisplayMetrics2.getDensityDpi();
        final int bitmapDensity = getBitmap().getDensity();
        if (screenDensity != bitmapDensity) {
            scale = (float) screenDensity / (float) bitmapDensity;
        }
    }

    protected final int getBitmapWidth() {
        return getBitmap().getWidth();
    }

    protected final int getBitmapHeight() {
        return getBitmap().getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(getBitmap(), crop, getBounds(), null);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(crop.height() * scale);
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(crop.width() * scale);
    }

}
