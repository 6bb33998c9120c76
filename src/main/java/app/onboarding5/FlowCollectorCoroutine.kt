package app.onboarding5

import ac0.e0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import rd0.f0_2
import tc0.t_2

class FlowCollectorCoroutine(
    val viewModel: EventsViewModel,
    val block: Function0<Unit>,
    completion: xc0.a,
) : zc0.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: xc0.a): xc0.a {
        return FlowCollectorCoroutine(viewModel, block, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as f0_2, p2 as xc0.a) as FlowCollectorCoroutine).invokeSuspend(Unit)
    }

    /**
     * The state machine uses label 0 to start collecting and label 1 to resume after collection
     * finishes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = yc0.a.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                t_2.b(result)
                val events = viewModel.events
                // The block is run for each event the view model emits.
                val collected = e0_2.U1(InvokeBlockAction(block, null), events)
                this.label = 1
                // If collection suspends, the marker is returned and the coroutine is later
                // resumed at label 1.
                if (e0_2.e1(collected, this) === suspended) {
                    return suspended
                }
            }

            1 -> t_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
