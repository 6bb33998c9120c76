package memory.cache

/**
 * Combines a strong MemoryCache with a WeakMemoryCache under the BitmapCache interface.
 */
internal class CompositeCache(
    private val strongMemoryCache: MemoryCache,
    private val weakMemoryCache: WeakMemoryCache
) : BitmapCache
