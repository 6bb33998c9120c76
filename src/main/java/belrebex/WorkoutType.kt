package belrebex

/** The same workout type as the settings'. */
typealias WorkoutType = workouts.WorkoutType
