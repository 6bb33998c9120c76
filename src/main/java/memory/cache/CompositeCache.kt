package memory.cache

/**
 * Combines a strong MemoryCache with a WeakMemoryCache under the BitmapCache interface.
 */
internal class CompositeCache(
    private val strongMemoryCache: MemoryCache,
    private val weakMemoryCache: WeakMemoryCache
) : BitmapCache {
    // The strong cache is read first; a value it has dropped may still be held weakly.
    override fun get(key: String): Any? = strongMemoryCache.get(key) ?: weakMemoryCache.get(key)

    // The strong cache decides where the value goes: values too large for it are kept only weakly.
    override fun set(key: String, value: Any) {
        strongMemoryCache.put(key, value)
    }
}
