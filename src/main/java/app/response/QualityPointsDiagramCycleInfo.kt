/*
 * Holds a cycle's start and end dates plus optional adjacent cycle starts.
 */
package app.response

import kotlinx.datetime.LocalDate

data class QualityPointsDiagramCycleInfo(
    val cycleStartDate: LocalDate,
    val cycleEndDate: LocalDate,
    val nextCycleStartDate: LocalDate?,
    val previousCycleStartDate: LocalDate?
)
