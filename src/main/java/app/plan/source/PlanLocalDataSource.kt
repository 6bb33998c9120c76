package app.plan.source

import app.cache.points.RoomPlanQualityPointsEntity
import app.cache.points.RoomTodayQualityPointsEntity
import app.cache.points.RoomWorkoutQualityPointsEntity
import app.metrics.BodyQualityPoints
import app.metrics.PlanQualityPointsEntity
import app.metrics.WorkoutQualityPointsEntity
import quality.points.QualityPointsDao

/**
 * The plan's quality points on the device (app.plan2.PlanRepository's local source): the tables
 * plan_body_quality_points, workout_body_quality_points and today_quality_points.
 */
class PlanLocalDataSource(private val dao: QualityPointsDao) {

    /** Stores [points] as the points of [date]; null points are stored as unknown. */
    suspend fun insertTodayQualityPoints(date: String, points: BodyQualityPoints?) {
        dao.insertTodayQualityPoints(
            RoomTodayQualityPointsEntity(date, points?.strength, points?.flexibility, points?.endurance, points?.coordination),
        )
    }

    /** Stores the plan's points, earned and possible, replacing those of the same plan start. */
    suspend fun insertPlanQualityPoints(entity: PlanQualityPointsEntity) {
        dao.insertPlanQualityPoints(
            RoomPlanQualityPointsEntity(
                entity.planStartDate,
                entity.earned.strength, entity.earned.flexibility, entity.earned.endurance, entity.earned.coordination,
                entity.possible.strength, entity.possible.flexibility, entity.possible.endurance, entity.possible.coordination,
            ),
        )
    }

    /** Stores each workout's points, replacing those of the same workout. */
    suspend fun insertWorkoutQualityPoints(entities: List<WorkoutQualityPointsEntity>) {
        dao.insertWorkoutQualityPoints(
            entities.map {
                val points = it.bodyQualityPoints
                RoomWorkoutQualityPointsEntity(it.workoutId, points.strength, points.flexibility, points.endurance, points.coordination)
            },
        )
    }

    /** The stored points of the workouts [workoutIds]. */
    suspend fun findWorkoutQualityPoints(workoutIds: List<String>): List<WorkoutQualityPointsEntity> =
        dao.findWorkoutQualityPoints(workoutIds).map {
            WorkoutQualityPointsEntity(it.workoutId, BodyQualityPoints(it.strength, it.endurance, it.coordination, it.flexibility))
        }
}
