package app.path;

import w.o_2;

// Singleton cache with a capacity of 20 entries
public final class ParagraphCache {
    public static final ParagraphCache instance = new ParagraphCache();
    public final o_2 cache;

    public ParagraphCache() {
        this.cache = new o_2(20);
    }

    public final com.airbnb.lottie.LottieComposition lookup(String key) {
        // A null key returns null and never reaches the cache.
        if (key == null) {
            return null;
        }
        return (com.airbnb.lottie.LottieComposition) cache.c(key);
    }
}
