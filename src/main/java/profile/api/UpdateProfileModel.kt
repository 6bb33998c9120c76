/*
 * Holds a set of profile fields, each nullable and defaulting to null, so an instance can carry
 * any subset of them. Most fields hold measurements, training, cycle or meal settings.
 */
package profile.api

import app.workout5.FitnessLevel
import meal.MealStyle
import meal.MealsPerDay
import preferences.MeasurementSystem
import java.time.DayOfWeek
import kotlin.String as WorkoutType
import kotlin.String
import app.profile.model.DietaryRestriction

/**
 * WorkoutType is an import alias for kotlin.String, so workoutTypes and focusWorkoutTypes are
 * lists of strings. cycleStart uses kotlinx.datetime.LocalDate, while trainingDays uses
 * java.time.DayOfWeek.
 */
data class UpdateProfileModel(
    val age: Int? = null,
    val height: Float? = null,
    val currentWeight: Float? = null,
    val targetWeight: Float? = null,
    val measurementSystem: MeasurementSystem? = null,
    val belreBexType: String? = null,
    val goal: String? = null,
    val trainingDays: List<DayOfWeek>? = null,
    val workoutTypes: List<WorkoutType>? = null,
    val focusWorkoutTypes: List<WorkoutType>? = null,
    val fitnessLevel: FitnessLevel? = null,
    val cycleDuration: Int? = null,
    val periodDuration: Int? = null,
    val mealStyle: MealStyle? = null,
    val mealsPerDay: MealsPerDay? = null,
    val restrictions: List<DietaryRestriction>? = null,
    val cycleStart: kotlinx.datetime.LocalDate? = null,
)
