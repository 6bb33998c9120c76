/*
 * Saves the given plan quality points under the current cycle's start date. It reaches the cycle
 * repository and the plan repository by casting the injected objects.
 */
package app.plan.usecase

import app.workout.diagram.CardPoints
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import app.quality.points2.QualityPointsCache
import kotlinx.coroutines.flow.map
import app.flow.emit2.CycleDateUseCase
import app.cycle.repository.CycleRepositoryImpl
import app.plan2.PlanRepository

class PlanQualityPointsUpdater constructor(
    val updatePlanQualityPointsUseCase: QualityPointsCache,
    val getCurrentCycleStartDateUseCase: CycleDateUseCase
) {
    suspend fun updatePlanQualityPoints(cardPoints: CardPoints) {
        val cycle =
            (getCurrentCycleStartDateUseCase.subscribeCurrentCycleStartDateUseCase.cycleRepository as CycleRepositoryImpl).observeCurrentCycle()
        // Waits for the first emitted cycle whose start date is non-null, so nothing is saved
        // until such a date exists.
        val currentCycleDate = cycle.map { it.startDate }.filterNotNull().first()
        val repository = updatePlanQualityPointsUseCase.qualityPointsRepository as PlanRepository
        repository.savePlanWindow(currentCycleDate, cardPoints)
    }
}
