/*
 * Forwards every put, with the value's measured size, to the weak cache; get always returns null.
 */
package memory.cache

internal class SizedWeakCache(
    private val weakMemoryCache: WeakMemoryCache,
    private val valueSizeProvider: (Any) -> Int,
) : MemoryCache {
    override fun put(key: String, value: Any) {
        val size = valueSizeProvider(value)
        weakMemoryCache.put(size, key, value)
    }

    override fun get(key: String): Any? = null
}
