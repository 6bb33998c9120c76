package app.workout2

/** Data for a single workout card — pure data, no Compose dependency. */
internal data class WorkoutCardData(
    val imageRes: Int,
    val points: List<Any?>,
)
