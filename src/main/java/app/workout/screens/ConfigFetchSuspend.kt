package app.workout.screens

import app.imagesize.Size
import app.loading.ImageRequest

/**
 * Resolves the size of [request]; run under a timeout by [ImageFlowSuspend].
 */
class ConfigFetchSuspend(private val request: ImageRequest) {
    /**
     * Suspends until the request defaults yield a size; may not return promptly.
     */
    suspend operator fun invoke(): Size = request.defaults.size()
}
