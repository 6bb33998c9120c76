/*
 * Coroutine body that hides the player controls three seconds after it starts. invoke builds a
 * fresh instance through create and runs invokeSuspend at label 0, which sets label to 1 and
 * suspends in delay. On resume it rethrows any failure, so a delay ended by cancellation never
 * reaches the write; otherwise it sets isControlsVisible to false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.player

import kotlin.throwOnFailure
import androidx.compose.runtime.MutableState as g1_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Waits three seconds, then sets [isControlsVisible] to false.
 */
class HideControlsAfterDelay(
    val isControlsVisible: g1_2<Boolean>,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(o: Any?, continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return HideControlsAfterDelay(isControlsVisible, continuation as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as kotlin.coroutines.Continuation<*>) as HideControlsAfterDelay).invokeSuspend(Result.success(Unit))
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
            // Example: started at t=0, the controls are hidden at about t=3000 ms unless the job
            // is cancelled first. If delay completes without suspending, execution falls straight
            // through to the write.
            if ((suspend { kotlinx.coroutines.delay(3000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        isControlsVisible.value = false
        return Unit
    }
}
