package app.loading

import app.imagesize.Size
import app.keys.OptionsBuilder
import data.cache.CacheEntryHandler
import registry.ComponentRegistry

/**
 * An image request: what is loaded ([data]) and the blocks that set its options on an
 * OptionsBuilder, in order; the [interceptors] and [components] it adds to the loader's, if any
 * (data.cache.RequestLazyInitializer appends them); whether it is served from the caches only
 * ([cacheOnly]: no fetch start is reported).
 */
class ImageRequest(
    val data: Any?,
    val blocks: List<(OptionsBuilder) -> Unit>,
    val interceptors: List<CacheEntryHandler>? = null,
    val components: ComponentRegistry? = null,
    val cacheOnly: Boolean = false,
) {
    /** Whether the request is served from the caches only (app.workout.screens.ImageFlowSuspend reports no start for it). */
    val enabled: Boolean get() = cacheOnly

    /** What the request's size is resolved from: its own blocks (app.workout.screens.ConfigFetchSuspend). */
    val defaults: RequestDefaults get() = RequestDefaults(this)
}

/** A request's own settings, before the loader's options are applied. */
class RequestDefaults(private val request: ImageRequest) {
    /** The size the request's blocks set; undefined in both dimensions where none sets one. */
    suspend fun size(): Size {
        val builder = OptionsBuilder()
        request.blocks.forEach { it(builder) }
        return builder.size
    }
}

/**
 * Builds a request from another one (the interceptors' rebuilt requests): copyFrom takes the
 * request's data and blocks, to which later edits are added, and its own interceptors, components and
 * cache-only flag, which [build] hands on unchanged.
 */
class ImageRequestBuilder {
    var data: Any? = null
    val blocks: MutableList<(OptionsBuilder) -> Unit> = mutableListOf()
    private var interceptors: List<CacheEntryHandler>? = null
    private var components: ComponentRegistry? = null
    private var cacheOnly: Boolean = false

    fun copyFrom(request: ImageRequest) {
        data = request.data
        blocks.clear()
        blocks.addAll(request.blocks)
        interceptors = request.interceptors
        components = request.components
        cacheOnly = request.cacheOnly
    }

    fun build(): ImageRequest = ImageRequest(data, blocks.toList(), interceptors, components, cacheOnly)
}
