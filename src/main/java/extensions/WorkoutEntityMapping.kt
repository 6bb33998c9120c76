package extensions

import app.workout4.FitnessLevel
import app.workout4.MuscleGroup
import app.workout4.ProductState
import app.workout4.WorkoutEntity
import app.workout4.WorkoutEquipmentEntity
import app.workout6.WorkoutDetails
import app.workout6.WorkoutPurpose
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/** Today's date in the device's time zone. */
fun LocalDate.Companion.defaultDuration(): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())

/** The stored purpose of a workout or an active rest, by its name. */
fun WorkoutPurpose.toProductState(): ProductState = ProductState.valueOf(name)

/**
 * A stored workout with its program, tags and equipment as the workout of a [date], done or not
 * (the workout table keeps the analytic name in its description column and the target muscles in
 * its tags).
 */
fun WorkoutDetails.toWorkoutEntity(date: String, isCompleted: Boolean) = WorkoutEntity(
    id = workout.id,
    name = workout.name,
    workoutAnalyticName = workout.description,
    date = date,
    type = workout.type,
    purpose = workout.purpose.toProductState(),
    image = workout.image,
    isCompleted = isCompleted,
    tags = tags.map { it.tag },
    fitnessLevel = workout.level?.let { FitnessLevel.valueOf(it.name) } ?: FitnessLevel.Beginner,
    progressiveOverloadId = programInfo?.progressiveOverloadId,
    progressiveOverloadName = programInfo?.progressiveOverloadName,
    duration = workout.duration,
    calories = workout.calories,
    equipment = workoutEquipment.map { WorkoutEquipmentEntity(it.equipmentType, it.name) },
    muscleGroup = workout.category?.let { category -> MuscleGroup.entries.firstOrNull { it.name == category.name } },
    targetMuscles = workout.tags.orEmpty().map { MuscleGroup.valueOf(it) },
)
