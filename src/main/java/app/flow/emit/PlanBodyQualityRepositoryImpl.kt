package app.flow.emit

import app.metrics.PlanQualityPointsEntity
import app.metrics.WorkoutQualityPointsEntity
import app.source.Source
import app.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class PlanBodyQualityRepositoryImpl(val dao: Source) : app.plan.quality.PlanBodyQualityRepository {
    override fun observeQualityPoints(
        planStartDate: Duration,
    ): Flow<Pair<psyche.quality.WorkoutQualityPointsModel, psyche.quality.WorkoutQualityPointsModel>> = dao.observePlanQualityPoints(planStartDate.toString())
        .mapNotNull { it?.toQuality() }

    override suspend fun getQualityByDate(
        date: Duration,
    ): Pair<psyche.quality.WorkoutQualityPointsModel, psyche.quality.WorkoutQualityPointsModel>? {
        val bodyQualityPoints: Pair<psyche.quality.WorkoutQualityPointsModel, psyche.quality.WorkoutQualityPointsModel>? =
            dao.findPlanQualityPoints(date.toString())
                ?.toQuality()
        return bodyQualityPoints
    }

    override suspend fun resolveQuality(list: List<Duration>): List<psyche.quality.WorkoutQualityPointsModel?> {
        val entities: List<WorkoutQualityPointsEntity?> = dao.findWorkoutQualityPoints(list)
        // This yields one model per entity, in the same order, because toQualityModel also takes a
        // null receiver.
        val models = ArrayList<psyche.quality.WorkoutQualityPointsModel>(entities.size)
        for (item: WorkoutQualityPointsEntity? in entities) {
            models.add(item.toQualityModel())
        }
        return models
    }

    override suspend fun saveQuality(planPoints: PlanQualityPointsEntity) {
        dao.registerRecoveryPlanBodyQualityPoints(planPoints)
    }
}
