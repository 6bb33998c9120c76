/*
 * Coroutine body that turns the wheel's selectedIndex into a snapshotFlow and hands each new value
 * to a PickerOffsetUpdater for the view model. snapshotFlow emits only when the index read by
 * WheelStateSupplier mode 1 changes, so repeated recompositions at the same index do not reach the
 * view model twice. The state machine matches the other collectors: label 0 starts, label 1
 * finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ui.wheel

import app.profile.tracking.DalbeLioViewModel
import app.picker.WheelState
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope as f0_2
import androidx.compose.runtime.snapshotFlow

internal class WheelStateCollector(private val wheelState: WheelState, private val viewModel: DalbeLioViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<f0_2, Continuation<Unit>, Any?> {

    var label: Int = 0

    /**
     * A new instance per launch keeps each collection's label separate.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = WheelStateCollector(wheelState, viewModel, completion as Continuation<Any?>)

    override operator fun invoke(value: f0_2, completion: Continuation<Unit>): Any? = (create(value, completion) as WheelStateCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? = when(this.label) {
        0 -> {
            result.throwOnFailure()
            // Supplier mode 1 returns selectedIndex. Choosing another mode would change what the
            // flow tracks.
            val flow = snapshotFlow(WheelStateSupplier(wheelState, 1))
            // The label is set before collection starts, so a resume after suspension goes to the
            // finishing branch.
            label = 1
            if ((suspend { flow.collect(PickerOffsetUpdater(viewModel, 0)) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
        }
        1 -> {
            result.throwOnFailure()
            Unit
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
