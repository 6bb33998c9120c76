/*
 * Sends a workout's completion through the cycle-quality updater, then publishes
 * CompletionFinished: false on success, true after a logged failure. CompleteWorkoutCoroutine
 * wraps that call as a suspend lambda that takes a scope.
 */
package app.workout

import app.log.Logger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import playstate.CompletionFinished

suspend fun WorkoutPlayViewModel.completeWorkoutCoroutine(workoutId: String) {
    try {
        completeWorkoutUseCase.updateCycleQuality(workoutId)
        loadingState.value = CompletionFinished(false)
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so a cancelled scope stops, instead of being logged and shown
        // as a failed completion.
        if (throwable is CancellationException) throw throwable
        Logger.errorLazy(
            error = throwable,
            message = {
                CompletionErrorMessage(
                    workoutId = workoutId,
                )
            },
        )
        loadingState.value = CompletionFinished(true)
    }
}

/** The completion as a coroutine body, which SaveSessionCoroutine launches in the view model's scope. */
class CompleteWorkoutCoroutine(
    private val owner: WorkoutPlayViewModel,
    private val workoutId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.completeWorkoutCoroutine(workoutId)
    }
}
