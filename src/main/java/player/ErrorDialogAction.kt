package player

import app.workout.WorkoutPlayViewModel
import sheet.PlayerScreenArguments

/**
 * The workout player sheet's error dialog press (app.mealplan2.WorkoutScreenLambda, common.CongratsScreenKt.ErrorDialog):
 * Try again (true) plays the workout on [viewModel] again, Close (false) runs [onClose]; [arguments] are the
 * dialog's texts.
 */
class ErrorDialogAction(
    private val onClose: () -> Boolean,
    private val viewModel: WorkoutPlayViewModel,
    val arguments: PlayerScreenArguments,
) : (Boolean) -> Unit {
    override fun invoke(retry: Boolean) {
        if (retry) viewModel.play() else onClose()
    }
}
