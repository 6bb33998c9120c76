package app.plan.source

import app.cache.points.RoomPlanQualityPointsEntity
import app.cache.points.RoomTodayQualityPointsEntity
import app.cache.points.RoomWorkoutQualityPointsEntity
import app.metrics.BodyQualityPoints
import app.metrics.PlanQualityPointsEntity
import app.metrics.WorkoutQualityPointsEntity
import app.flow.emit.PlanQualityPointsDataSource
import app.workout.diagram.CardPoints
import app.workout.diagram.CoordinationProgress
import app.workout.diagram.EnduranceProgress
import app.workout.diagram.FlexibilityProgress
import app.workout.diagram.StrengthProgress
import kotlinx.datetime.LocalDate
import quality.points.QualityPointsDao

/**
 * The plan's quality points on the device (app.plan2.PlanRepository's local source): the tables
 * plan_body_quality_points, workout_body_quality_points and today_quality_points.
 */
class PlanLocalDataSource(private val dao: QualityPointsDao) : PlanQualityPointsDataSource {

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

    /** The plan's points, earned of possible, stored for the cycle that starts on [planStartDate]. */
    override suspend fun getQualityPoints(planStartDate: LocalDate): CardPoints? =
        dao.findPlanQualityPoints(planStartDate.toString())?.let {
            CardPoints(
                StrengthProgress(it.earnedStrength, it.possibleStrength), EnduranceProgress(it.earnedEndurance, it.possibleEndurance),
                CoordinationProgress(it.earnedCoordination, it.possibleCoordination), FlexibilityProgress(it.earnedFlexibility, it.possibleFlexibility),
            )
        }

    /** The stored points of the workouts [workoutIds]. */
    suspend fun findWorkoutQualityPoints(workoutIds: List<String>): List<WorkoutQualityPointsEntity> =
        dao.findWorkoutQualityPoints(workoutIds).map {
            WorkoutQualityPointsEntity(it.workoutId, BodyQualityPoints(it.strength, it.endurance, it.coordination, it.flexibility))
        }
}
