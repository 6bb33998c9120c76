package cycle

/** Where the user is in her cycle: its length, the period's length and the days since the period began. */
data class WorkoutPhase(
    val cycleLength: Int,
    val periodLength: Int,
    val daysSincePeriodStart: Int,
)
