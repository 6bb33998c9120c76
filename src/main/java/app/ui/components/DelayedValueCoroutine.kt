package app.ui.components

import rd0.f0_2
import rd0.o0_2
import x0.g1_2

/**
 * Suspend block: when [enabled], waits 1500 ms and then stores a new [UiState]
 * in [state]; otherwise it returns at once.
 */
class DelayedValueCoroutine(
    val enabled: Boolean,
    val state: g1_2<Any?>,
    completion: xc0.a<Any?>?,
) : zc0.i_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Each invocation builds a fresh instance, so [label] starts at 0 and one block's progress is
     * never shared.
     */
    override fun create(result: Any?, completion: xc0.a<*>): xc0.a<Unit> {
        return DelayedValueCoroutine(enabled, state, completion as xc0.a<Any?>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as f0_2, continuation as xc0.a<*>) as DelayedValueCoroutine).invokeSuspend(Unit)
    }

    /**
     * [label] records the resume point. It is 0 on first entry and 1 after the delay has
     * suspended. Any other value is invalid.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = yc0.a.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                tc0.t_2.b(result)
                // When not [enabled], this returns before delaying, so [state] is left untouched.
                if (!enabled) {
                    return Unit
                }
                label = 1
                // If the delay completes without suspending, execution falls through to the store
                // below. Otherwise the block resumes through label 1.
                if (o0_2.a(1500L, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                // On resume, `t_2.b` receives the result of the delay before the state is written.
                tc0.t_2.b(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        state.value = UiState(false, 0, 5)
        return Unit
    }

    // ---- suspend continuation state ----
    var label: Int = 0
}
