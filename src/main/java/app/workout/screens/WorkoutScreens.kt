package app.workout.screens

import app.mapping.workoutType
import app.workout.diagram.BodyQualityPoints
import app.workout4.WorkoutEntity
import app.workout5.Workout
import app.workout5.WorkoutEquipment
import app.workout5.WorkoutTypeModel
import app.workout6.WorkoutPurpose
import kotlinx.datetime.LocalDate
import plan.PlanConfigModel

/** A stored workout (app.workout4.WorkoutEntity) back in its domain form (app.flow4.WorkoutRepositoryImpl). */
object WorkoutScreens {
    /** Without the plan config, the workout's type is named by its key. */
    fun toDomainWorkout(entity: WorkoutEntity): Workout = Workout(
        id = entity.id,
        name = entity.name,
        workoutAnalyticName = entity.workoutAnalyticName,
        type = WorkoutTypeModel(entity.type, entity.type, entity.type),
        date = LocalDate.parse(entity.date),
        purpose = WorkoutPurpose.valueOf(entity.purpose.name),
        image = entity.image,
        isCompleted = entity.isCompleted,
        tags = entity.tags,
        fitnessLevel = entity.fitnessLevel,
        progressiveOverloadId = entity.progressiveOverloadId,
        progressiveOverloadName = entity.progressiveOverloadName,
        bodyQualityPoints = null,
        duration = entity.duration,
        calories = entity.calories,
        equipment = entity.equipment.map { WorkoutEquipment(it.type, it.name) },
        muscleGroup = entity.muscleGroup,
        targetMuscles = entity.targetMuscles.map { it.name },
    )

    /** With its quality points, and its type as the plan config names it. */
    fun toWorkout(entity: WorkoutEntity, points: BodyQualityPoints?, config: PlanConfigModel): Workout =
        toDomainWorkout(entity).copy(
            type = config.workoutType(entity.type),
            bodyQualityPoints = points,
        )
}
