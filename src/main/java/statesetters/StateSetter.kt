package statesetters

import androidx.compose.runtime.MutableState

/** A setter of [state] (app.player.RewindSliderContent's thumb: its offset from the slider's start, in pixels). */
@Suppress("UNUSED_PARAMETER")
class StateSetter(private val state: MutableState<Any?>, kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
