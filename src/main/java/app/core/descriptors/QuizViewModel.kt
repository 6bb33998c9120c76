/*
 * Mirrors an observed state into a Compose MutableState: invoking this suspend function object
 * builds a snapshot flow over the source. It then maps that flow, drops consecutive equal values
 * and collects the rest into the target state through a StateCollector.
 */
package app.core.descriptors

import androidx.compose.runtime.snapshotFlow
import app.collectors.StateCollector
import app.flows.MappedFlow
import app.readers.StateReader
import app.state.ObservedState
import kotlinx.coroutines.CoroutineScope as f0_2
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.runtime.MutableState as g1_2

// Copies the distinct snapshots of the observed state into the target state.
class QuizViewModel(private val targetState: g1_2<Any?>, private val source: ObservedState) : suspend (f0_2) -> Unit {
    override suspend fun invoke(scope: f0_2) {
        val snapshots = snapshotFlow(StateReader(source, 3))
        val distinctValues = MappedFlow(snapshots, 11).distinctUntilChanged()
        val collector = StateCollector(targetState, 2)
        distinctValues.collect(collector)
    }
}
