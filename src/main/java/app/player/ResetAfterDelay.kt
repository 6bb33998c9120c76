/*
 * Coroutine body that sets a Boolean state back to false three seconds after it starts. invoke
 * creates a new instance through create and runs it from label 0; the first pass sets label to 1
 * and waits in delay. The resumed pass rethrows a failed result, so cancellation skips the reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.player

import kotlin.throwOnFailure
import androidx.compose.runtime.MutableState as g1_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Waits three seconds, then sets [state] to false.
 */
class ResetAfterDelay(
    val state: g1_2<Boolean>,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(o: Any?, continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return ResetAfterDelay(state, continuation as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as kotlin.coroutines.Continuation<*>) as ResetAfterDelay).invokeSuspend(Result.success(Unit))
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
            this.label = 1
            if ((suspend { kotlinx.coroutines.delay(3000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        // This line is reached only after the delay ends without failure, either on the label 1
        // resume or at once when delay did not suspend; for a start at t=0, state reads false from
        // about t=3000 ms.
        state.value = false
        return Unit
    }
}
