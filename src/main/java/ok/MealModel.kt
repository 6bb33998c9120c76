/*
 * Pairs a MealTime with the RecipeModel for that meal.
 */
package ok

internal data class MealModel(
  val mealTime: MealTime,
  val recipe: RecipeModel,
)
