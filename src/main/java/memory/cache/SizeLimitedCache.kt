/*
 * Keeps values in a size-bounded LRU, measuring each with valueSizeProvider; oversized values go
 * only to the weak cache.
 */
package memory.cache

import lrucache.SizedLruCache

internal class SizeLimitedCache(
    maxSize: Int,
    val weakMemoryCache: WeakMemoryCache,
    private val valueSizeProvider: (Any) -> Int,
) : MemoryCache {
    private val lru = SizedLruCache(maxSize, 2, this)

    override fun put(key: String, value: Any) {
        val size = valueSizeProvider(value)
        if (size <= lru.getMaxSize()) {
            lru.put(key, SizedEntry(size = size, value = value))
        } else {
            // Values too large for the LRU are only kept weakly
            lru.remove(key)
            weakMemoryCache.put(size, key, value)
        }
    }

    override fun get(key: String): Any? {
        val sizedData = lru[key]
        return sizedData?.value
    }
}
