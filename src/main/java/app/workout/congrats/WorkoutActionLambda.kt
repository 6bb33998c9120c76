/*
 * Click handler bound to a view model, workout id and source. Each click logs an event whose data
 * is built from the workout id and source.
 */
package app.workout.congrats

import androidx.lifecycle.viewModelScope
import app.workout.WorkoutIdEventMapper
import events.ClaimClickEvent
import events.ContinueClickEvent
import events.DoneClickEvent
import kotlinx.coroutines.launch
import shared.trackEvent

class WorkoutActionLambda(
    val viewModel: CongratsViewModel,
    val workoutId: String,
    val source: String?,
    val id: Int,
) : Function0<Unit> {
    // id picks the tracked click: 0 continue, 1 claim, anything else done.
    @Override
    override operator fun invoke() {
        when (id) {
            0 -> {
                trackEvent(viewModel.eventTracker, ContinueClickEvent, WorkoutIdEventMapper(workoutId, source, 2))
                // Continue is the only click that does more than track: after logging, it launches
                // ContinueCoroutine in the view model scope.
                viewModel.viewModelScope.launch { ContinueCoroutine(viewModel) }
            }
            1 -> trackEvent(viewModel.eventTracker, ClaimClickEvent, WorkoutIdEventMapper(workoutId, source, 2))
            else -> trackEvent(viewModel.eventTracker, DoneClickEvent, WorkoutIdEventMapper(workoutId, source, 2))
        }
    }
}
