package app.image.cache;

import android.graphics.Bitmap;

import java.util.Map;

import s70.l1_2;
import coil.memory.MemoryCache.Key;
import coil.memory.MemoryCache.Value;

public final class SizedCache implements BitmapCache {
    public final MemoryCache fallback;
    public final SizedLruCache lru;

    public SizedCache(int maxSize, MemoryCache memoryCache) {
        this.fallback = memoryCache;
        this.lru = new SizedLruCache(maxSize, 0, this);
    }

    @Override // app.image.cache.BitmapCache
    public void trimMemory(int level) {
        // At 40 and above, trimToSize gets -1. From 10 to 19, it gets half of size, so 8000 becomes 4000. Other
        // levels leave the cache untouched.
        if (level >= 40) {
            this.lru.trimToSize(-1);
        } else if (10 <= level && level < 20) {
            androidx.collection.LruCache<Key, CacheEntry> lru = this.lru;
            int size = lru.size();
            lru.trimToSize(size / 2);
        }
    }

    @Override // app.image.cache.BitmapCache
    public Value get(Key key) {
        // On a hit, the entry is wrapped again, and its extras map is passed on as the same
        // reference.
        CacheEntry cacheEntry = (CacheEntry) this.lru.get(key);
        if (cacheEntry != null) {
            return new Value(cacheEntry.bitmap, cacheEntry.extras);
        }
        return null;
    }

    @Override // app.image.cache.BitmapCache
    public void put(Key key, Bitmap value, Map<String, String> extras) {
        int byteCount = l1_2.B(value);
        androidx.collection.LruCache<Key, CacheEntry> lru = this.lru;
        int maxSize = lru.maxSize();
        // A bitmap exactly at the limit maxSize still stays here; only strictly larger ones skip it.
        if (byteCount <= maxSize) {
            lru.put(key, new CacheEntry(value, extras, byteCount));
            return;
        }
        // too large for the sized cache: drop any stale entry and hand it to the fallback
        lru.remove(key);
        this.fallback.put(key, value, extras, byteCount);
    }
}
