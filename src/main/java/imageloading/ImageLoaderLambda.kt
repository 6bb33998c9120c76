package imageloading

import data.cache.InterceptorRegistry

/**
 * R8's merged lambda of the image loader; [id] selects the case. Case 11 (data.cache.InterceptorRegistry's
 * lazyRegistry) builds the registry's interceptor chain in run order: its own interceptors, then, when it
 * is enabled, its default memory cache interceptors. Case 12 is a log message of the mapped data.
 */
class ImageLoaderLambda(private val id: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        11 -> {
            val registry = owner as InterceptorRegistry
            if (registry.enabled) {
                registry.interceptorList + registry.defaultMemoryCacheInterceptorList
            } else {
                registry.interceptorList
            }
        }
        // data.cache.DataMappingInterceptor's log message: the data the mappers handed on.
        12 -> "Mapped to $owner."
        else -> throw IllegalArgumentException("No image loader case $id")
    }
}
