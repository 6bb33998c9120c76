/*
 * An immutable holder of calories, carbs, fats and proteins, each stored as a String.
 */
package mealplan

data class NutritionInfoCardModel(
    val calories: String,
    val carbs: String,
    val fats: String,
    val proteins: String,
)
