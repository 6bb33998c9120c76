/*
 * Immutable data for one meal plan card, including its meal time.
 */
package mealplan

import ok.MealTime

data class MealPlanCardItemModel(
    val id: String,
    val mealTime: MealTime,
    val mealImageModel: Any?,
    val mealTitle: String,
    val mealName: String
)
