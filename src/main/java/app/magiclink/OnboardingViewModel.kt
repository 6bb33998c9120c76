/*
 * Keeps magic-link screen state in a MutableStateFlow that starts as MagicLinkState(true, 0) and
 * exposes it read-only as stateFlow. On creation it launches startCountdownTimer in
 * viewModelScope, which cancels that work when the view model is cleared.
 */
package app.magiclink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.error.Marker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OnboardingViewModel(
    val analytics: Analytics,
    val coroutineCountDownTimer: Marker,
) : ViewModel() {

    val state = MutableStateFlow(MagicLinkState(true, 0))
    val stateFlow = state.asStateFlow()

    var timerJob: Job? = null

    init {
        viewModelScope.launch {
            startCountdownTimer()
        }
    }
}
