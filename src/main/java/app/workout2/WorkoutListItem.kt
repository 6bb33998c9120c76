package app.workout2

/** Data for a single workout list item. */
internal data class WorkoutListItem(
    val imageRes: Int,
    val imageAlpha: Float,
    val showDots: Boolean,
    val points: List<Any?>,
)
