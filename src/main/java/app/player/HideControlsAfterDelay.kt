package app.player

import x0.g1_2

/**
 * Waits three seconds, then sets [isControlsVisible] to false.
 */
class HideControlsAfterDelay(
    val isControlsVisible: g1_2,
    continuation: xc0.a?
) : zc0.i_2(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(o: Any?, continuation: xc0.a): xc0.a {
        return HideControlsAfterDelay(isControlsVisible, continuation)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as xc0.a) as HideControlsAfterDelay).invokeSuspend(Unit)
    }

    /**
     * Same state machine as ResetAfterDelay: label 0 starts the 3000 ms delay, label 1 resumes and
     * hides the controls.
     */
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
            this.label = 1
            // Cancelling this job during the delay (as ShowControlsAction does) skips the hide.
            if (rd0.o0_2.a(3000L, this) === suspended) {
                return suspended
            }
        }
        isControlsVisible.setValue(false)
        return Unit
    }
}
