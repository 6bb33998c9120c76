package app.mealplan.model

import ok.MealPlanRecipeCookingStep
import ok.MealPlanRecipeIngredient
import ok.MealPlanRecipeTag

/**
 * A meal plan recipe's detail as it is stored beside its summary row: its tags, cooking steps and
 * ingredients, the optional ones apart (deleteRecipeChildren writes them keyed by the summary's id).
 */
data class MealPlanRecipe(
    val tags: List<MealPlanRecipeTag>,
    val cookingSteps: List<MealPlanRecipeCookingStep>,
    val ingredients: List<MealPlanRecipeIngredient>,
    val optionalIngredients: List<MealPlanRecipeIngredient>,
)
