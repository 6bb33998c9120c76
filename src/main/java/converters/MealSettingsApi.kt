package converters

import app.profile.model.DietaryRestriction
import meal.MealStyle
import meal.MealsPerDay
import mealplan.MealPlanRestrictionsApiModel
import mealplan.MealStyleApiModel
import mealplan.MealsPerDayApiModel

/** The API constant named as [this] in upper snake case (LactoseFree as LACTOSE_FREE). */
inline fun <reified T : Enum<T>> Enum<*>.toApiConstant(): T =
    enumValueOf(name.replace(Regex("(?<=[a-z0-9])(?=[A-Z])"), "_").uppercase())

fun MealStyle.toApi(): MealStyleApiModel = toApiConstant()

fun DietaryRestriction.toApi(): MealPlanRestrictionsApiModel = toApiConstant()

fun MealsPerDay.toApi(): MealsPerDayApiModel = toApiConstant()

/** The restrictions to send: "no restrictions" is an answer, not a restriction the API knows. */
fun List<DietaryRestriction>.toRestrictionList(): List<DietaryRestriction> = filter { it != DietaryRestriction.None }
