/*
 * Carries the answers for a plan as a data class whose hashCode and toString are written by hand,
 * while equals and copy stay generated. Both hand-written members use every one of the 18
 * properties, so two objects that are equal also hash alike.
 */
package app.plan3

import kotlinx.datetime.LocalDate as w_2
import meal.MealStyle
import meal.MealsPerDay
import preferences.MeasurementSystem
import hq.DietType
import hq.FitnessInvolvement
import fitness.FitnessPlanType
import hq.Goal

/**
 * Holds the answers gathered for a plan; only goal and belreBexType are required, every other
 * field may be null when unanswered.
 */
data class PlanParams(
    val mealStyle: MealStyle?,
    val mealsPerDay: MealsPerDay?,
    val measurementSystem: MeasurementSystem?,
    val fitnessInvolved: FitnessInvolvement?,
    val goal: Goal,
    val belreBexType: FitnessPlanType,
    val workoutFrequency: DietType?,
    val height: Float?,
    val currentWeight: Float?,
    val targetWeight: Float?,
    val periodsDuration: Int?,
    val cycleDuration: Int?,
    val age: Int?,
    val name: String?,
    val workoutDays: List<*>?,
    val workoutTypes: List<*>?,
    val restrictions: List<*>?,
    val firstPeriodDay: w_2?,
) {
    // Hashing and text follow a fixed field order that differs from the constructor's parameter order.
    override fun hashCode(): Int {
        // Hashing starts from belreBexType, and each null property adds 0. If every nullable
        // property is null, the result is hash(belreBexType)·31¹⁷ + hash(goal)·31¹⁶, and Int
        // overflow wraps silently.
        var result = belreBexType.hashCode()
        result = result * 31 + goal.hashCode()
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (fitnessInvolved?.hashCode() ?: 0)
        result = result * 31 + (firstPeriodDay?.hashCode() ?: 0)
        // List hashes depend on the order of the elements, so the same days in a different order
        // give a different hash, and equals also treats them as different.
        result = result * 31 + (workoutDays?.hashCode() ?: 0)
        result = result * 31 + (workoutTypes?.hashCode() ?: 0)
        result = result * 31 + (workoutFrequency?.hashCode() ?: 0)
        result = result * 31 + (periodsDuration?.hashCode() ?: 0)
        result = result * 31 + (cycleDuration?.hashCode() ?: 0)
        result = result * 31 + (age?.hashCode() ?: 0)
        result = result * 31 + (height?.hashCode() ?: 0)
        result = result * 31 + (currentWeight?.hashCode() ?: 0)
        result = result * 31 + (targetWeight?.hashCode() ?: 0)
        result = result * 31 + (measurementSystem?.hashCode() ?: 0)
        result = result * 31 + (mealStyle?.hashCode() ?: 0)
        result = result * 31 + (restrictions?.hashCode() ?: 0)
        result = result * 31 + (mealsPerDay?.hashCode() ?: 0)
        return result
    }

    /**
     * The text starts with "Params(" and includes name, age, weights and every other answer, so
     * any code that logs it also logs all of these.
     */
    override fun toString(): String =
        "Params(belreBexType=" + belreBexType + ", goal=" + goal + ", name=" + name +
            ", fitnessInvolved=" + fitnessInvolved + ", firstPeriodDay=" + firstPeriodDay +
            ", workoutDays=" + workoutDays + ", workoutTypes=" + workoutTypes +
            ", workoutFrequency=" + workoutFrequency + ", periodsDuration=" + periodsDuration +
            ", cycleDuration=" + cycleDuration + ", age=" + age + ", height=" + height +
            ", currentWeight=" + currentWeight + ", targetWeight=" + targetWeight +
            ", measurementSystem=" + measurementSystem + ", mealStyle=" + mealStyle +
            ", restrictions=" + restrictions + ", mealsPerDay=" + mealsPerDay + ")"
}
