package quality.mappers

import app.cache.points.RoomPlanQualityPointsEntity
import app.cache.points.RoomTodayQualityPointsEntity
import app.cache.points.RoomWorkoutQualityPointsEntity
import app.metrics.BodyQualityPoints
import app.metrics.PlanQualityPointsEntity
import app.metrics.TodayQualityPointsEntity
import app.metrics.WorkoutQualityPointsEntity

/** The stored plan points as earned and possible points of the plan. */
fun RoomPlanQualityPointsEntity.toDomain() = PlanQualityPointsEntity(
    planStartDate,
    BodyQualityPoints(earnedStrength, earnedEndurance, earnedCoordination, earnedFlexibility),
    BodyQualityPoints(possibleStrength, possibleEndurance, possibleCoordination, possibleFlexibility),
)

/** The stored points of one workout. */
fun RoomWorkoutQualityPointsEntity.toDomain() =
    WorkoutQualityPointsEntity(workoutId, BodyQualityPoints(strength, endurance, coordination, flexibility))

/** Today's points as a row; no points store as nulls. */
fun TodayQualityPointsEntity.toEntity() = RoomTodayQualityPointsEntity(
    date,
    bodyQualityPoints?.strength,
    bodyQualityPoints?.flexibility,
    bodyQualityPoints?.endurance,
    bodyQualityPoints?.coordination,
)

/** One workout's points as a row. */
fun WorkoutQualityPointsEntity.toEntity() = RoomWorkoutQualityPointsEntity(
    workoutId,
    bodyQualityPoints.strength,
    bodyQualityPoints.flexibility,
    bodyQualityPoints.endurance,
    bodyQualityPoints.coordination,
)
