/*
 * Looks up one ProgramQualityPoints by id through the repository's PlanRepository interface, and
 * returns null when no program comes back.
 */
package app.quality.points2

import app.plan2.PlanRepository
import app.plan2.ProgramQualityPoints
import qualitypoints.CycleHistoryRepository

class QualityPointsLoader(
    private val qualityPointsRepository: CycleHistoryRepository,
) {

    suspend operator fun invoke(id: String): ProgramQualityPoints? {
        val modelTokens = listOf(id)

        // The repository must also implement PlanRepository, or this cast throws
        // ClassCastException.
        return (
            (
                qualityPointsRepository as PlanRepository
                ).loadPrograms(modelTokens)
        ).firstOrNull()
    }
}
