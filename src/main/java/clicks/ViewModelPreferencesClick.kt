package clicks

import app.analytics.events.SettingsType
import app.profile.tracking.DalbeLioViewModel
import belrebex.preferences.BelreBexPreferences

/**
 * The opened-event of a workout plan settings row that shows [preferences] (calridex.ContentLambda):
 * case 18 is the focus workouts row's.
 */
class ViewModelPreferencesClick(
    val case: Int,
    val viewModel: DalbeLioViewModel,
    val preferences: BelreBexPreferences,
) : () -> Unit {
    override fun invoke() {
        viewModel.trackSettingsOpened(SettingsType.FocusWorkouts)
    }
}
