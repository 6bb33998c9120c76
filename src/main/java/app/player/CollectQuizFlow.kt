/*
 * Runs as a coroutine that turns reads of valueState into a snapshot flow, passes that flow
 * through MappedFlow and collects it with a StateCollector bound to selectedState. invoke builds a
 * fresh instance through create and starts it at label 0. invokeSuspend then either finishes at
 * once or suspends with label 1; when resumed, it rethrows any failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.player

import kotlin.throwOnFailure
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.collectors.StateCollector
import app.readers.StateReader
import app.flows.MappedFlow
import kotlinx.coroutines.flow.Flow as a2_2
import androidx.compose.runtime.MutableState as g1_2
import androidx.compose.runtime.State as n3_2

/**
 * Collects a snapshot flow read from [valueState] into a collector bound to [selectedState].
 */
class CollectQuizFlow(
    val selectedState: g1_2<Any?>,
    val valueState: n3_2<*>,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 until the collect is launched and 1 afterwards. Any other value at entry makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(o: Any?, continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return CollectQuizFlow(selectedState, valueState, continuation as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as kotlin.coroutines.Continuation<*>) as CollectQuizFlow).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            o.throwOnFailure()
        } else {
            o.throwOnFailure()
            // The flow re-emits whenever the snapshot state read through StateReader changes. The
            // mapping and the collector are built before label moves to 1.
            val valueFlow: a2_2<Any?> = androidx.compose.runtime.snapshotFlow(StateReader(valueState, 20))
            val mappedFlow = MappedFlow(valueFlow, 10)
            val collector = StateCollector(selectedState, 1)
            this.label = 1
            // If collect suspends, COROUTINE_SUSPENDED goes back to the caller, and the later
            // resume enters through the label 1 path.
            if ((suspend { mappedFlow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
