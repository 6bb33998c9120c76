package app.loader

import logging.Logger
import registry.ComponentRegistry

/**
 * The image loader as a request's chain reads it (data.cache.RequestLazyInitializer): its [defaults]
 * and its [components], to which a request's own are appended; its [logger], to which the interceptors
 * (data.cache.DiskCacheInterceptor, MemoryCacheInterceptor) log.
 */
class ImageLoaderCore(
    val defaults: LoaderDefaults,
    val components: ComponentRegistry,
    val logger: Logger,
)

/**
 * The loader's defaults a request starts from: its [interceptors], the chain built once, on first use
 * (as data.cache.InterceptorRegistry's lazyRegistry builds it).
 */
class LoaderDefaults(
    val interceptors: Lazy<Any?>,
)
