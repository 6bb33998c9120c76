package shared

import app.loading.ImageRequest
import app.loading.ImageRequestBuilder

/** Builds an image request with a builder set up by [block] (as data.cache.DataMappingInterceptor rebuilds its request). */
fun buildRequest(block: (ImageRequestBuilder) -> Unit): ImageRequest {
    val builder = ImageRequestBuilder()
    block(builder)
    return builder.build()
}
