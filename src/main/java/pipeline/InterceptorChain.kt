package pipeline

import app.keys.ImageOptions
import app.loading.ImageRequest
import app.request.RequestHelper
import app.workout.screens.ImageConfig
import data.cache.RequestLazyInitializer
import kotlinx.coroutines.flow.FlowCollector

/**
 * What [request]'s interceptor chain shares (app.workout.screens.ImageFlowSuspend): the loader's [config],
 * the request's [options], the [collector] of its events, and its interceptors and component registry
 * (the loader's, with the request's own appended), each built on first use.
 */
fun InterceptorChain(
    request: ImageRequest,
    options: ImageOptions,
    config: ImageConfig,
    collector: FlowCollector<Any>,
): RequestHelper {
    lateinit var helper: RequestHelper
    helper = RequestHelper(
        config,
        options,
        collector,
        lazy { RequestLazyInitializer(0, helper, request)() },
        lazy { RequestLazyInitializer(1, helper, request)() },
    )
    return helper
}
