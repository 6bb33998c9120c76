/*
 * Runs as a two-state suspend block. At label 0 it checks enabled and starts a 1500 ms delay, and
 * at label 1 it resumes after the delay. Every path that gets past the check ends by writing
 * UiState(false, 0, 5) into state. invoke builds a fresh copy through create, so each launch
 * starts at label 0 with the same enabled and state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import kotlinx.coroutines.CoroutineScope as f0_2
import kotlinx.coroutines.delay
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MutableState as g1_2

/**
 * Suspend block: when [enabled], waits 1500 ms and then stores a new [UiState]
 * in [state]; otherwise it returns at once.
 */
internal class DelayedValueCoroutine(
    val enabled: Boolean,
    val state: g1_2<Any?>,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(result: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return DelayedValueCoroutine(enabled, state, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as f0_2, continuation as kotlin.coroutines.Continuation<*>) as DelayedValueCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // Any label other than 0 or 1 throws.
        when (label) {
            0 -> {
                result.throwOnFailure()
                if (!enabled) {
                    // When disabled, state is left untouched.
                    return Unit
                }
                // This is set before suspending so that the resume enters branch 1.
                label = 1
                // If the delay returns without suspending, control falls through to the write
                // below at once.
                if ((suspend { delay(1500L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                // On resume, `throwOnFailure` receives the result of the delay before the state is written.
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        state.value = UiState(false, 0, 5)
        return Unit
    }

    // ---- suspend continuation state ----
    var label: Int = 0
}
