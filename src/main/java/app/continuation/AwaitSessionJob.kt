/*
 * Suspends until syncQueue's flow emits, then returns that first value.
 */
package app.continuation

import kotlinx.coroutines.flow.first as v1

private suspend fun StartupViewModel.awaitSessionJob(): Any? {
    return syncQueue.flow.v1()
}
