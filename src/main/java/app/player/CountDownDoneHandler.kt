/*
 * Builds the countdown callback from the screen's shared state holders and hands it, with the
 * screen arguments, to the view model's startWorkout.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui3.ActionCallbackLambda
import app.playback.PlayerState
import app.player.screen.PlayerScreenArguments
import app.workout.WorkoutPlayViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the workout in the view model once the countdown is active.
 */
class CountDownDoneHandler(
    private val viewModel: WorkoutPlayViewModel,
    private val screenArgs: PlayerScreenArguments,
    private val countdownActive: State<Boolean>,
    private val playbackState: MutableState<Any>,
    private val playerController: PlayerState,
    private val feedbackVisible: MutableState<Boolean>,
    private val dismissedState: MutableState<Boolean>
) {
    suspend fun run(scope: CoroutineScope) {
        // The flag is read once per call, so if it is false nothing is built or started.
        if (countdownActive.value) {
            // The callback receives the same state holder objects the screen passed in, not
            // copies.
            val onCountDownDone = ActionCallbackLambda(
                playbackState,
                playerController,
                feedbackVisible,
                dismissedState,
                7
            )
            // The view model gets both the arguments and the callback in one call.
            viewModel.startWorkout(screenArgs, onCountDownDone)
        }
    }
}
