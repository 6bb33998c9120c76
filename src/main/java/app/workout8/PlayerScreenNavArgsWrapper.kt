package app.workout8

import android.os.Parcelable
import app.analytics.events.WorkoutSource
import app.equipment.Equipment
import app.workout5.FitnessLevel
import app.workout5.MuscleGroup
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field listed
 * here travels with the navigation arguments.
 */
@Parcelize
data class PlayerScreenNavArgsWrapper(
    val workoutId: String,
    val workoutSource: WorkoutSource,
    val previewWorkoutId: Int,
    val imageUrl: String?,
    val workoutName: String?,
    val workoutTypeAnalyticName: String?,
    val workoutAnalyticName: String?,
    val fitnessLevel: FitnessLevel?,
    val progressiveOverloadId: String?,
    val progressiveOverloadName: String?,
    val strengthPoints: Int,
    val coordinationPoints: Int,
    val flexibilityPoints: Int,
    val endurancePoints: Int,
    val showInfoScreen: Boolean,
    val duration: String?,
    val calories: String?,
    val equipment: List<Equipment>?,
    val muscleGroup: MuscleGroup?
) : Parcelable
