/*
 * Serves image results from a memory cache before the rest of the interceptor chain runs and
 * stores fresh results afterward. A key is built from the request data and options; without one
 * the cache is bypassed. Reads and writes obey the memory cache policy, and any failure in either
 * is logged and treated as a miss or a skipped write.
 */
package data.cache

import app.format.ComponentType
import app.loader.ImageLoaderCore
import app.loading.ClearRequest
import app.loading.StartFromMemoryCommand
import app.logging.logDebug
import app.logging.logError
import app.workout.screens.ImageConfig
import app.workout.screens.ImageLogMessage
import memory.cache.BitmapCache as MemoryCache

class MemoryCacheInterceptor(
    memoryCache: MemoryCacheSupplier,
    val mapToMemoryValue: (Any?) -> Any?,
    mapToImageResult: (Any?) -> Any?,
) : CacheEntryHandler {

    val mapToImageResult: (Any?) -> Any? = mapToImageResult

    /**
     * The cache is created only when first read or written.
     */
    val memoryCacheLazy: Lazy<Any?> = lazy(memoryCache)

    override suspend fun loadEntry(chain: CacheEntry): Any {
        val request = chain.request
        val options = chain.getOptions()
        val logger = (chain.helper.imageLoader as ImageLoaderCore).logger

        // Check if the memory cache contains the value.
        val key = chain.getComponents().key(request.data, options, ComponentType.Memory)
        if (key == null) return chain.proceed(request)
        val cached = runCatching {
            if (options.memoryCachePolicy.readEnabled) {
                val cache = memoryCacheLazy.value as MemoryCache
                // A stored value is mapped back to a result before it is returned.
                cache.get(key)?.let { mapToImageResult(it) as ClearRequest }
            } else {
                null
            }
        }.onFailure {
            logger.logError("MemoryCacheInterceptor", request.data, it, ImageLogMessage(6))
        }.getOrNull()

        // Emitted on both hit and miss, unless the request is cacheOnly.
        if (!request.cacheOnly) chain.emit2(StartFromMemoryCommand.instance)
        // If the value is present, return it.
        if (cached != null) {
            logger.logDebug("MemoryCacheInterceptor", request.data, ImageLogMessage(7))
            return cached
        }

        // Get the result from the rest of the chain.
        val result = chain.proceed(request) as ClearRequest

        // Compute the memory cache value and put it into memory cache.
        val isCached = runCatching {
            if (options.memoryCachePolicy.writeEnabled) {
                // A null memory value stores nothing and leaves isCached false.
                mapToMemoryValue(result)?.also { memoryValue ->
                    val cache = memoryCacheLazy.value as MemoryCache
                    cache.set(key, memoryValue)
                } != null
            } else {
                false
            }
        }.onFailure {
            logger.logError("MemoryCacheInterceptor", request.data, it, ImageLogMessage(8))
        }.getOrNull()
        // isCached is null when the write threw.
        if (isCached != null && isCached) {
            logger.logDebug("MemoryCacheInterceptor", request.data, ImageLogMessage(9))
        }

        return result
    }
}
