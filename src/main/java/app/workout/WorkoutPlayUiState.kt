package app.workout

import kotlinx.coroutines.flow.StateFlow
import playstate.ExercisePreview

/** What the player's controls read of the view model (app.player.CountdownAction): the exercise being played. */
class WorkoutPlayUiState(val workoutInfo: StateFlow<ExercisePreview?>)
