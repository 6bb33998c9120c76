/*
 * No-argument callback that calls onUpdatePreferences on the view model; both kind branches make
 * the same call.
 */
package workout.selection

import app.profile.tracking.DalbeLioViewModel

internal class PreferencesUpdateFunction(private val kind: Int, private val viewModel: DalbeLioViewModel)
    : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.onUpdatePreferences()
            else -> viewModel.onUpdatePreferences()
        }
    }
}
