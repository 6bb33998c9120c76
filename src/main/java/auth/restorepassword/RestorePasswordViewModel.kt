/*
 * Runs the restore-password request and the resend countdown. A call to requestRestorePassword
 * sets the timer to running at 60 and resets the result. It then restarts the countdown from the
 * injected Marker and asks the use case to send the e-mail. Two mutable flows hold the state,
 * exposed read-only as timerFlow and resultFlow: timerState holds the running flag and seconds,
 * and resultState holds the send outcome. Countdown ticks write the seconds into timerState, and a
 * ViewModelStateUpdater built with false, which clears the running flag, is handed to
 * observeProgress.
 */
package auth.restorepassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.ResendRecoveryEmailPressed
import app.log.Logger
import errors.HandledException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import analytics.Analytics
import app.network.NetworkException
import app.network4.SendAvailabilityState
import app.network4.SendErrorState
import app.network4.SendResultState
import app.network4.TimerState
import app.error.Marker
import app.error.TimedProgressSource
import usecase.RequestRestorePasswordUseCase
import app.errors.ErrorUtils as CursorUtil
import java.util.concurrent.CancellationException

public class RestorePasswordViewModel public constructor(
    private val requestRestorePasswordUseCase: RequestRestorePasswordUseCase,
    private val analytics: Analytics,
    private val coroutineCountDownTimer: Marker
) : ViewModel() {
    /**
     * Holds the current countdown collection, so that a new request cancels the old countdown
     * instead of running two that both write timerState.
     */
    private var pendingJob: Job? = null

    /**
     * This is internal so that ViewModelStateUpdater can write it, while outside readers only see
     * timerFlow.
     */
    internal val timerState: MutableStateFlow<TimerState>

    public val timerFlow: StateFlow<TimerState>

    internal val resultState: MutableStateFlow<SendAvailabilityState>

    public val resultFlow: StateFlow<SendAvailabilityState>

    public fun requestRestorePassword(email: String, isFirstResend: Boolean) {
        if (isFirstResend) {
            analytics.track(ResendRecoveryEmailPressed.resendRecoveryEmailPressed)
        }
        viewModelScope.launch {
            // Atomically start the 60 second resend timer
            do {
                val prevValue = timerState.value
                val newValue = TimerState(true, 60)
            } while (!timerState.compareAndSet(prevValue, newValue))
            // Keeps the current isNoInternet flag while replacing any earlier SendErrorState, so a
            // retry starts from a non-error state.
            val isAvailable = resultState.value.isNoInternet
            resultState.value = SendResultState(isAvailable)
            pendingJob?.cancel()
            // Each tick writes the new seconds and keeps the current isInProcess flag, so a tick
            // never restarts a timer that has been stopped.
            pendingJob = (coroutineCountDownTimer as TimedProgressSource)
                .observeProgress(
                    { seconds -> timerState.value = TimerState(timerState.value.isInProcess, seconds) },
                    ViewModelStateUpdater(this@RestorePasswordViewModel, false)
                )
                .launchIn(viewModelScope)
            // The countdown is already launched, so the timer keeps running while the use case
            // suspends.
            val result: Result<Unit> = try {
                requestRestorePasswordUseCase.execute(email)
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                Logger.debugLazy(error) { "Unable to request the password restore e-mail" }
                // A HandledException is only logged, which leaves resultState as it was set above.
                if (error !is HandledException) {
                    // Example: a failure whose root cause is a NetworkException gives
                    // SendErrorState(true), and any other failure gives SendErrorState(false).
                    val isNetworkError = CursorUtil.rootCause(error) is NetworkException
                    resultState.value = SendErrorState(isNetworkError)
                }
            }
        }
    }

    /**
     * The flows are built here, before any request can run, because the declared fields get their
     * values only in this block.
     */
    init {
        timerState = MutableStateFlow(TimerState(false, 0))
        timerFlow = timerState.asStateFlow()
        resultState = MutableStateFlow<SendAvailabilityState>(SendResultState(false))
        resultFlow = resultState.asStateFlow()
    }
}
