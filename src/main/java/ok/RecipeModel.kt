/*
 * Holds a recipe's id, name, image, calories, nullable carbs, fats and proteins, and its tag, step
 * and ingredient lists.
 */
package ok

internal data class RecipeModel(
  val id: String,
  val name: String,
  val image: String,
  val calories: Float,
  val carbs: Float?,
  val fats: Float?,
  val proteins: Float?,
  val tags: List<RecipeTagApiModel>,
  val cookingSteps: List<String>,
  val ingredients: List<String>,
  val optionalIngredients: List<String>,
)
