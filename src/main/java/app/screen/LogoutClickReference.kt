/*
 * A no-argument callback on a DalbeLioViewModel: caseIndex 0 runs ErrorReportingTaskAlt in a
 * coroutine, and every other value, negatives included, records the LogOutPressed analytics event.
 */
package app.screen

import androidx.lifecycle.viewModelScope
import app.analytics.events.LogOutPressed
import app.profile.tracking.ErrorReportingTaskAlt
import app.profile.tracking.DalbeLioViewModel
import extensions.trackEvent
import kotlinx.coroutines.launch

class LogoutClickReference(
    val caseIndex: Int,
    private val receiver: DalbeLioViewModel
) : Function0<Unit> {
    override fun invoke() {
        // viewModelScope cancels the launched task when the view model is cleared.
        when (caseIndex) {
            // performLogout
            0 -> receiver.viewModelScope.launch(
                block = { ErrorReportingTaskAlt(receiver).run() })
            // onLogoutClick
            else -> receiver.analytics.trackEvent(
                LogOutPressed.logOutPressed)
        }
    }
}
