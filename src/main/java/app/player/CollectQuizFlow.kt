package app.player

import statecollectors.StateCollector
import statereaders.StateReader
import app.coroutines.state.a2_2
import x0.g1_2
import x0.n3_2

/**
 * Collects a snapshot flow read from [valueState] into a collector bound to [selectedState].
 */
class CollectQuizFlow(
    val selectedState: g1_2,
    val valueState: n3_2,
    continuation: xc0.a?
) : zc0.i_2(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(o: Any?, continuation: xc0.a): xc0.a {
        return CollectQuizFlow(selectedState, valueState, continuation)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as xc0.a) as CollectQuizFlow).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = yc0.a.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            tc0.t_2.b(o)
        } else {
            tc0.t_2.b(o)
            // Turns reads of valueState into a snapshot flow, so every change of the state emits.
            val valueFlow: a2_2 = rd0.i0_2.a0(StateReader(valueState, 20))
            // The flow is mapped before collection, and the collector writes the results into
            // selectedState.
            val mappedFlow = k4.w_2(valueFlow, 10)
            val collector = StateCollector(selectedState, 1)
            this.label = 1
            // Collection does not finish while the flow is live; the coroutine ends only by
            // cancellation or when the flow completes.
            if (mappedFlow.collect(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
