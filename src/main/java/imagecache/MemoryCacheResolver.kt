package imagecache

import memory.cache.BitmapMemoryCacheConfig
import memory.cache.CompositeCache
import memory.cache.SizeLimitedCache
import memory.cache.SizedWeakCache
import memory.cache.WeakMemoryCache

/**
 * Builds the image loader's memory cache (data.cache.MemoryCacheSupplier): its configuration over the
 * value hash and size functions, set up by [block], then a weak cache and, in front of it, an LRU of the
 * configured total size (SizeLimitedCache), or, when that size is not above zero, only the weak cache
 * (SizedWeakCache); the two together (CompositeCache).
 */
fun resolve(valueHashProvider: (Any?) -> Any?, valueSizeProvider: (Any?) -> Any?, block: (Any?) -> Any?): Any {
    val config = BitmapMemoryCacheConfig({ valueHashProvider(it) as Int }, { valueSizeProvider(it) as Int })
    block(config)
    val weakMemoryCache = WeakMemoryCache(config.valueHashProvider)
    val strongMemoryCache = if (config.totalSize > 0) {
        SizeLimitedCache(config.totalSize, weakMemoryCache, config.valueSizeProvider)
    } else {
        SizedWeakCache(weakMemoryCache, config.valueSizeProvider)
    }
    return CompositeCache(strongMemoryCache, weakMemoryCache)
}
