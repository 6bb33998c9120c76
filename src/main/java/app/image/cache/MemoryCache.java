package app.image.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface MemoryCache {
    CachedBitmap get(CacheKey key);

    void put(CacheKey key, Bitmap value, Map<String, String> extras, int byteCount);

    void trimMemory(int level);
}
