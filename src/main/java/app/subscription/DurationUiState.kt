package app.subscription

/**
 * The workout that is being opened (app.home.OpenWorkoutDataCoroutine sets it and clears it when
 * the workout opened or failed); while it is set, the plan's cards ignore presses.
 */
data class DurationUiState(val programId: String?, val workoutId: String)
