package app.image.cache;

import androidx.collection.LruCache;

import coil.memory.MemoryCache.Key;

/**
 * The LRU map of the strong memory cache (SizedCache): each entry weighs its bitmap's byte count,
 * and an entry that leaves it (evicted, replaced or removed) goes on to the owner's fallback, the
 * weak cache. The middle argument picks the owner's kind; 0, SizedCache, is the one built.
 */
public final class SizedLruCache extends LruCache<Key, CacheEntry> {
    public final SizedCache owner;

    public SizedLruCache(int maxSize, int kind, SizedCache owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(Key key, CacheEntry value) {
        return value.byteCount;
    }

    @Override
    protected void entryRemoved(boolean evicted, Key key, CacheEntry oldValue, CacheEntry newValue) {
        this.owner.fallback.put(key, oldValue.bitmap, oldValue.extras, oldValue.byteCount);
    }
}
