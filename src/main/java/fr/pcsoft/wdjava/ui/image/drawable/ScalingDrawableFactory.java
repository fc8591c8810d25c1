/*
 * Creates ScalingBitmapDrawable instances that share one packed config. Factories compare by that
 * config, so equal configs give equal DrawableCache keys.
 */
package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class ScalingDrawableFactory extends DrawableFactory {

    private long config;

    public ScalingDrawableFactory(long config) {
        super();
        this.config = config;
    }

    @Override
    public Drawable create(final Bitmap bitmap) {
        return new ScalingBitmapDrawable(bitmap, config);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScalingDrawableFactory)) return false;
        ScalingDrawableFactory that = (ScalingDrawableFactory) o;
        return config == that.config;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits together, giving the same hash as Long.hashCode.
        return (int) (config ^ (config >>> 32));
    }
}
