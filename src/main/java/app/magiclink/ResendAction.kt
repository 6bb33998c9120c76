/*
 * Click callback whose behaviour kind selects: 0 logs ResendLinkEvent and restarts the countdown
 * in the view model's scope, and any other kind sets the first state flag to false.
 */
package app.magiclink

import app.analytics.events.ResendLinkEvent
import app.common.Tracking
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ResendAction(
    val viewModel: OnboardingViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                Tracking.logEvent(viewModel.analytics, ResendLinkEvent)
                viewModel.viewModelScope.launch {
                    viewModel.startCountdownTimer()
                }
            }
            else -> viewModel.state.update {
                MagicLinkState(false, it.currentTimerValue)
            }
        }
    }
}
