/*
 * Represents one position in an ordered chain of handlers for a single request. proceed picks the
 * handler at index from the helper's lazily built interceptor list and gives it a new entry one
 * step further on. Each handler can then answer by itself or delegate onward.
 */
package data.cache

import app.keys.ImageOptions
import app.loading.ClearRequest
import app.loading.ImageRequest
import app.loading.StartRequest
import app.logimpl.ImageLoaderUtils
import registry.ComponentRegistry
import app.request.RequestHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * A class that handles executing or delegating the loading step
 * to other [CacheEntry].
 */
class CacheEntry(
    val index: Int,
    val helper: RequestHelper,
    val request: ImageRequest,
) {

    suspend fun emit2(command: StartRequest) {
        @Suppress("UNCHECKED_CAST")
        val flow = helper.eventCollector as FlowCollector<StartRequest>
        flow.emit(command)
    }

    fun getComponents(): ComponentRegistry {
        return (helper.components as Lazy<*>).value as ComponentRegistry
    }

    fun getOptions(): ImageOptions {
        return ImageLoaderUtils.applyOverrides(helper.options as ImageOptions) { request }
    }

    /**
     * Throws IndexOutOfBoundsException once index passes the end of the list. The new entry
     * carries the passed request, which may differ from this entry's own.
     */
    suspend fun proceed(request: ImageRequest): ClearRequest {
        val interceptors = (helper.interceptors as Lazy<*>).value
        @Suppress("UNCHECKED_CAST")
        val interceptorsList = interceptors as List<CacheEntryHandler>
        val handler = interceptorsList[index]
        val entry = CacheEntry(index + 1, helper, request)
        return handler.loadEntry(entry) as ClearRequest
    }
}
