/*
 * Acts only when the workout id differs from the stored key, so repeating an id does nothing.
 */
package app.workout.congrats

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun SetWorkoutIdCoroutine(
    viewModel: CongratsViewModel,
    workoutId: String,
    congratsShown: Boolean,
) {
    if (viewModel.categoryKey != workoutId) {
        viewModel.categoryKey = workoutId
        if (congratsShown) {
            viewModel.pointsState.value = CongratsShownEvent.instance
        } else {
            // Launched in the view model scope, so this returns before loading ends.
            viewModel.viewModelScope.launch { LoadWorkoutResultCoroutine(viewModel, workoutId) }
        }
    }
}
