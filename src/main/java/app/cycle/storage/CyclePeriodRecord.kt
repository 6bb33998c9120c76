package app.cycle.storage

/**
 * The single row of the `cycle_tracking_settings` table: how long a cycle and its period last, in
 * days.
 */
data class CyclePeriodRecord(
    val id: Long,
    val cycleDurationDays: Int,
    val periodsDurationDays: Int,
)
