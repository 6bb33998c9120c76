package app.plan.usecase

import ac0.CalendarComposablesKt
import app.workout.diagram.CardPoints
import ee0.Duration
import app.quality.points2.QualityPointsCache
import app.flow2.FlowWrapper
import app.flow.emit2.CycleDateUseCase
import app.cycle.repository.CycleRepositoryImpl
import app.plan2.PlanRepository

class PlanQualityPointsUpdater constructor(
    val updatePlanQualityPointsUseCase: QualityPointsCache,
    val getCurrentCycleStartDateUseCase: CycleDateUseCase
) {
    /**
     * Saves cardPoints against the current cycle's start date.
     */
    suspend fun updatePlanQualityPoints(cardPoints: CardPoints) {
        val cycle =
            (getCurrentCycleStartDateUseCase.repository.impl as CycleRepositoryImpl).observeCurrentCycle()
        // Suspends until a non-null start date is emitted, so a save never happens without a
        // cycle.
        val currentCycleDate = CalendarComposablesKt.first(
            CalendarComposablesKt.filterNotNull(FlowWrapper(cycle, 16))
        ) as Duration
        val repository = updatePlanQualityPointsUseCase.qualityPointsRepository as PlanRepository
        repository.savePlanWindow(currentCycleDate, cardPoints)
    }
}
