/*
 * Coroutine body that collects viewModel.events until its scope is cancelled, handing each event
 * to a CallbackCollector built from the given callback. It works as a two-step state machine:
 * label 0 starts the collection and label 1 is the resume point after the collection suspends and
 * finishes. Any failure passed to resume is rethrown by throwOnFailure before the next step runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ui.wheel

import app.events.CallbackCollector
import app.profile.tracking.DalbeLioViewModel
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope as f0_2

internal class CycleDurationCollector(private val viewModel: DalbeLioViewModel, private val callback: () -> Unit, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<f0_2, Continuation<Unit>, Any?> {

    var label: Int = 0

    /**
     * Builds a fresh instance with the same view model and callback but a new completion, so each
     * launch has its own label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = CycleDurationCollector(viewModel, callback, completion as Continuation<Any?>)

    override operator fun invoke(value: f0_2, completion: Continuation<Unit>): Any? = (create(value, completion) as CycleDurationCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? = when(this.label) {
        0 -> {
            result.throwOnFailure()
            val flow = viewModel.events
            // The label moves to 1 before collection starts, so a later resume lands in the
            // finishing branch instead of starting a second collection.
            label = 1
            // When collection finishes without suspending, the result is Unit straight away;
            // otherwise COROUTINE_SUSPENDED goes back to the caller.
            if ((suspend { flow.collect(CallbackCollector(2, callback)) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
        }
        1 -> {
            result.throwOnFailure()
            Unit
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
