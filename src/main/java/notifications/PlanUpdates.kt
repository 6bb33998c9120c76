package notifications

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Tells observers that the user's plan was made anew (after the missing fields were filled in). */
object PlanUpdates {
    private val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val planUpdated = updates.asSharedFlow()

    fun notifyPlanUpdated() {
        updates.tryEmit(Unit)
    }
}
