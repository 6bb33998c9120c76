package app.quality.points2

import app.plan2.PlanRepository
import qualitypoints.CycleHistoryRepository
import uc0.k0_2
import uc0.z_2

class QualityPointsLoader(
    private val qualityPointsRepository: CycleHistoryRepository,
) {

    /**
     * This cast throws ClassCastException unless the injected repository also implements
     * PlanRepository.
     */
    suspend operator fun invoke(id: String): Any? {
        val modelTokens = z_2.c(id)

        return k0_2.O(
            (
                qualityPointsRepository as PlanRepository
                ).mealPlanLocalDataSource.fetchStateData(modelTokens),
        )
    }
}
