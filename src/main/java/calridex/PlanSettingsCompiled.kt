package calridex

import androidx.compose.runtime.Composer
import app.profile.tracking.DalbeLioViewModel
import belrebex.preferences.BelreBexPreferences
import home.composeIn

/**
 * The workout plan's settings screen ([WorkoutPlanSettings]) in the compiled form its restart lambda
 * (ContentRestartCallback) calls.
 */
@Suppress("UNUSED_PARAMETER")
fun PlanSettings(
    viewModel: DalbeLioViewModel, preferences: BelreBexPreferences?, onBelreBexClick: () -> Unit, onCurrentGoalClick: () -> Unit,
    onTrainingDaysClick: () -> Unit, onWorkoutPreferencesClick: () -> Unit, composer: Composer, changed: Int,
) {
    composeIn(composer) {
        WorkoutPlanSettings(viewModel, preferences, onBelreBexClick, onCurrentGoalClick, onTrainingDaysClick, onWorkoutPreferencesClick)
    }
}

/** The settings' rows alone ([SettingsContent]), in the same compiled form. */
@Suppress("UNUSED_PARAMETER")
fun PlanSettingsSection(
    viewModel: DalbeLioViewModel, preferences: BelreBexPreferences?, onBelreBexClick: () -> Unit, onCurrentGoalClick: () -> Unit,
    onTrainingDaysClick: () -> Unit, onWorkoutPreferencesClick: () -> Unit, composer: Composer, changed: Int,
) {
    composeIn(composer) {
        SettingsContent(viewModel, preferences, onBelreBexClick, onCurrentGoalClick, onTrainingDaysClick, onWorkoutPreferencesClick)
    }
}
