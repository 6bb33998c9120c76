/*
 * Groups optional meal choices; each of the three properties may be null independently.
 */
package app.plan.preferences2

import app.profile.model.DietaryRestriction
import meal.MealStyle
import meal.MealsPerDay

data class MealPlanPreferences(
    // meal settings
    val mealStyle: MealStyle?,
    val mealsPerDay: MealsPerDay?,
    val restrictions: List<DietaryRestriction>?
)
