/*
 * Runs one of two intro actions chosen by kind, and both of them clear errorState. Kind 0 clears
 * it and then launches LoadTimeCodesCoroutine in the view model's scope, so that work is cancelled
 * when the view model is cleared. Any other kind records an IntroClosedEvent tagged with the
 * workout id and type through WorkoutIdEventMapper, and then clears errorState.
 */
package app.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.workout.LoadTimeCodesCoroutine
import app.workout.WorkoutIdEventMapper
import app.workout.WorkoutPlayViewModel
import events.IntroClosedEvent
import playermodel.PlayerScreenArguments
import androidx.compose.runtime.MutableState

class WorkoutIntroAction(
    private val viewModel: WorkoutPlayViewModel,
    private val args: PlayerScreenArguments,
    private val errorState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                errorState.value = false
                viewModel.viewModelScope.launch {
                    LoadTimeCodesCoroutine(viewModel, args)()
                }
            }

            else -> {
                val workoutId = args.workoutId
                val event = IntroClosedEvent.INSTANCE
                val eventMapper = WorkoutIdEventMapper(workoutId, args.workoutType, 0)
                viewModel.analytics.track(event) { eventMapper(this, it) }
                errorState.value = false
            }
        }
    }
}
