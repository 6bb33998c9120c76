package app.analytics.events

/** The screen a paywall was opened from, as its source is tracked ("screen"). */
enum class Screen(val value: String) { WorkoutPlan("workoutPlan") }
