/*
 * Runs one image request as a flow body. It can emit a start marker, resolves a size within 200
 * ms, runs the interceptor chain from index 0 and then emits the chain's result.
 */
package app.workout.screens

import app.imagesize.Size
import app.loading.ImageRequest
import app.loading.StartCommand
import data.cache.InterceptorStep
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import options.newBuilder
import pipeline.InterceptorChain

/**
 * Emits the start event, resolves the request size and emits the result of the interceptor chain.
 */
class ImageFlowSuspend(
    private val request: ImageRequest,
    private val source: RequestContext,
) {
    suspend fun collect(collector: FlowCollector<Any>) {
        // The start marker is emitted only when the request is not enabled.
        if (!request.enabled) {
            collector.emit(StartCommand.instance)
        }

        // If resolving the size takes longer than 200 ms, Size.ZERO is used instead.
        var delayConfig: Size = withTimeoutOrNull(200L) { ConfigFetchSuspend(request)() } ?: Size.ZERO

        // The options start from the configured defaults with size set to the value resolved
        // above.
        val options = source.config.defaultOptions.newBuilder { size = delayConfig }
        val chain = InterceptorChain(request, options, source.config, collector)

        val result = InterceptorStep(0, chain, request).proceed(request)

        collector.emit(result)
    }
}
