package data.cache

import app.sylalio.lambda.TaggedCallback
import app.logging.logDebug
import app.workout.screens.ImageConfig
import imageloading.ImageLoaderLambda
import mapping.MapperInterface
import shared.buildRequest

class DataMappingInterceptor : CacheEntryHandler {

    override suspend fun loadEntry(chain: CacheEntry): Any {
        val request = chain.request
        val options = chain.options()
        val logger = (chain.holder.value as ImageConfig).logger
        val interceptors = chain.registry().interceptors

        // Each mapper gets the previous mapper's output; a null result keeps the data unchanged,
        // so an empty list leaves the request data as is.
        val mapped = interceptors.fold(request.data) { data, interceptor ->
            (interceptor as MapperInterface).map(data, options) ?: data
        }
        // Identity comparison: only a mapper returning a different object is logged, even if it is
        // equal.
        if (mapped !== request.data) {
            logger.logDebug("MappedInterceptor", request.data, ImageLoaderLambda(12, mapped))
        }

        // Proceed with a request that carries the mapped data.
        val mappedRequest = buildRequest(TaggedCallback(7, request, mapped))
        return chain.proceed(mappedRequest)
    }
}
