package memory.cache

/** A cache of values by string key, as SizeLimitedCache and SizedWeakCache keep them. */
internal interface MemoryCache {
    fun put(key: String, value: Any)

    fun get(key: String): Any?
}
