/*
 * Groups the Compose state of the Q4 congrats screen. Congrats starts visible, the summary hidden,
 * Done enabled and the points animation at NotShownState.
 */
package app.workout.congrats

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import workout2.WorkoutResult

public class Q4ScreenState(
    workoutResult: WorkoutResult,
    needToShow: Boolean,
) {
    public val workoutResult: MutableState<WorkoutResult> = mutableStateOf(workoutResult)

    /**
     * Starts equal to workoutResult but is its own state, so either can change without the other.
     */
    public val displayedWorkoutResult: MutableState<WorkoutResult> = mutableStateOf(workoutResult)

    public val isCongratsVisible: MutableState<Boolean> = mutableStateOf(true)

    public val isSummaryVisible: MutableState<Boolean> = mutableStateOf(false)

    public val showQ4State: ShowQ4CongratsState = ShowQ4CongratsState(needToShow = needToShow)

    public val pointsAnimationState: MutableState<CongratsState> = mutableStateOf(NotShownState.instance)

    public val isDoneEnabled: MutableState<Boolean> = mutableStateOf(true)
}
