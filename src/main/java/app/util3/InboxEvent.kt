package app.util3

import app.loading.ImageRequest
import app.loading.ImageRequestBuilder
import shared.buildRequest

/** R8's outlined helpers under the name their callers give them. */
object InboxEvent {
    /**
     * An image request from a builder set up by [block] (data.cache.CacheOwner's retry request, a copy
     * of the failed one with its options), as shared.buildRequest builds it.
     */
    @JvmStatic
    fun buildConfig(block: (ImageRequestBuilder) -> Unit): ImageRequest = buildRequest(block)
}
