package focus

/** The plan type's focus under the name the settings rows' compiled content reads it (calridex.ContentLambda). */
typealias WorkoutFocus = workoutfocus.WorkoutFocus
