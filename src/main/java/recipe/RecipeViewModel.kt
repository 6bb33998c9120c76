package recipe

import analytics.Analytics
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import navigation.NavigationRouter

/**
 * The recipe screen's state: its report and contact presses are tracked with the recipe screen's
 * extras, and a recipe it lists is opened on its own recipe screen.
 */
class RecipeViewModel(
    val analytics: Analytics,
    private val navigator: NavigationRouter,
) : ViewModel() {

    /** Opens the recipe [recipeId] on the recipe screen, which reads it from its bundle. */
    fun openRecipe(recipeId: String) {
        navigator.navigate("recipe", bundleOf("recipe_id" to recipeId))
    }
}
