package workouts

/** A finished workout's points as its card names them: workout2.WorkoutResult. */
typealias WorkoutResult = workout2.WorkoutResult
