/*
 * Adapts a Source to the plan body-quality repository. Dates are passed to the Source as their ISO
 * text (yyyy-MM-dd) for plan points, or as a list for workout points. Returned entities are turned
 * into BodyQualityPoints with toQuality or toQualityModel, and saving hands the entity straight to
 * the Source.
 */
package app.flow.emit

import app.metrics.BodyQualityPoints
import app.metrics.PlanQualityPointsEntity
import app.metrics.WorkoutQualityPointsEntity
import app.source.Source
import kotlinx.datetime.LocalDate as Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class PlanBodyQualityRepositoryImpl(val dao: Source) : app.plan.quality.PlanBodyQualityRepository {
    /**
     * mapNotNull drops null rows, so the flow emits nothing until a record exists for that start
     * date.
     */
    override fun observeQualityPoints(
        planStartDate: Duration,
    ): Flow<Pair<BodyQualityPoints, BodyQualityPoints>> = dao.observePlanQualityPoints(planStartDate.toString())
        .mapNotNull { it?.toQuality() }

    override suspend fun getQualityByDate(
        date: Duration,
    ): Pair<BodyQualityPoints, BodyQualityPoints>? {
        // Null when the Source finds no row for the date.
        val bodyQualityPoints: Pair<BodyQualityPoints, BodyQualityPoints>? =
            dao.findPlanQualityPoints(date.toString())
                ?.toQuality()
        return bodyQualityPoints
    }

    override suspend fun resolveQuality(list: List<Duration>): List<BodyQualityPoints?> {
        val entities: List<WorkoutQualityPointsEntity?> = dao.findWorkoutQualityPoints(list)
        val models = ArrayList<BodyQualityPoints>(entities.size)
        // Builds one model per entity in the same order, so results line up with the requested
        // dates. Null entries are passed to toQualityModel as they are.
        for (item: WorkoutQualityPointsEntity? in entities) {
            models.add(item.toQualityModel())
        }
        return models
    }

    override suspend fun saveQuality(planPoints: PlanQualityPointsEntity) {
        // Stores the entity unchanged, with no conversion.
        dao.registerRecoveryPlanBodyQualityPoints(planPoints)
    }
}
