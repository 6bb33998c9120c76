/*
 * Binds a MutableState to a callback as a no-argument action. The kind chooses how the state value
 * is cast, or changed first, before it is passed on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.feedback.FeedbackOption as Reason

class StateCallback(private val kind: Int, private val state: MutableState<Any?>, private val callback:(Any?) -> Unit) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0, 4 -> callback(state.value as String)
            1, 2 -> {
                // For kinds 1 and 2 the Boolean is flipped before the call, so the callback gets
                // the new value: true becomes false.
                state.value = !(state.value as Boolean)
                callback(state.value as Boolean)
            }
            3 -> callback(state.value as Reason?)
            else -> callback(Offset(((state.value as Offset).packedValue)))
        }
    }
}
