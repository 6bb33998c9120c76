/*
 * Single-argument callback whose kind picks one of three state updates, made before or after the
 * value is passed to callback.
 */
package app.ui2

import app.player.ThumbSize
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

class StateUpdateLambda(
    private val kind: Int,
    private val state: MutableState<Any?>,
    private val callback: (Any?) -> Any?
) : (Any?) -> Unit {

    /**
     * The two-argument form selects kind 2, the branch that limits text length.
     */
    constructor(state: MutableState<Any?>, callback: (Any?) -> Any?) : this(2, state, callback)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val control = value as String
                callback(control)
                state.value = true
            }
            1 -> {
                val newValue = value as Float
                callback(newValue)
                state.value = Dp(ThumbSize)
            }
            else -> {
                val text = value as String
                // Text longer than 30 characters is dropped: a 31-character string changes neither
                // state nor callback.
                if (text.length <= 30) {
                    state.value = text
                    callback(text)
                }
            }
        }
    }
}
