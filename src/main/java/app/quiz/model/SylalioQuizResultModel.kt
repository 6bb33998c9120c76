/*
 * Holds quiz answers as a ResultModel in which every field is nullable, so any answer may be
 * absent. Unlike Amount, the height and weights are bare Floats with no unit, the list answers are
 * untyped, and the first period day is a kotlinx.datetime LocalDate.
 */
package app.quiz.model

import kotlinx.datetime.LocalDate

data class SylalioQuizResultModel(
	val belreBexType: BelreBexOption?,
	val goal: GoalOption?,
	val fitnessInvolved: FitnessInvolvement?,
	val workoutFrequency: WorkoutFrequencyOption?,
	val workouts: List<*>?,
	val workoutDays: List<*>?,
	val firstPeriodDay: LocalDate?,
	val periodsDuration: Int?,
	val cycleDuration: Int?,
	val name: String?,
	val age: Int?,
	val height: Float?,
	val currentWeight: Float?,
	val targetWeight: Float?,
	val measurementSystem: MeasurementSystemOption?,
	val mealStyle: MealStyleOption?,
	val restrictions: List<*>?,
	val mealsPerDay: MealTimesPerDayOption?,
) : ResultModel
