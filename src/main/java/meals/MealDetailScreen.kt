package meals

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import mealplan2.MealPlanApiClient
import measure2.MeasureApiModel
import ok.MealTime
import ok.RecipeDescriptionApiModel
import org.koin.compose.koinInject
import theme.AppTheme

/**
 * The recipe detail, the "recipe?id={id}&meal_time={meal_time}" route of the main graph, in the
 * compiled form its caller uses (app.navigation.ComposableRoute's route 11): the recipe [id] chosen
 * for [mealTime], its description read from the backend (meal-plan/recipe/{id}), shown as its name,
 * ingredients and cooking steps; [onBack] closes it. [default] bit 0 is [modifier].
 */
fun MealDetailScreen(
    modifier: Modifier?,
    id: String,
    mealTime: MealTime,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val body: @Composable () -> Unit = { MealDetailContent(modifier ?: Modifier, id, mealTime, onBack) }
    // A composable lambda compiles to a Function2 of the composer and the changed mask.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@Composable
private fun MealDetailContent(modifier: Modifier, id: String, mealTime: MealTime, onBack: () -> Unit) {
    val api = koinInject<MealPlanApiClient>()
    val recipe by produceState<Result<RecipeDescriptionApiModel>?>(null, id) {
        value = runCatching { api.fetchRecipeDescription(id) }
    }
    val colors = AppTheme.colors
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("meal_detail"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Back", color = colors.accent, modifier = Modifier.clickable(onClick = onBack).padding(4.dp))
        Text(mealTime.name, color = colors.text.secondary)
        recipe?.onFailure { Text(it.message ?: "error", color = colors.text.secondary) }
        recipe?.getOrNull()?.let { description ->
            Text(description.name, color = colors.text.primary, fontWeight = FontWeight.Bold)
            Text("Ingredients", color = colors.text.primary, fontWeight = FontWeight.Bold)
            (description.ingredients + description.optionalIngredients).forEach { ingredient ->
                val amount = ingredient.amount.primary?.let { " ${it.text()}" } ?: ""
                Text("${ingredient.name}$amount", color = colors.text.primary)
            }
            Text("Steps", color = colors.text.primary, fontWeight = FontWeight.Bold)
            description.cookingSteps.sortedBy { it.stepNumber }.forEach { step ->
                Text("${step.stepNumber}. ${step.content}", color = colors.text.primary)
            }
        }
    }
}

/** An amount as "150 Gram"; a whole amount is written without its fraction. */
private fun MeasureApiModel.text(): String {
    val value = if (amount % 1f == 0f) amount.toInt().toString() else amount.toString()
    return "$value ${unit.name}"
}
