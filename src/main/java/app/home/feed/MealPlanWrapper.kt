/*
 * Feed item holding a RecipeItem under the fixed id "meal_plan".
 */
package app.home.feed

import ok.RecipeItem

internal data class MealPlanWrapper(
    val mealPlanDayModel: RecipeItem,
) : FeedItem("meal_plan")
