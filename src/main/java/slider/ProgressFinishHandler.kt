package slider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.player.InitialThumbSize

/**
 * The rewind slider's release (app/player/RewindSlider.kt): [onProgressChangeFinished] runs and the thumb, widened
 * while dragged, goes back to its resting width ([thumbWidth], InitialThumbSize).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class ProgressFinishHandler(
    private val onProgressChangeFinished: () -> Unit,
    private val thumbWidth: MutableState<*>,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        onProgressChangeFinished()
        (thumbWidth as MutableState<Any?>).value = Dp(InitialThumbSize)
    }
}
