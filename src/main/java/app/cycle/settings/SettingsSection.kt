package app.cycle.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource
import app.cycle.CycleTrackingSettings
import app.profile.tracking.DalbeLioViewModel
import app.screen.ProfileSectionClick
import app.sylalio.android.R
import home.composeIn
import preferences.MeasurementSystem
import preferences.PersonalDetailsPreferences
import profile.Entry
import profile.heightText
import profile.weightText

/**
 * The profile's personal details and cycle rows (its restart lambda, SettingsContentLambda, calls it
 * in this compiled form): age, height, current and target weight, then the cycle's period and cycle
 * durations, which open at the stored value; each press is tracked (app.screen.ProfileSectionClick's
 * cases 6 to 9, 4 and 5) before its click.
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsSection(
    viewModel: DalbeLioViewModel,
    state: PersonalDetailsPreferences?,
    cycleTrackingSettings: CycleTrackingSettings?,
    onAgeClick: () -> Unit,
    onHeightClick: () -> Unit,
    onCurrentWeightClick: () -> Unit,
    onTargetWeightClick: () -> Unit,
    onCycleDurationClick: (Int) -> Unit,
    onPeriodDurationClick: (Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composeIn(composer) {
        SettingsRows(viewModel, state, cycleTrackingSettings, onAgeClick, onHeightClick, onCurrentWeightClick, onTargetWeightClick, onCycleDurationClick, onPeriodDurationClick)
    }
}

@Composable
private fun SettingsRows(
    viewModel: DalbeLioViewModel,
    details: PersonalDetailsPreferences?,
    cycle: CycleTrackingSettings?,
    onAgeClick: () -> Unit,
    onHeightClick: () -> Unit,
    onCurrentWeightClick: () -> Unit,
    onTargetWeightClick: () -> Unit,
    onCycleDurationClick: (Int) -> Unit,
    onPeriodDurationClick: (Int) -> Unit,
) {
    val system = details?.measurementSystem ?: MeasurementSystem.Metric
    Entry(R.string.age_settings, details?.age?.let { pluralStringResource(R.plurals.age_years, it, it) }) { ProfileSectionClick(viewModel, 6)(); onAgeClick() }
    Entry(R.string.height_settings, details?.height?.let { heightText(it, system) }) { ProfileSectionClick(viewModel, 7)(); onHeightClick() }
    Entry(R.string.current_weight_settings, details?.currentWeight?.let { weightText(it, system) }) { ProfileSectionClick(viewModel, 8)(); onCurrentWeightClick() }
    Entry(R.string.target_weight_settings, details?.targetWeight?.let { weightText(it, system) }) { ProfileSectionClick(viewModel, 9)(); onTargetWeightClick() }
    if (cycle != null) {
        val periods = cycle.periodsDurationDays
        Entry(R.string.average_periods_duration_settings, pluralStringResource(R.plurals.days_duration, periods, periods)) {
            ProfileSectionClick(viewModel, 4)(); onPeriodDurationClick(periods)
        }
        val days = cycle.cycleDurationDays
        Entry(R.string.average_cycle_duration_settings, pluralStringResource(R.plurals.days_duration, days, days)) {
            ProfileSectionClick(viewModel, 5)(); onCycleDurationClick(days)
        }
    }
}
