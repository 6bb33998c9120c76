package app.plan.usecase

import ac0.CalendarComposablesKt
import ee0.Duration
import app.quality.points2.QualityPointsStore
import app.flow.emit.PlanQualityPointsDataSource
import app.flow2.FlowWrapper
import app.flow.emit2.CycleDateUseCase
import app.cycle.repository.CycleRepositoryImpl
import app.plan2.PlanRepository

class PlanQualityPointsLoader constructor(
    val getCurrentCycleStartDateUseCase: CycleDateUseCase,
    val getPlanQualityPointsUseCase: QualityPointsStore
) {
    /**
     * Reads locally stored points for the current cycle; it never syncs.
     */
    suspend fun loadPlanQualityPoints(): Any? {
        val cycle =
            (getCurrentCycleStartDateUseCase.repository.impl as CycleRepositoryImpl).observeCurrentCycle()
        // Waits for the first non-null cycle start date, since the stored points are keyed by it.
        val startDate = CalendarComposablesKt.first(
            CalendarComposablesKt.filterNotNull(FlowWrapper(cycle, 16))
        ) as Duration
        // Both casts must hold, otherwise a ClassCastException is thrown.
        return ((getPlanQualityPointsUseCase.qualityPointsRepository as PlanRepository)
            .localDataSource as PlanQualityPointsDataSource)
            .getQualityPoints(startDate)
    }
}
