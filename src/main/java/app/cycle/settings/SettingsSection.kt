/*
 * Composes the profile's settings rows into the given composer, reading personal details and cycle
 * settings that may both be null. Height and weight are formatted in the stored measurement
 * system, and the cycle rows are added only when tracking settings are present. Every row's click
 * first invokes the tracker that ProfileSectionClick builds from the view model and a case number,
 * then runs the screen's own callback.
 */
package app.cycle.settings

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
        // Metric is the fallback when the preferences are null, so the height and weight
        // formatters always receive a system.
        val system = state?.measurementSystem ?: MeasurementSystem.Metric
        // The age both picks the plural form and fills it, so 1 and 30 can read differently; no
        // age leaves the row's value null.
        Entry(R.string.age_settings, state?.age?.let { pluralStringResource(R.plurals.age_years, it, it) }) { ProfileSectionClick(viewModel, 6)(); onAgeClick() }
        Entry(R.string.height_settings, state?.height?.let { heightText(it, system) }) { ProfileSectionClick(viewModel, 7)(); onHeightClick() }
        Entry(R.string.current_weight_settings, state?.currentWeight?.let { weightText(it, system) }) { ProfileSectionClick(viewModel, 8)(); onCurrentWeightClick() }
        Entry(R.string.target_weight_settings, state?.targetWeight?.let { weightText(it, system) }) { ProfileSectionClick(viewModel, 9)(); onTargetWeightClick() }
        if (cycleTrackingSettings != null) {
            // The count is read once, so the displayed number and the number handed to the click
            // callback are the same.
            val periods = cycleTrackingSettings.periodsDurationDays
            Entry(R.string.average_periods_duration_settings, pluralStringResource(R.plurals.days_duration, periods, periods)) {
                ProfileSectionClick(viewModel, 4)(); onPeriodDurationClick(periods)
            }
            val days = cycleTrackingSettings.cycleDurationDays
            Entry(R.string.average_cycle_duration_settings, pluralStringResource(R.plurals.days_duration, days, days)) {
                ProfileSectionClick(viewModel, 5)(); onCycleDurationClick(days)
            }
        }
    }
}
