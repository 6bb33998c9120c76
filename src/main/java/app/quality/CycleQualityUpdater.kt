/*
 * Loads the card points for one cycle from the repository's remote source and passes them to the
 * plan quality-points updater. The repository must be a QualityRepositoryImpl, or the cast throws.
 */
package app.quality

import app.plan.usecase.PlanQualityPointsUpdater
import repositories.QualityRepository
import storage.QualityRepositoryImpl

class CycleQualityUpdater(
    private val repository: QualityRepository,
    private val updateCurrentCycleQualityPointsUseCase: PlanQualityPointsUpdater
) {

    suspend fun updateCycleQuality(cycleId: String) {
        val planned = (repository as QualityRepositoryImpl).remote.loadCardPoints(cycleId)
        updateCurrentCycleQualityPointsUseCase.updatePlanQualityPoints(planned)
    }
}
