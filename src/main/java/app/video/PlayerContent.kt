package app.video

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.media.MediaController
import app.media.MediaInfo
import app.playback.PlaybackInfo
import app.player.PlayerControlsCallbacks
import home.composeIn
import playerui.PlayerComposables

/**
 * The player's controls over its video (app.player.ComposeContentLambda's case 0), in the compiled form: the
 * controls' body (playerui.PlayerComposables.ControlsContent) while [controlsVisible] and no countdown runs
 * ([countDownState]), naming the exercise ([exercise]) or the rewind's segment ([rewind]), whose Previous, Play or
 * Pause and Next go to [callbacks].
 */
@Suppress("UNUSED_PARAMETER")
fun PlayerContent(
    countDownState: State<*>,
    currentItem: State<*>,
    rewind: MediaController?,
    controlsVisible: Boolean,
    callbacks: PlayerControlsCallbacks,
    playerState: PlaybackInfo,
    exercise: MediaInfo?,
    onRewindState: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    PlayerComposables.ControlsContent(
        countDownState, rewind, controlsVisible, playerState, exercise,
        callbacks.onPrevClick, { playing -> if (playing) callbacks.onPauseClick() else callbacks.onPlayClick() }, callbacks.onNextClick,
    )
}
