package id

import app.tracking.OpenWorkoutSource
import app.workout5.Workout
import kotlinx.coroutines.CoroutineScope

/**
 * The block a plan page's navigate-to-workout launches in its view model's scope (app.onboarding2.ActionLambda's
 * case 1): the view model opens [workout] from [source] ([remindLater] handed on). [continuation] is the compiled
 * block's, none when it is made.
 */
class NavigateToWorkoutLambda(
    private val viewModel: CommentViewModel,
    private val remindLater: Boolean,
    private val workout: Workout,
    private val source: OpenWorkoutSource,
    @Suppress("unused") private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openWorkout(remindLater, workout, source)
    }
}
