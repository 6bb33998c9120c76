package app.workout.mapper

import app.workout4.MuscleGroup
import app.workout4.ProductState
import app.workout4.WorkoutEntity
import app.workout4.WorkoutEquipmentEntity
import app.workout5.Workout

/**
 * The stored form of a workout (app.flow4.WorkoutRepositoryImpl); its type is kept by its key, and
 * target muscles that are no muscle group are not kept. Its quality points are stored apart.
 */
fun Workout.toEntity(): WorkoutEntity = WorkoutEntity(
    id = id,
    name = name,
    workoutAnalyticName = workoutAnalyticName,
    date = date.toString(),
    type = type.type,
    purpose = ProductState.valueOf(purpose.name),
    image = image,
    isCompleted = isCompleted,
    tags = tags,
    fitnessLevel = fitnessLevel,
    progressiveOverloadId = progressiveOverloadId,
    progressiveOverloadName = progressiveOverloadName,
    duration = duration,
    calories = calories,
    equipment = equipment.map { WorkoutEquipmentEntity(it.type, it.name) },
    muscleGroup = muscleGroup,
    targetMuscles = targetMuscles.mapNotNull { name -> MuscleGroup.entries.firstOrNull { it.name == name } },
)
