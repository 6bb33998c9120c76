package app.sylalio.lambda

import app.profile.tracking.DalbeLioViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [DalbeLioViewModel.onUpdateGoal]. */
class GoalUpdateReference(
    val value: Int,
    boundReceiver: Any?,
) : FunctionReferenceImpl(0, boundReceiver, DalbeLioViewModel::class.java, "onUpdateGoal", "onUpdateGoal()V", 0), Function0<Any?> {

    /**
     * Takes no argument and calls onUpdateGoal on the bound receiver; it fails if that receiver is
     * not a DalbeLioViewModel.
     */
    override fun invoke() {
        (receiver as DalbeLioViewModel).onUpdateGoal()
    }
}
