package app.core.descriptors

import ac0.e0_2
import app.collectors.StateCollector
import app.flows.MappedFlow
import app.readers.StateReader
import app.state.ObservedState
import rd0.f0_2
import rd0.i0_2
import x0.g1_2

// Copies the distinct snapshots of the observed state into the target state.
class QuizViewModel(private val targetState: g1_2, private val source: ObservedState) : suspend (f0_2) -> Unit {
    override suspend fun invoke(scope: f0_2) {
        // Reading the observed state through StateReader turns its snapshots into a flow.
        val snapshots = i0_2.a0(StateReader(source, 3))
        // Repeated equal values are dropped, so the target state is written only on change.
        val distinctValues = e0_2.n1(MappedFlow(snapshots, 11))
        val collector = StateCollector(targetState, 2)
        // This suspends until the flow completes or the scope is cancelled.
        distinctValues.collect(collector)
    }
}
