/*
 * Reads through two caches in order. The primary bitmap cache is checked first, and the fallback
 * memory cache is consulted only when the primary returns null. Nothing here writes to either
 * cache.
 */
package app.image.cache;

import coil.memory.MemoryCache.Key;
import coil.memory.MemoryCache.Value;

public final class LayeredCache implements CacheLayer {
    public final BitmapCache primary;
    public final MemoryCache fallback;

    public LayeredCache(BitmapCache bitmapCache, MemoryCache memoryCache) {
        this.primary = bitmapCache;
        this.fallback = memoryCache;
    }

    public Value get(Key key) {
        Value cachedBitmap = this.primary.get(key);
        return cachedBitmap == null ? this.fallback.get(key) : cachedBitmap;
    }
}
