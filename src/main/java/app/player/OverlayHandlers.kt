package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Job
import playback.PlayerState
import playermodel.RewindState

/**
 * The player area's handlers under the names app.player.ComposeContentLambda's case 1 builds them with, over its
 * states as it holds them: a rewind keeps the controls up ([RewindStateHandler]) ...
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun OverlayToggleHandler(
    onRewindState: Function1<*, *>,
    createHideJob: Function0<*>,
    hideControlsJob: MutableState<*>,
    isControlsVisible: MutableState<*>,
    kind: Int,
) = RewindStateHandler(
    onRewindState as (RewindState) -> Unit,
    createHideJob as () -> Unit,
    hideControlsJob as MutableState<Job?>,
    isControlsVisible as MutableState<Boolean>,
    kind,
)

/** ... and a tap on the area shows or hides them once no countdown runs ([ControlsTapAction]). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun OverlayClickHandler(
    countDownState: State<*>,
    playerClickListener: PlayerControlsCallbacks,
    playerState: PlayerState,
    createHideJob: Function0<*>,
    isControlsVisible: MutableState<*>,
    hideControlsJob: MutableState<*>,
    kind: Int,
) = ControlsTapAction(
    countDownState as State<Any?>,
    playerClickListener,
    playerState,
    createHideJob as () -> Unit,
    isControlsVisible as MutableState<Boolean>,
    hideControlsJob as MutableState<Job?>,
    kind,
)
