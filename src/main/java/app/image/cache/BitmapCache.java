package app.image.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    CachedBitmap get(CacheKey key);

    void put(CacheKey key, Bitmap value, Map<String, String> extras);

    void trimMemory(int level);
}
