package cacheproviders

/**
 * The image loader's memory cache factory, as data.cache.InterceptorRegistry keeps it: the built
 * data.cache.MemoryCacheSupplier under the name the registry uses.
 */
typealias MemoryCacheFactory = data.cache.MemoryCacheSupplier
