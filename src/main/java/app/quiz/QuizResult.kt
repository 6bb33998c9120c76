package app.quiz

import kotlinx.datetime.LocalDate as w_2
import hq.DietType
import hq.FitnessInvolvement
import fitness.FitnessPlanType
import hq.Goal
import meal.MealStyle
import meal.MealsPerDay
import preferences.MeasurementSystem

/**
 * Quiz answers; nullable fields stay null when a question was not answered, and only
 * belreBexType and goal are always required.
 */
data class QuizResult(
    val belreBexType: FitnessPlanType,
    val goal: Goal,
    val fitnessInvolved: FitnessInvolvement?,
    val workoutFrequency: DietType?,
    val workoutTypes: List<*>?,
    val workoutDays: List<*>?,
    val firstPeriodDay: w_2?,
    val periodsDuration: Int?,
    val cycleDuration: Int?,
    val name: String?,
    val age: Int?,
    val height: Float?,
    val currentWeight: Float?,
    val targetWeight: Float?,
    val measurementSystem: MeasurementSystem?,
    val mealStyle: MealStyle?,
    val restrictions: List<*>?,
    val mealsPerDay: MealsPerDay?
)
