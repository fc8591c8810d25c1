/*
 * Builds a drawable from a bitmap. Abstract equals and hashCode force value equality, so a factory
 * can form part of a DrawableCache key.
 */
package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class DrawableFactory {
    public abstract Drawable create(final Bitmap bitmap);

    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();
}
