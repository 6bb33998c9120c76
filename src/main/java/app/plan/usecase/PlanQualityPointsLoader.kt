/*
 * Loads plan quality points for the current cycle. It casts through the injected objects to reach
 * the cycle repository and the plan's local data source, then queries with the cycle's start date.
 */
package app.plan.usecase

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate
import app.quality.points2.QualityPointsStore
import app.flow.emit.PlanQualityPointsDataSource
import app.workout.diagram.CardPoints
import app.flow.emit2.CycleDateUseCase
import app.cycle.repository.CycleRepositoryImpl
import app.plan2.PlanRepository

class PlanQualityPointsLoader constructor(
    val getCurrentCycleStartDateUseCase: CycleDateUseCase,
    val getPlanQualityPointsUseCase: QualityPointsStore
) {
    suspend fun loadPlanQualityPoints(): CardPoints? {
        val cycle =
            (getCurrentCycleStartDateUseCase.subscribeCurrentCycleStartDateUseCase.cycleRepository as CycleRepositoryImpl).observeCurrentCycle()
        // Suspends until the first cycle with a non-null start date; null dates are skipped, not
        // returned.
        val startDate: LocalDate = cycle.map { it.startDate }.filterNotNull().first()
        return ((getPlanQualityPointsUseCase.qualityPointsRepository as PlanRepository)
            .localDataSource as PlanQualityPointsDataSource)
            .getQualityPoints(startDate)
    }
}
