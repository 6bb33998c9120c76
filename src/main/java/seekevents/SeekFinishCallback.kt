package seekevents

import androidx.compose.runtime.MutableFloatState
import player.PlayerState
import player.PlayerStateImpl
import playermodel.RewindFinished

/**
 * The rewind slider's release (app.player.RewindSliderContent): [playerState]'s video goes to the previewed fraction,
 * the preview ends (-1: the slider shows the playback again) and the rewind's end goes to [onRewindState].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class SeekFinishCallback(
    private val playerState: PlayerState,
    private val onRewindState: Function1<*, *>,
    private val previewState: MutableFloatState,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        val state = playerState as PlayerStateImpl
        val fraction = previewState.floatValue
        if (fraction != -1.0f) state.player.seekTo((fraction * state.duration.longValue).toLong())
        previewState.floatValue = -1.0f
        (onRewindState as (Any?) -> Any?)(RewindFinished)
    }
}
