package app.loader

import app.workout.screens.ImageConfig

/**
 * The image loader as a request's chain reads it (data.cache.RequestLazyInitializer, the interceptors):
 * the loader's configuration, app.workout.screens.ImageConfig, which the chain's holder carries. Its
 * defaults and components are read through data.cache's LoaderReads.
 */
typealias ImageLoaderCore = ImageConfig

/**
 * The loader's defaults a request starts from: its [interceptors], the chain built once, on first use
 * (as data.cache.InterceptorRegistry's lazyRegistry builds it).
 */
class LoaderDefaults(
    val interceptors: Lazy<Any?>,
)
