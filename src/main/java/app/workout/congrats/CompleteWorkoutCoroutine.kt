/*
 * Updates the cycle quality for the given key, then logs the completion in a separate coroutine.
 * Any failure other than cancellation sets the points state to Error.
 */
package app.workout.congrats

import androidx.lifecycle.viewModelScope
import app.log.Logger
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

suspend fun CongratsViewModel.completeWorkout(cycleKey: String?) {
    try {
        // A null key throws here, so it takes the error branch.
        completeWorkoutUseCase.updateCycleQuality(requireNotNull(cycleKey))
        viewModelScope.launch {
            analytics.logCompletedWorkout(cycleKey)
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation from being reported as a failed workout.
        throw e
    } catch (e: Throwable) {
        pointsState.value = LoadingState.Error
        Logger.error(e) { "Failed to complete workout: $cycleKey" }
    }
}
