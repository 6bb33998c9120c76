/*
 * Data class describing one scheduled workout: identity, type, date, purpose, completion flag,
 * tags, fitness level, equipment and muscles. Duration and calories are kept as strings, and
 * analytic name, progressive-overload fields, body-quality points and muscle group may be null.
 */
package app.workout5

import kotlinx.datetime.LocalDate
import app.workout6.WorkoutPurpose
import app.workout.diagram.BodyQualityPoints

data class Workout(
    val id: String,
    val name: String,
    val workoutAnalyticName: String?,
    val type: WorkoutTypeModel,
    val date: LocalDate,
    val purpose: WorkoutPurpose,
    val image: String,
    val isCompleted: Boolean,
    val tags: List<String>,
    val fitnessLevel: FitnessLevel,
    val progressiveOverloadId: String?,
    val progressiveOverloadName: String?,
    val bodyQualityPoints: BodyQualityPoints?,
    val duration: String,
    val calories: String,
    val equipment: List<WorkoutEquipment>,
    val muscleGroup: MuscleGroup?,
    val targetMuscles: List<String>,
) {}
