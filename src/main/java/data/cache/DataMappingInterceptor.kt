/*
 * Runs the request data through every registered mapper, then passes a rebuilt request carrying
 * the mapped data on down the chain.
 */
package data.cache

import app.sylalio.lambda.TaggedCallback
import app.logging.logDebug
import app.loader.ImageLoaderCore
import app.workout.screens.ImageConfig
import imageloading.ImageLoaderLambda
import app.mapping.MapperInterface
import shared.buildRequest

class DataMappingInterceptor : CacheEntryHandler {

    override suspend fun loadEntry(chain: CacheEntry): Any {
        val request = chain.request
        val options = chain.getOptions()
        val logger = (chain.helper.imageLoader as ImageLoaderCore).logger
        val interceptors = chain.getComponents().mappers

        // Each mapper sees the previous one's output; a null result keeps the data unchanged, so
        // if the first returns null and the second returns X, the result is X.
        val mapped = interceptors.fold(request.data) { data, interceptor ->
            (interceptor as MapperInterface).map(data, options) ?: data
        }
        // Identity check: logs only when some mapper produced a different object.
        if (mapped !== request.data) {
            logger.logDebug("MappedInterceptor", request.data, ImageLoaderLambda(12, mapped))
        }

        // Proceed with a request that carries the mapped data.
        val mappedRequest = buildRequest(TaggedCallback(7, request, mapped))
        return chain.proceed(mappedRequest)
    }
}
