package app.image.cache;

import android.graphics.Bitmap;

import java.util.Map;

import s70.l1_2;

import w.o_2;

public final class SizedCache implements BitmapCache {
    public final MemoryCache fallback;
    public final SizedLruCache lru;

    public SizedCache(int maxSize, MemoryCache memoryCache) {
        this.fallback = memoryCache;
        this.lru = new SizedLruCache(maxSize, 0, this);
    }

    @Override // app.image.cache.BitmapCache
    public void trimMemory(int level) {
        // At 40 and above, h gets -1. From 10 to 19, h gets half of d, so 8000 becomes 4000. Other
        // levels leave the cache untouched.
        if (level >= 40) {
            this.lru.h(-1);
        } else if (10 <= level && level < 20) {
            o_2 lru = this.lru;
            int size;
            synchronized (lru.c) {
                size = lru.d;
            }
            lru.h(size / 2);
        }
    }

    @Override // app.image.cache.BitmapCache
    public CachedBitmap get(CacheKey key) {
        // On a hit, the entry is wrapped again, and its extras map is passed on as the same
        // reference.
        CacheEntry cacheEntry = (CacheEntry) this.lru.c(key);
        if (cacheEntry != null) {
            return new CachedBitmap(cacheEntry.bitmap, cacheEntry.extras);
        }
        return null;
    }

    @Override // app.image.cache.BitmapCache
    public void put(CacheKey key, Bitmap value, Map<String, String> extras) {
        int byteCount = l1_2.B(value);
        o_2 lru = this.lru;
        int maxSize;
        synchronized (lru.c) {
            maxSize = lru.a_3;
        }
        // A bitmap exactly at the limit a_3 still stays here; only strictly larger ones skip it.
        if (byteCount <= maxSize) {
            lru.d(key, new CacheEntry(value, extras, byteCount));
            return;
        }
        // too large for the sized cache: drop any stale entry and hand it to the fallback
        lru.e(key);
        this.fallback.put(key, value, extras, byteCount);
    }
}
