package app.magiclink

import androidx.lifecycle.viewModelScope
import app.error.TimedProgressSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Marks a link send as started with a fresh 60-second resend countdown; the previous countdown is
 * cancelled first, and the new one ends by clearing the send flag (ResendAction's kind 1).
 */
fun OnboardingViewModel.startCountdownTimer() {
    state.value = MagicLinkState(true, 60)
    timerJob?.cancel()
    timerJob = (coroutineCountDownTimer as TimedProgressSource)
        .observeProgress({ seconds -> state.update { MagicLinkState(it.isSendLinkInProcess, seconds) } }, ResendAction(this, 1))
        .launchIn(viewModelScope)
}
