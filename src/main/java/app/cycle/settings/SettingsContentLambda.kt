/*
 * Adapts a settings section into a composable lambda that takes a Composer and changed bits. Each
 * call forwards the stored view model, preferences, cycle settings and click handlers to
 * SettingsSection.
 */
package app.cycle.settings

import app.cycle.CycleTrackingSettings
import app.profile.tracking.DalbeLioViewModel
import preferences.PersonalDetailsPreferences
import runtime.Composer
import runtime.updateChangedFlags

class SettingsContentLambda(
    val viewModel: DalbeLioViewModel,
    val state: PersonalDetailsPreferences?,
    val cycleTrackingSettings: CycleTrackingSettings?,
    val onAgeClick: () -> Unit,
    val onHeightClick: () -> Unit,
    val onCurrentWeightClick: () -> Unit,
    val onTargetWeightClick: () -> Unit,
    val onCycleDurationClick: (Int) -> Unit,
    val onPeriodDurationClick: (Int) -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument passed to invoke is ignored. SettingsSection instead gets the
        // captured changedFlags with the lowest bit set and then run through updateChangedFlags,
        // so flags 0b0110 go into that call as 0b0111.
        SettingsSection(
            viewModel = viewModel,
            state = state,
            cycleTrackingSettings = cycleTrackingSettings,
            onAgeClick = onAgeClick,
            onHeightClick = onHeightClick,
            onCurrentWeightClick = onCurrentWeightClick,
            onTargetWeightClick = onTargetWeightClick,
            onCycleDurationClick = onCycleDurationClick,
            onPeriodDurationClick = onPeriodDurationClick,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0b0001),
        )
    }
}
