package app.player

import androidx.lifecycle.viewModelScope
import app.content.empty.CoroutineBuilders
import app.workout.LoadTimeCodesCoroutine
import app.workout.WorkoutIdEventMapper
import app.workout.WorkoutPlayViewModel
import events.IntroClosedEvent
import playermodel.PlayerScreenArguments
import runtime.MutableState
import screens.CongratsScreenKt

/**
 * Click handler shared by two intro actions; kind 0 retries loading, any other kind closes the
 * intro and reports it.
 */
class WorkoutIntroAction(
    private val viewModel: WorkoutPlayViewModel,
    private val args: PlayerScreenArguments,
    private val errorState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Clears the error flag before relaunching, so the error view hides while time codes
            // reload.
            0 -> {
                errorState.value = false
                CoroutineBuilders.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    LoadTimeCodesCoroutine(viewModel, args, null),
                    3,
                )
            }

            else -> {
                val workoutId = args.workoutId
                val event = IntroClosedEvent.INSTANCE
                val eventMapper = WorkoutIdEventMapper(workoutId, args.workoutValue, 0)
                CongratsScreenKt.trackEvent(viewModel.analytics, event, eventMapper)
                // The flag is cleared after the event is tracked, so closing always reports once
                // before hiding.
                errorState.value = false
            }
        }
    }
}
