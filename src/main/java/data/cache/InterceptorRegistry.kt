/*
 * Holds the interceptor list, default memory-cache interceptors and memory-cache factory, exposing
 * the mutable constructor collections through read-only types.
 */
package data.cache

import cacheproviders.MemoryCacheFactory
import imageloading.ImageLoaderLambda

class InterceptorRegistry(
    val enabled: Boolean,
    interceptorList: ArrayList<CacheEntryHandler>,
    defaultMemoryCacheInterceptorList: LinkedHashSet<CacheEntryHandler>,
    memoryCacheProvider: MemoryCacheFactory,
) {
    val interceptorList: List<CacheEntryHandler> = interceptorList
    val defaultMemoryCacheInterceptorList: Set<CacheEntryHandler> = defaultMemoryCacheInterceptorList
    val memoryCacheProvider: () -> Any? = memoryCacheProvider
    /**
     * Built by its initializer on first access of value, then reused.
     */
    val lazyRegistry: Lazy<Any?> = lazy(ImageLoaderLambda(11, this))
}
