package app.workout.congrats

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The congrats screen's points state (pointsState), under the name its retry click publishes to. */
val CongratsViewModel.state: MutableStateFlow<WorkoutState>
    get() = pointsState

/** The points state while the workout's result loads (LoadingState.instance). */
val CongratsLoading: WorkoutState
    get() = LoadingState.instance

/**
 * The retry's load of the workout's result ([LoadWorkoutResultCoroutine]), as the click launches it
 * in the view model's scope.
 */
@Suppress("UNUSED_PARAMETER")
fun CongratsLoadJob(
    viewModel: CongratsViewModel,
    workoutId: String,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { LoadWorkoutResultCoroutine(viewModel, workoutId) }
