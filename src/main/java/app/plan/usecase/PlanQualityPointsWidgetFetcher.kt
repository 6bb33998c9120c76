package app.plan.usecase

import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDate as Duration
import app.quality.points2.QualityPointsProvider
import kotlinx.coroutines.flow.map
import app.flow.emit2.CycleDateUseCase
import n20.ActionBar
import app.cycle.repository.CycleRepositoryImpl
import app.plan2.PlanRepository

class PlanQualityPointsWidgetFetcher constructor(
    val fetchPlanQualityPointsWidgetUseCase: QualityPointsProvider,
    val getCurrentCycleStartDateUseCase: CycleDateUseCase
) {
    /**
     * Syncs the plan from the current cycle's start up to currentDate.
     */
    suspend fun fetchPlanQualityPoints(currentDate: Duration) {
        // The cast fails unless the repository implementation is CycleRepositoryImpl.
        val cycle =
            (getCurrentCycleStartDateUseCase.subscribeCurrentCycleStartDateUseCase.cycleRepository as CycleRepositoryImpl).observeCurrentCycle()
        // Suspends until the cycle flow emits its first non-null start date, skipping nulls.
        val firstEntryStartDate = cycle.map { it.startDate }.first()
        // Throws a ClassCastException when the quality-points repository is not a PlanRepository.
        val repository = fetchPlanQualityPointsWidgetUseCase.qualityPointsRepository as PlanRepository
        repository.syncPlan(firstEntryStartDate, currentDate)
    }

    /** Syncs the current cycle's plan points up to today (app.home.HomeViewModel.setShowGuide, whatever [showGuide]). */
    suspend operator fun invoke(showGuide: Boolean) = fetchPlanQualityPointsForCurrentCycle(this)

    /** Syncs the current cycle's plan points up to today (DalbeLioViewModel, after the cycle length is saved). */
    suspend operator fun invoke() = fetchPlanQualityPointsForCurrentCycle(this)

    companion object {
        // Fetches the points up to today's date
        @JvmStatic
        suspend fun fetchPlanQualityPointsForCurrentCycle(useCase: PlanQualityPointsWidgetFetcher) {
            useCase.fetchPlanQualityPoints(ActionBar.today(Duration.Companion))
        }
    }
}
