package auth.restorepassword

import state.SendResultState

class ViewModelStateUpdater(
    private val viewModel: RestorePasswordViewModel,
    private val isFirstResend: Boolean
) : () -> Unit {
    /**
     * True resets the result state keeping availability; false stops the countdown timer.
     */
    override fun invoke() {
        if (isFirstResend) {
            val resultState = viewModel.resultState
            resultState.value = SendResultState(resultState.value.isAvailable)
        } else {
            val timerState = viewModel.timerState
            // Atomically mark the timer as stopped, keeping its seconds
            do {
                val prevValue = timerState.value
                val newValue = prevValue.copy(false, prevValue.seconds)
            } while (!timerState.compareAndSet(prevValue, newValue))
        }
    }
}
