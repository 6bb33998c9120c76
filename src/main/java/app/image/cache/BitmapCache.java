/*
 * Contract for a bitmap cache keyed by coil keys: lookup, storing a bitmap with extras, and
 * trimming by memory level.
 */
package app.image.cache;

import android.graphics.Bitmap;

import java.util.Map;
import coil.memory.MemoryCache.Key;
import coil.memory.MemoryCache.Value;

public interface BitmapCache {
    Value get(Key key);

    void put(Key key, Bitmap value, Map<String, String> extras);

    void trimMemory(int level);
}
