package common

import app.sylalio.android.R
import meal.MealStyle
import meal.MealsPerDay

/**
 * The meal plan's settings as their rows title them (mealplan.MealPlanSettingsSection's meal
 * preference and meals a day; the profile hub shows them): the meal styles by their names
 * (app.ui.workout.MealPlanCard's), the meals a day by their count.
 */
fun mealPreferenceTitleRes(style: MealStyle): Int = when (style) {
    MealStyle.Omnivore -> R.string.omnivore
    MealStyle.Vegetarian -> R.string.vegetarian
    MealStyle.Vegan -> R.string.vegan
    MealStyle.Unknown -> R.string.unknown_type
}

fun mealsPerDayTitleRes(mealsPerDay: MealsPerDay): Int = when (mealsPerDay) {
    MealsPerDay.Three -> R.string.meals_three
    MealsPerDay.Four -> R.string.meals_four
    MealsPerDay.Five -> R.string.meals_five
    MealsPerDay.Unknown -> R.string.unknown_type
}
