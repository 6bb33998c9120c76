package app.duration

import app.analytics.events.ComposeUtils
import app.home.HomeViewModel
import ok.MealTime

/**
 * R8's merged recipe-press lambdas over the home's [viewModel] (DurationSettingsScreen hands kind 1 to the plan tab):
 * kind 1 logs the recipe's opening from the meal plan tab, then hands the recipe's id and meal time on to [onRecipe].
 */
class ViewModelCallback(
    val viewModel: HomeViewModel,
    val onRecipe: (Any?, Any?) -> Unit,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(recipeId: Any?, mealTime: Any?) {
        when (kind) {
            1 -> {
                viewModel.openRecipe(recipeId as String, mealTime as MealTime, ComposeUtils.MealPlan)
                onRecipe(recipeId, mealTime)
            }
            else -> throw IllegalStateException("ViewModelCallback: no callback $kind")
        }
    }
}
