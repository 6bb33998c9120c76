/*
 * Collects the view model's events, calling callback once per emission and ignoring each emitted
 * value.
 */
package app.sylalio.lambda

import app.profile.tracking.DalbeLioViewModel
import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(
    private val viewModel: DalbeLioViewModel,
    private val callback: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.events.collect { callback() }
    }

}
