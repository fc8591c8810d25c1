/*
 * A process-wide cache of drawables that holds up to 100 entries in an LruCache. Each entry is
 * held through a WeakReference, so a cached drawable can still be garbage collected. Keys are a
 * name alone or a name plus a DrawableFactory, compared with equals and hashCode.
 */
package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.drawable.Drawable;
import android.util.LruCache;
import fr.pcsoft.wdjava.ui.utils.TextDrawUtils;

import java.lang.ref.WeakReference;

public class DrawableCache {

    /**
     * Has no fields and keeps Object's identity equality, so a plain instance matches only itself.
     */
    public static class DrawableKey {
    }

    private static class NamedDrawableKey extends DrawableKey {

        private final String name;

        NamedDrawableKey(String name) {
            super();
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Using getClass keeps a named key from ever equalling a ParamDrawableKey with the
            // same name. The name must be non-null, because equals and hashCode dereference it.
            if (o == null || getClass() != o.getClass()) return false;
            NamedDrawableKey drawableKey = (NamedDrawableKey) o;
            return name.equals(drawableKey.name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    private final static class ParamDrawableKey extends NamedDrawableKey {

        private final DrawableFactory factory;

        ParamDrawableKey(String name, DrawableFactory factory) {
            super(name);
            this.factory = factory;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ParamDrawableKey)) return false;
            // super.equals also checks the exact class. After that, the factories decide through
            // the equals that each DrawableFactory subclass must define.
            if (!super.equals(o)) return false;
            ParamDrawableKey that = (ParamDrawableKey) o;
            return factory.equals(that.factory);
        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + factory.hashCode();
            return result;
        }
    }

    private static final LruCache<DrawableKey, WeakReference<Drawable>> cache = new LruCache<>(100);

    public static void put(final DrawableKey aName, final Drawable aDrawable) {
        cache.put(aName, new WeakReference<Drawable>(aDrawable));
    }

    /**
     * Returns null when the key is absent, or when its drawable has been collected, in which case
     * the stale entry is removed. Otherwise it returns what TextDrawUtils.cloneDrawable makes of
     * the cached drawable.
     */
    public static Drawable get(final DrawableKey aName) {
        WeakReference<Drawable> cached = cache.get(aName);
        Drawable d = null;
        if (cached != null) {
            d = cached.get();
            if (d != null) {
                d = TextDrawUtils.cloneDrawable(d);
            } else {
                cache.remove(aName);
            }
        }
        return d;
    }

    public static DrawableKey namedKey(final String name) {
        return new NamedDrawableKey(name);
    }

    public static DrawableKey paramKey(final String name, final DrawableFactory factory) {
        return new ParamDrawableKey(name, factory);
    }
}
