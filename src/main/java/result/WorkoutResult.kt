package result

/** A workout's 4Q points (workout2's), under the name the workout result screens import. */
typealias WorkoutResult = workout2.WorkoutResult
