package tracking

/** Where on its screen the pressed element stood, as a paywall's source is tracked ("placement"). */
enum class Placement(val value: String) { CurrentPhaseWorkout("currentPhaseWorkout") }
