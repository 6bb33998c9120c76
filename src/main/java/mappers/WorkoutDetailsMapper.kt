package mappers

import app.workout4.WorkoutEntity
import app.workout6.WorkoutCategory
import app.workout6.WorkoutLevel
import app.workout6.WorkoutPurpose
import app.workout6.WorkoutEntity as WorkoutRow

/**
 * A workout's row of the workout table (its date and completion go to date_workout_relation, its
 * tags and equipment to their own tables); the row keeps the analytic name in its
 * workoutAnalyticName column and the target muscles in its targetMuscles column.
 */
fun WorkoutEntity.toWorkoutDetails(): WorkoutRow = WorkoutRow(
    id, name, workoutAnalyticName, type, WorkoutPurpose.valueOf(purpose.name), image,
    WorkoutLevel.valueOf(fitnessLevel.name), duration, calories,
    muscleGroup?.let { WorkoutCategory.valueOf(it.name) }, targetMuscles.map { it.name },
)
