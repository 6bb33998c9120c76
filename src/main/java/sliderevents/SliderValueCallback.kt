package sliderevents

import androidx.compose.runtime.MutableFloatState
import player.PlayerState
import player.PlayerStateImpl
import playermodel.RewindStarted

/**
 * The rewind slider's drag (app.player.RewindSliderContent): the dragged fraction is shown as the slider's preview
 * ([previewState]) and reported to [onRewindState] as a rewind at that point of [playerState]'s video.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class SliderValueCallback(
    private val onRewindState: Function1<*, *>,
    private val playerState: PlayerState,
    private val previewState: MutableFloatState,
    kind: Int,
) : (Float) -> Unit {
    override fun invoke(fraction: Float) {
        previewState.floatValue = fraction
        val duration = (playerState as PlayerStateImpl).duration.longValue
        (onRewindState as (Any?) -> Any?)(RewindStarted((fraction * duration).toLong()))
    }
}
