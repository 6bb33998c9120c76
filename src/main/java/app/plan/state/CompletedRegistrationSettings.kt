/*
 * Holds a complete registration with the same nineteen fields as CurrentRegistrationSettings, in
 * the same order, where only planCategory may still be null.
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
 * Every other field is non-null and has no default, so an instance can be built only once each
 * value is known; cycleStart is a LocalDate despite the Duration alias.
 */
data class CompletedRegistrationSettings(
    val name: String,
    val age: Int,
    val height: Float,
    val currentWeight: Float,
    val targetWeight: Float,
    val measurementSystem: MeasurementSystem,
    val planCategory: PlanCategory?,
    val cycleStart: Duration,
    val cycleDurationDays: Int,
    val periodsDurationDays: Int,
    val goal: Goal,
    val workoutTypes: List<WorkoutType>,
    val workoutDays: List<WeekDay>,
    val belreBexType: FitnessPlanType,
    val workoutFrequency: DietType,
    val fitnessInvolved: FitnessInvolvement,
    val mealStyle: MealStyle,
    val restrictions: List<DietaryRestriction>,
    val mealsPerDay: MealsPerDay
)
