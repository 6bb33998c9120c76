/*
 * A no-argument callback that writes the internal state of RestorePasswordViewModel. When
 * isFirstResend is true, it replaces resultState with a SendResultState that keeps the current
 * isNoInternet flag. When it is false, it stops the timer.
 */
package auth.restorepassword

import app.network4.SendResultState
import app.network4.TimerState

class ViewModelStateUpdater(
    private val viewModel: RestorePasswordViewModel,
    private val isFirstResend: Boolean
) : () -> Unit {
    override fun invoke() {
        if (isFirstResend) {
            val resultState = viewModel.resultState
            resultState.value = SendResultState(resultState.value.isNoInternet)
        } else {
            val timerState = viewModel.timerState
            // Atomically mark the timer as stopped, keeping its seconds
            do {
                val prevValue = timerState.value
                val newValue = TimerState(false, prevValue.currentTimerValue)
            } while (!timerState.compareAndSet(prevValue, newValue))
        }
    }
}
