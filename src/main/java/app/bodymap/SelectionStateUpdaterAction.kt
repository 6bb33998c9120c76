package app.bodymap

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.quiz.condition.ConditionValue
import kotlin.coroutines.Continuation

/**
 * The collector TargetZonesSyncAction hands each chosen set of target zones to: it marks the body
 * areas of the set as selected in [storeState] ([updateSelection]). It never suspends.
 */
class SelectionStateUpdater(
    private val storeState: SnapshotStateMap<BodyArea, Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(zones: Any?, completion: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        updateSelection(zones as Set<ConditionValue>, storeState)
        return Unit
    }
}
