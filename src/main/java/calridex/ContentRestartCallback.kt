/*
 * Restart callback that calls one of four settings composables again with its captured arguments.
 * case 0 selects TrainingSettings, 1 selects TrainingSettingsSection, 2 selects PlanSettings, and
 * any other value selects PlanSettingsSection. The two non-section calls assert preferences is
 * non-null and throw on null. Every call passes changed, with its lowest bit set, through
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package calridex

import belrebex.preferences.BelreBexPreferences
import app.profile.tracking.DalbeLioViewModel
import trainingsettings.TrainingSettingsScreenKt
import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.updateChangedFlags

class ContentRestartCallback(
    val viewModel: DalbeLioViewModel,
    val preferences: BelreBexPreferences?,
    val firstClick: () -> Unit,
    val secondClick: () -> Unit,
    val thirdClick: () -> Unit,
    val fourthClick: () -> Unit,
    val changed: Int,
    val case: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, updated: Any?): Any? {
        val composerValue = composer as n_2
        when (case) {
            0 -> TrainingSettingsScreenKt.TrainingSettings(viewModel, preferences!!, firstClick, secondClick, thirdClick, fourthClick, composerValue, updateChangedFlags(changed.or(1)))
            1 -> TrainingSettingsScreenKt.TrainingSettingsSection(viewModel, preferences, firstClick, secondClick, thirdClick, fourthClick, composerValue, updateChangedFlags(changed.or(1)))
            2 -> PlanSettings(viewModel, preferences!!, firstClick, secondClick, thirdClick, fourthClick, composerValue, updateChangedFlags(changed.or(1)))
            else -> PlanSettingsSection(viewModel, preferences, firstClick, secondClick, thirdClick, fourthClick, composerValue, updateChangedFlags(changed.or(1)))
        }
        return Unit
    }
}
