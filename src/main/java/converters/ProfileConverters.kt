/*
 * Maps app enums to API enums by upper-casing the constant's name, so valueOf throws
 * IllegalArgumentException when no API constant has that name.
 */
package converters

import app.profile.model.DietaryRestriction
import meal.MealStyle
import meal.MealsPerDay
import mealplan.MealPlanRestrictionsApiModel
import mealplan.MealStyleApiModel
import mealplan.MealsPerDayApiModel
import app.model.payload.FitnessLevel as FitnessLevelApiModel
import app.workout5.FitnessLevel

/**
 * The fitness level and meal settings between the app's models and user/profile's
 * (io.CycleSyncRepository).
 */

fun FitnessLevel.toFitnessLevel(): FitnessLevelApiModel = FitnessLevelApiModel.valueOf(name.uppercase())

/**
 * Reverse of toFitnessLevel; first throws NoSuchElementException when no level's upper-cased name
 * matches the API name.
 */
fun FitnessLevelApiModel.toWorkoutLevel(): FitnessLevel = FitnessLevel.entries.first { it.name.uppercase() == name }

fun MealStyle.toSerialMealStyle(): MealStyleApiModel = MealStyleApiModel.valueOf(name.uppercase())

fun MealsPerDay.toSerialMealsPerDay(): MealsPerDayApiModel = MealsPerDayApiModel.valueOf(name.uppercase())

/**
 * Only lactose and gluten free are mapped; any other restriction, None included, becomes UNKNOWN.
 */
fun DietaryRestriction.toSerialRestriction(): MealPlanRestrictionsApiModel = when (this) {
    DietaryRestriction.LactoseFree -> MealPlanRestrictionsApiModel.LACTOSE_FREE
    DietaryRestriction.GlutenFree -> MealPlanRestrictionsApiModel.GLUTEN_FREE
    else -> MealPlanRestrictionsApiModel.UNKNOWN
}
