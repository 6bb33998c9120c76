/*
 * Suspends while collecting the view model's events flow into an ActionCollector built with 5 and
 * the callback, until collection ends or is cancelled.
 */
package workout.selection

import cycle.callbacks.ActionCollector
import kotlinx.coroutines.CoroutineScope
import app.profile.tracking.DalbeLioViewModel

internal class CollectFlowSuspend(
    private val viewModel: DalbeLioViewModel,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.events.collect(ActionCollector(5, callback))
    }
}
