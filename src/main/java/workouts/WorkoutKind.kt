package workouts

/**
 * A kind that app.ui4.SwitchLambda's case 25 maps to its name. Nothing names any of its
 * constants.
 */
enum class WorkoutKind
