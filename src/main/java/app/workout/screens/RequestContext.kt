package app.workout.screens

import kotlin.coroutines.CoroutineContext

/**
 * Holds the coroutine context and configuration used to execute image requests.
 */
class RequestContext(
    val requestCoroutineContext: CoroutineContext,
    val config: ImageConfig,
) : ImageLoader
