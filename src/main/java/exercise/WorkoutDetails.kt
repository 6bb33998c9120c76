package exercise

import app.model.payload.WorkoutExtraModel
import app.parcel3.WorkoutEquipmentModel
import app.workout5.FitnessLevel

/**
 * The workout description's details, as app.navigation.ComposableRoute's route 9 hands them to
 * workout.WorkoutDescriptionScreen: the workout's name, length, level, equipment, type and calories,
 * its sets, reps, rest, instructions and tips (null where the description's navigation model carries
 * none: the description loads the workout's exercises itself) and its target muscles.
 */
data class WorkoutDetails(
    val name: String,
    val durationSeconds: Int?,
    val level: FitnessLevel?,
    val equipment: List<WorkoutEquipmentModel>,
    val category: String,
    val calories: String,
    val sets: Int?,
    val reps: Int?,
    val restSeconds: Int?,
    val instructions: String?,
    val tips: String?,
    val muscles: List<WorkoutExtraModel>,
)
