/*
 * A no-argument callback that turns a caseIndex into one analytics call on a DalbeLioViewModel:
 * some indices report a settings group being opened, others a single setting. The index is fixed
 * at construction, so each instance always reports the same event; for example caseIndex 3 calls
 * trackSettingsOpened with SettingsType.MealTimesADay.
 */
package app.screen

import app.analytics.events.SettingsGroup
import app.analytics.events.SettingsType
import app.profile.tracking.DalbeLioViewModel

class ProfileSectionClick(
    val viewModel: DalbeLioViewModel,
    val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        // Indices 0 to 19 are matched exactly; any other value, including negatives, reports
        // SettingsType.WorkoutPreferences, the same event as index 15.
        when (caseIndex) {
            0 -> viewModel.trackSettingsGroupOpened(
                SettingsGroup.Help)
            1 -> viewModel.trackSettingsOpened(
                SettingsType.MealStyle)
            2 -> viewModel.trackSettingsOpened(
                SettingsType.MealRestrictions)
            3 -> viewModel.trackSettingsOpened(
                SettingsType.MealTimesADay)
            4 -> viewModel.trackSettingsOpened(
                SettingsType.AveragePeriodsDuration)
            5 -> viewModel.trackSettingsOpened(
                SettingsType.AverageCycleDuration)
            6 -> viewModel.trackSettingsOpened(
                SettingsType.Age)
            7 -> viewModel.trackSettingsOpened(
                SettingsType.Height)
            8 -> viewModel.trackSettingsOpened(
                SettingsType.CurrentWeight)
            9 -> viewModel.trackSettingsOpened(
                SettingsType.TargetWeight)
            // BelreBex appears twice: here as a group via trackSettingsGroupOpened, and at index
            // 17 as a setting via trackSettingsOpened, so the two indices report different events.
            10 -> viewModel.trackSettingsGroupOpened(
                SettingsGroup.BelreBex)
            11 -> viewModel.trackSettingsGroupOpened(
                SettingsGroup.MealPlan)
            12 -> viewModel.trackSettingsGroupOpened(
                SettingsGroup.PersonalDetails)
            13 -> viewModel.trackSettingsGroupOpened(
                SettingsGroup.AppSettings)
            14 -> viewModel.trackSettingsOpened(
                SettingsType.TrainingDays)
            15 -> viewModel.trackSettingsOpened(
                SettingsType.WorkoutPreferences)
            16 -> viewModel.trackSettingsOpened(
                SettingsType.FitnessLevel)
            17 -> viewModel.trackSettingsOpened(
                SettingsType.BelreBex)
            18 -> viewModel.trackSettingsOpened(
                SettingsType.CurrentGoal)
            // This reports the same event as index 14.
            19 -> viewModel.trackSettingsOpened(
                SettingsType.TrainingDays)
            else -> viewModel.trackSettingsOpened(
                SettingsType.WorkoutPreferences)
        }
    }
}
