/*
 * Shared LRU lookup of LottieComposition values by string key through the single instance. lookup
 * only reads; entries go in through the public cache field.
 */
package app.path;

import androidx.collection.LruCache;

// Singleton cache with a capacity of 20 entries
public final class ParagraphCache {
    public static final ParagraphCache instance = new ParagraphCache();
    public final LruCache cache;

    public ParagraphCache() {
        this.cache = new LruCache(20);
    }

    public final com.airbnb.lottie.LottieComposition lookup(String key) {
        // A null key returns null here because LruCache does not accept null keys.
        if (key == null) {
            return null;
        }
        return (com.airbnb.lottie.LottieComposition) cache.get(key);
    }
}
