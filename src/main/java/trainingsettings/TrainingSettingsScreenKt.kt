/*
 * Forwards the training settings screen and its section to calridex's PlanSettings and
 * PlanSettingsSection, passing each argument through in the same order, the composer and changed
 * flags last as Compose's compiled form expects. The object holds no state of its own.
 */
package trainingsettings

import androidx.compose.runtime.Composer
import app.profile.tracking.DalbeLioViewModel
import belrebex.preferences.BelreBexPreferences
import calridex.PlanSettings
import calridex.PlanSettingsSection

/**
 * The training settings (calridex.ContentRestartCallback's cases 0 and 1): the workout plan's
 * settings screen and its rows, as calridex.PlanSettings and PlanSettingsSection draw them.
 */
object TrainingSettingsScreenKt {
    /**
     * The screen form requires non-null preferences, unlike the section form below.
     */
    fun TrainingSettings(
        viewModel: DalbeLioViewModel, preferences: BelreBexPreferences, onBelreBexClick: () -> Unit, onCurrentGoalClick: () -> Unit,
        onTrainingDaysClick: () -> Unit, onWorkoutPreferencesClick: () -> Unit, composer: Composer, changed: Int,
    ) = PlanSettings(
        viewModel, preferences, onBelreBexClick, onCurrentGoalClick, onTrainingDaysClick, onWorkoutPreferencesClick, composer, changed,
    )

    /**
     * Here preferences may be null and are handed on as null.
     */
    fun TrainingSettingsSection(
        viewModel: DalbeLioViewModel, preferences: BelreBexPreferences?, onBelreBexClick: () -> Unit, onCurrentGoalClick: () -> Unit,
        onTrainingDaysClick: () -> Unit, onWorkoutPreferencesClick: () -> Unit, composer: Composer, changed: Int,
    ) = PlanSettingsSection(
        viewModel, preferences, onBelreBexClick, onCurrentGoalClick, onTrainingDaysClick, onWorkoutPreferencesClick, composer, changed,
    )
}
