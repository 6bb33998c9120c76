package app.rings

/**
 * How full each quality ring is, one fraction per point category (0 is empty, 1 is full).
 */
data class PointsPercentage(
    val strength: Float,
    val endurance: Float,
    val flexibility: Float,
    val coordination: Float,
)
