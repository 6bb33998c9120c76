package formatting

import app.profile.model.DietaryRestriction
import meal.MealStyle
import meal.MealsPerDay

/** The meal plan's settings as the analytics events name them (app.profile.tracking.MealPreferencesTracker). */

fun mealRestrictionsAnalyticsValue(restrictions: List<DietaryRestriction>): String =
    restrictions.joinToString(",") { it.name.lowercase() }

fun mealStyleAnalyticsValue(mealStyle: MealStyle): String = mealStyle.name.lowercase()

fun mealsPerDayAnalyticsValue(mealsPerDay: MealsPerDay): String = mealsPerDay.name.lowercase()
