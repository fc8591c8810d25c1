package fr.pcsoft.wdjava.ui.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.cache.Cache;
import fr.pcsoft.wdjava.core.cache.LruCache2;

import org.junit.Test;

/** The image cache: a name found whatever its case, per size and flags; emptied when memory runs low. */
public class ImageCacheBaseTest
{
	@Test
	public void cleSansCasseEtVideeSurManqueDeMemoire()
	{
		ImageCacheBase<String> cache = new ImageCacheBase<String>()
		{
			@Override
			protected Cache<String, String> createCache()
			{
				// A capacity of 8 easily holds the one entry.
				return new LruCache2<>(8);
			}
		};
		cache.put("Logo.PNG", "image", 24, 0);
		assertEquals("image", cache.get("logo.png", 24, 0));
		// The size is part of the key: 48 misses, though the name matches.
		assertNull(cache.get("logo.png", 48, 0));
		// The application-wide call empties this cache too.
		Application.getInstance().viderCaches();
		assertNull(cache.get("logo.png", 24, 0));
	}
}
