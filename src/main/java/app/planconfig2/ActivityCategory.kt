package app.planconfig2

/**
 * Section of the plan configuration a stored entry belongs to.
 */
enum class ActivityCategory { BelreBexType, Goal, WorkoutType }
