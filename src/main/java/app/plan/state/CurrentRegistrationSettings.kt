/*
 * Collects registration answers while they are still being gathered; every field is optional, so
 * the settings can exist before any answer is given.
 */
package app.plan.state

import kotlinx.datetime.LocalDate as Duration
import hq.DietType
import hq.FitnessInvolvement
import fitness.FitnessPlanType
import hq.Goal
import hq.RegistrationWorkoutType as WorkoutType
import java.time.DayOfWeek as WeekDay
import app.profile.model.DietaryRestriction
import preferences.MeasurementSystem
import plan.PlanCategory
import meal.MealStyle
import meal.MealsPerDay

/**
 * Each field defaults to null, so CurrentRegistrationSettings() is the empty starting value, and
 * the generated copy() can set one answer at a time while keeping the rest; for the three list
 * fields, null and an empty list are different values.
 */
data class CurrentRegistrationSettings(
    val name: String? = null,
    val age: Int? = null,
    val height: Float? = null,
    val currentWeight: Float? = null,
    val targetWeight: Float? = null,
    val measurementSystem: MeasurementSystem? = null,
    val planCategory: PlanCategory? = null,
    val cycleStart: Duration? = null,
    val cycleDurationDays: Int? = null,
    val periodsDurationDays: Int? = null,
    val goal: Goal? = null,
    val workoutTypes: List<WorkoutType>? = null,
    val workoutDays: List<WeekDay>? = null,
    val belreBexType: FitnessPlanType? = null,
    val workoutFrequency: DietType? = null,
    val fitnessInvolved: FitnessInvolvement? = null,
    val mealStyle: MealStyle? = null,
    val restrictions: List<DietaryRestriction>? = null,
    val mealsPerDay: MealsPerDay? = null
)
