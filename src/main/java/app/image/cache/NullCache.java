/*
 * Bitmap cache tier that stores nothing itself: get always misses and trimMemory does nothing. put
 * measures the bitmap with l1_2.B and forwards it, together with its extras, to the wrapped
 * MemoryCache.
 */
package app.image.cache;

import android.graphics.Bitmap;

import java.util.Map;

import s70.l1_2;
import coil.memory.MemoryCache.Key;
import coil.memory.MemoryCache.Value;

public final class NullCache implements BitmapCache {
    public final MemoryCache listener;

    public NullCache(MemoryCache memoryCache) {
        this.listener = memoryCache;
    }

    @Override // app.image.cache.BitmapCache
    public void trimMemory(int level) {
    }

    @Override // app.image.cache.BitmapCache
    public Value get(Key key) {
        return null;
    }

    @Override // app.image.cache.BitmapCache
    public void put(Key key, Bitmap value, Map<String, String> extras) {
        this.listener.put(key, value, extras, l1_2.B(value));
    }
}
