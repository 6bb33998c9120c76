package app.sylalio.workoutpreferences

import androidx.compose.runtime.Composer
import app.profile.tracking.DalbeLioViewModel
import home.composeIn

/**
 * The workout types screen under the holder name its restart lambda (app.screen.RouteContentLambda)
 * calls it through (the file WorkoutPreferencesScreenKt.kt's own facade is WorkoutPreferencesScreenKtKt).
 */
object WorkoutPreferencesScreenKt {
    /** The screen in the compiled form, over the profile graph's view model; [popToWorkoutPlan] returns to the hub. */
    fun WorkoutPreferencesScreen(viewModel: DalbeLioViewModel, popToWorkoutPlan: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { app.sylalio.workoutpreferences.WorkoutPreferencesScreen(viewModel, popToWorkoutPlan) }
}
