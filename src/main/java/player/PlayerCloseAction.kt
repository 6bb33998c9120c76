package player

import app.workout.WorkoutPlayViewModel

/**
 * The workout player sheet's close (app.mealplan2.WorkoutScreenLambda hands kind 1 to its screen): the workout's
 * playback paused on [viewModel] as the sheet goes.
 */
class PlayerCloseAction(private val viewModel: WorkoutPlayViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) viewModel.pause()
    }
}
