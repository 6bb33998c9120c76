package belrebex

/** The same workout day as the plan settings'. */
typealias WorkoutDay = workout.WorkoutDay
