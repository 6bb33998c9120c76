package app.flow.emit

import app.workout.diagram.CardPoints
import kotlinx.datetime.LocalDate

/**
 * The plan's stored quality points (app.plan.usecase.PlanQualityPointsLoader reads them through
 * app.plan2.PlanRepository's local source).
 */
interface PlanQualityPointsDataSource {
    /** The plan's points, earned of possible, for the cycle that starts on [planStartDate]; null when none are stored. */
    suspend fun getQualityPoints(planStartDate: LocalDate): CardPoints?
}
