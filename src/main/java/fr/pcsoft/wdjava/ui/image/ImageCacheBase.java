/*
 * Caches values of type T under keys built from a name, a size and flags. The backing Cache comes
 * from the subclass's createCache and is created lazily. Each instance registers an application
 * callback, so the cache is emptied whenever onClear fires.
 */
package fr.pcsoft.wdjava.ui.image;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.application.ApplicationCallback;
import fr.pcsoft.wdjava.core.cache.Cache;
import fr.pcsoft.wdjava.core.utils.StringUtils;

public abstract class ImageCacheBase<T> {

    public ImageCacheBase() {
        super();
        Application.getInstance().addCallback(new ApplicationCallback() {
            @Override
            public void onClear() {
                if (cache != null) {
                    cache.clear();
                }
            }
        });
    }

    private Cache<String, T> cache;

    protected abstract Cache<String, T> createCache();

    /**
     * Example: key "Logo", size 32 and flags 5 give the unCapitalize result of "Logo" followed by
     * "|32|5". Because put, get and remove all build keys here, size and flags always form part of
     * the entry's identity. In put, a null key throws NullPointerException at key.length().
     */
    private final String buildKey(final String key, final int size, final int flags) {
        return (new StringBuilder(key.length() + 4)).append(StringUtils.unCapitalize(key)).append('|').append(size).append('|')
                .append(flags).toString();
    }

    public void put(String key, T value, int size, int flags) {
        // A null value is ignored, and the cache is not created.
        if (value == null) {
            return;
        }
        key = buildKey(key, size, flags);
        if (cache == null) {
            cache = createCache();
        }
        cache.put(key, value);
    }

    public T get(final String key, final int size, final int flags) {
        final String unCapitalizedKey = StringUtils.unCapitalize(key);
        if (cache != null) {
            return cache.get(buildKey(unCapitalizedKey, size, flags));
        } else {
            // A lookup before any put creates the empty cache and returns null.
            cache = createCache();
        }
        return null;
    }

    public void remove(final String key, final int size, final int mode) {
        if (cache != null) {
            cache.remove(buildKey(key, size, mode));
        }
    }
}
