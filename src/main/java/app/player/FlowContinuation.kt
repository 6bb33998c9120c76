package app.player

import androidx.compose.runtime.MutableState
import android.content.pm.ActivityInfo
import app.workout.WorkoutPlayViewModel
import playback.DefaultPlayerState
import playermodel.PlayerScreenArguments

/**
 * The player's back (PlayerScreenContent's BackHandler) and its close button's callback: on its side the player
 * turns upright again; upright the video pauses and the leaving-workout modal
 * shows ([finishDialogVisible]), whose answer closes the player.
 */
class FlowContinuation(
    private val isPortrait: () -> Boolean,
    private val setOrientation: (Any?) -> Unit,
    private val playerState: DefaultPlayerState,
    private val viewModel: WorkoutPlayViewModel,
    @Suppress("unused") private val args: PlayerScreenArguments,
    private val finishDialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!isPortrait()) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } else {
            playerState.player.playWhenReady = false
            viewModel.pause()
            finishDialogVisible.value = true
        }
    }
}
