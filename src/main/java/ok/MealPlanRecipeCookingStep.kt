/*
 * One recipe cooking step, made of its step number and its text.
 */
package ok

data class MealPlanRecipeCookingStep(
    val step: Int,
    val content: String,
)
