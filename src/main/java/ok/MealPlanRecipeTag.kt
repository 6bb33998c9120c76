/*
 * A recipe tag with its display order, its text and an icon string.
 */
package ok

data class MealPlanRecipeTag(
    val order: Int,
    val text: String,
    val icon: String,
)
