package app.analytics.events

/** The home's workout tabs a click can open: the focus workouts. */
enum class WorkoutTab { FocusWorkouts }
