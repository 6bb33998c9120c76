package app.request

/**
 * What one image request's interceptor chain (data.cache.CacheEntry) shares: the loader it runs on, the
 * loader's options, the collector of the request's events, and its interceptors and component registry,
 * each built once, on first use.
 */
class RequestHelper(
    val imageLoader: Any?,
    val options: Any?,
    val eventCollector: Any?,
    val interceptors: Lazy<Any?>,
    val components: Lazy<Any?>,
)
