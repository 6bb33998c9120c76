/*
 * Holds a cycle's start and end dates, plus optional neighbouring starts.
 */
package app.cycle.entity

data class RoomCycleInfoEntity(
    val cycleStartDate: String,
    val cycleEndDate: String,
    val nextCycleStartDate: String?,
    val previousCycleStartDate: String?
)
