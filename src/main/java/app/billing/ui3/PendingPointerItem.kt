package app.billing.ui3

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

/**
 * The gesture helper that app.paywall.timer.RetryContinuation re-enters (StringResources.9.kt's
 * member, which the paywall timer's gestures name `gestures.awaitUp`); the rest of the object stays out with
 * StringResources.kt.
 */
object StringResources {
    /**
     * Waits until every pointer is up and hands back the release, or null when the gesture had more than one
     * pointer or the release was consumed.
     */
    @JvmStatic
    suspend fun AwaitPointerEventScope.findPendingItem(): PointerInputChange? {
        var alreadyRemoved = false
        lateinit var current: PointerEvent

        // Polls a fresh selection and restarts the whole scan whenever any item is not yet up,
        // so the loop only exits once every item in one selection passes.
        selectLoop@ while (true) {
            current = awaitPointerEvent(PointerEventPass.Main)
            // Seeing a selection with more than one item, in any round, forces a null result even
            // if later rounds return a single item.
            if (!alreadyRemoved && current.changes.size > 1) {
                alreadyRemoved = true
            }
            for (item in current.changes) {
                if (!item.changedToUpIgnoreConsumed()) continue@selectLoop
            }
            break
        }

        return if (alreadyRemoved || current.changes[0].isConsumed) null else current.changes[0]
    }
}
