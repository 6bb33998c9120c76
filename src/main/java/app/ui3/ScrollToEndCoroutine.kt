/*
 * A suspend lambda that scrolls a ScrollState towards the position stored in scrollState, then
 * resets that holder to -1, which marks that no target is pending. The label field drives the
 * state machine: it is 0 on first entry and 1 after the animated scroll suspends and resumes.
 * create makes a fresh copy for each launch, and invoke runs that copy at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui3

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.animation.core.TweenSpec as Tween
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.MutableIntState as StateHolderRef
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.ScrollState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScrollToEndCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    constructor(scrollState: StateHolderRef, listSize: ScrollState, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.scrollState = scrollState
        this.listSize = listSize
    }

    var label: Int = 0
    val scrollState: StateHolderRef
    val listSize: ScrollState

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ScrollToEndCoroutine(scrollState, listSize, continuation as Continuation<Any?>)
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return (create(obj, obj2 as Continuation<*>) as ScrollToEndCoroutine).invokeSuspend(Result.success(Unit))
    }

    // Animates the list towards the pending index, then clears the pending index.
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val label = this.label
        val state = scrollState
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            obj.throwOnFailure()
            (state as StateHolderRef).intValue = -1
        } else {
            obj.throwOnFailure()
            val intState = state as StateHolderRef
            // When -1 is stored, nothing happens and Unit is returned without touching either
            // state.
            if (intState.intValue != -1) {
                val target = intState.intValue
                val tween = Tween<Float>(300)
                this.label = 1
                val scroll = listSize
                // Scrolls by the distance from the current value to the target over a 300 ms
                // tween. A target of 800 at value 200 scrolls forward by 600, and a target below
                // the current value scrolls back.
                val outcome = (suspend { scroll.animateScrollBy((target - scroll.value).toFloat(), tween) }).startCoroutineUninterceptedOrReturn(this)
                // On suspension the marker is returned, and the later resume enters with label 1,
                // which clears the target in the branch above.
                if ((if (outcome !== coroutineSuspended) Unit else outcome) === coroutineSuspended) {
                    return coroutineSuspended
                }
                intState.intValue = -1
            }
        }
        return Unit
    }
}
