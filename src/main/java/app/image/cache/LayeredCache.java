package app.image.cache;

public final class LayeredCache implements CacheLayer {
    public final BitmapCache primary;
    public final MemoryCache fallback;

    public LayeredCache(BitmapCache bitmapCache, MemoryCache memoryCache) {
        this.primary = bitmapCache;
        this.fallback = memoryCache;
    }

    /**
     * The fallback is asked only on a primary miss; null means both layers missed.
     */
    public CachedBitmap get(CacheKey key) {
        CachedBitmap cachedBitmap = this.primary.get(key);
        return cachedBitmap == null ? this.fallback.get(key) : cachedBitmap;
    }
}
