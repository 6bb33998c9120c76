package app.image.cache;

import android.graphics.Bitmap;

import java.util.Map;

import s70.l1_2;

/**
 * Holds nothing itself: get always misses, and every put goes straight to the listener.
 */
public final class NullCache implements BitmapCache {
    public final MemoryCache listener;

    public NullCache(MemoryCache memoryCache) {
        this.listener = memoryCache;
    }

    @Override // app.image.cache.BitmapCache
    public void trimMemory(int level) {
    }

    @Override // app.image.cache.BitmapCache
    public CachedBitmap get(CacheKey key) {
        return null;
    }

    @Override // app.image.cache.BitmapCache
    public void put(CacheKey key, Bitmap value, Map<String, String> extras) {
        this.listener.put(key, value, extras, l1_2.B(value));
    }
}
