package converters

import app.mealplan.model.MealPlanMealRecipe
import kotlinx.datetime.LocalDate
import mealplan.room.RecipeEntity

/** Converters of stored rows that `app.flow.internal.FlowMapper` maps Room's flows through. */
object ActionBar {
    /** A stored recipe as a meal plan's meal shows it. */
    fun toRecipeModel(recipe: RecipeEntity): MealPlanMealRecipe = MealPlanMealRecipe(
        recipe.id,
        recipe.name,
        recipe.image,
        recipe.calories,
        recipe.carbs,
        recipe.fats,
        recipe.proteins,
    )

    /** A date stored as its ISO text (as the cycle and shopping list rows keep them). */
    fun parseDuration(text: String): LocalDate = LocalDate.parse(text)
}
