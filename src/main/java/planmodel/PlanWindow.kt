package planmodel

import kotlinx.datetime.LocalDate

/**
 * A 4Q diagram's timeframe (app.obvabex.WorkoutPlanSyncer): its first and last day, and the
 * starts of the timeframes after and before it, where there are any.
 */
data class PlanWindow(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val planCycleStart: LocalDate?,
    val planCycleEnd: LocalDate?,
)
