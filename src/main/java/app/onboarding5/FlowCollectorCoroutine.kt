/*
 * A suspendable block, run with a coroutine scope as argument, that collects the view model's
 * events flow with an InvokeBlockAction built from block attached through onEach. create, invoke
 * and invokeSuspend follow the SuspendLambda protocol: invoke builds a fresh instance for each
 * start, and label records whether collection has begun.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.onboarding5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope as f0_2
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class FlowCollectorCoroutine(
    val viewModel: EventsViewModel,
    val block: Function0<Unit>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * Copies the captured view model and block into a new instance bound to the given
     * continuation, so each start has its own label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FlowCollectorCoroutine(viewModel, block, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as f0_2, p2 as Continuation<*>) as FlowCollectorCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Label 0 is the first entry and label 1 is reached when collection resumes after
        // suspending; any other label means resume came without a start.
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val events = viewModel.events
                val collected = events.onEach(InvokeBlockAction(block, null))
                // The label is set before collecting so that a resume after suspension lands in
                // branch 1 instead of starting a second collection.
                this.label = 1
                if (suspend { collected.collect() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }

            // Rethrows any failure from the collection; a normal result ends the block with Unit.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
