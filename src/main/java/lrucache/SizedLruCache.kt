package lrucache

import androidx.collection.LruCache
import memory.cache.SizeLimitedCache
import memory.cache.SizedEntry

/**
 * The LRU map of the strong memory cache (SizeLimitedCache, the owner's kind 2): each entry weighs
 * its size, and an entry that leaves it (evicted, replaced or removed) goes on to the owner's weak
 * cache with that size. The same merged class under kind 0 is app.image.cache.SizedLruCache, which
 * keys Coil 2's cache entries.
 */
internal class SizedLruCache(
    maxSize: Int,
    kind: Int,
    private val owner: SizeLimitedCache,
) : LruCache<String, SizedEntry>(maxSize) {

    fun getMaxSize(): Int = maxSize()

    override fun sizeOf(key: String, value: SizedEntry): Int = value.size

    override fun entryRemoved(evicted: Boolean, key: String, oldValue: SizedEntry, newValue: SizedEntry?) {
        owner.weakMemoryCache.put(oldValue.size, key, oldValue.value)
    }
}
