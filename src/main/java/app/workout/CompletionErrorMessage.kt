package app.workout

/** The log message of a workout whose completion could not be sent. */
fun CompletionErrorMessage(workoutId: String) = "WorkoutPlayViewModel: Error completing the workout $workoutId"
