package memory.cache

/**
 * The cache CompositeCache presents: a strong MemoryCache backed by a WeakMemoryCache. The image loader's
 * memory cache as data.cache.MemoryCacheInterceptor reads and writes it, by memory cache key.
 */
internal interface BitmapCache {
    fun get(key: String): Any?

    fun set(key: String, value: Any)
}
