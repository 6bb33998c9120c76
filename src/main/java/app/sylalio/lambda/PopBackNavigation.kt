package app.sylalio.lambda

import dalbelio.FitnessLevelScreenKt
import app.sylalio.workoutpreferences.WorkoutPreferencesScreenKt
import app.profile.tracking.DalbeLioViewModel

/** Resets the pending plan changes, then navigates back with [popAction]. */
class PopBackNavigation(
    val viewModel: DalbeLioViewModel,
    val popAction: () -> Unit,
    val i: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Every index runs the same steps: reset first, so pending edits are discarded before the
        // screen leaves.
        when (i) {
            2 -> {
                val levels = FitnessLevelScreenKt.levels
                viewModel.reset()
                popAction()
            }
            in 0..14 -> {
                viewModel.reset()
                popAction()
            }
            else -> {
                val mainWorkoutTypes = WorkoutPreferencesScreenKt.mainWorkoutTypes
                viewModel.reset()
                popAction()
            }
        }
    }
}
