package workout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.profile.tracking.DalbeLioViewModel
import calridex.WorkoutPlanSettings
import home.composeIn

/** The workout plan's screen in the compiled form app.screen.ScreenContentLambda (modes other than 0) calls. */
object WorkoutPlanScreen {
    /**
     * The built [WorkoutPlanSettings] over [viewModel]'s stored plan preferences: its rows open the
     * profile graph's plan type, current goal, training days and workout types routes through [open];
     * the screen has no back control of its own, so [back] goes unused.
     */
    @Suppress("UNUSED_PARAMETER")
    fun content(viewModel: DalbeLioViewModel, open: (String) -> Unit, back: () -> Unit, composer: Composer?, changed: Int) =
        composeIn(composer!!) {
            val profile by viewModel.profile.collectAsState()
            WorkoutPlanSettings(
                viewModel, profile?.belreBexPreferences, { open("fitness_plan") }, { open("current_goal") },
                { open("training_days") }, { open("workout_preferences") },
            )
        }
}
