/*
 * Both values are read from the helper's image loader. Without request extras, the loader's own
 * list or registry is returned unchanged.
 */
package data.cache

import app.loader.ImageLoaderCore
import app.loading.ImageRequest
import registry.ComponentRegistry
import app.request.RequestHelper

/**
 * Builds the request's interceptor list (id 0) or its component registry (any other id).
 */
internal class RequestLazyInitializer(
    private val id: Int,
    private val helper: RequestHelper,
    private val request: ImageRequest
) : () -> Any {
    override operator fun invoke(): Any = when (id) {
        0 -> {
            val extra = request.interceptors
            // Defaults stay first. With defaults [A, B] and request interceptors [C], the list is
            // [A, B, C].
            if (extra != null) {
                ((helper.imageLoader as ImageLoaderCore).defaults.interceptors.value as List<*>) + extra
            } else {
                (helper.imageLoader as ImageLoaderCore).defaults.interceptors.value as List<*>
            }
        }
        else -> {
            val extra = request.components
            if (extra != null) {
                val base = (helper.imageLoader as ImageLoaderCore).components
                // Each merged list keeps the loader's entries ahead of the request's, so ordered
                // lookups try the loader's factories first.
                ComponentRegistry(
                    base.mappers + extra.mappers,
                    base.keyers + extra.keyers,
                    base.fetcherFactories + extra.fetcherFactories,
                    base.decoderFactories + extra.decoderFactories,
                )
            } else {
                (helper.imageLoader as ImageLoaderCore).components
            }
        }
    }
}
