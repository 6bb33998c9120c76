package app.focus

/** The plan type's focus (workoutfocus.WorkoutFocus), as the profile's plan-type tracking names it. */
typealias WorkoutFocus = workoutfocus.WorkoutFocus
