/*
 * Builds the retry and success actions for one workout, then passes its id to fetchAndUpdate,
 * which runs successAction after the sync or puts failureAction on the error card.
 */
package app.home.today

import app.workout5.Workout
import app.navigation.CallbackAction
import app.purchase.PurchaseActionRunner
import app.subscription.OpenWorkoutSource

internal suspend fun CommentViewModel.fetchPlayInfoCoroutine(loading: Boolean, workout: Workout, workoutSource: OpenWorkoutSource) {
    val id = workout.id
    val failureAction = PurchaseActionRunner(this, loading, workout, workoutSource)
    val successAction = CallbackAction(workout, workoutSource, this, 19)
    fetchAndUpdate(loading, id, failureAction, successAction)
}
