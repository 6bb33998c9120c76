package meals

import androidx.compose.foundation.background
import home.composeIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.mealplan.model.MealPlanMeal
import components.CommonComposablesKt
import meal.MealStyle
import mealplan.NutritionInfoCardModel
import theme.AppTheme

/**
 * The meal plan's composables that their restart lambdas (app.events2.MealScreenLambda,
 * ScreenContentLambda) call in the compiled form, with an explicit Composer: [MealPlanCard], a
 * day's plan under its meal style, and [MealsContent], its nutrients and meals.
 */
object MealPlanComposablesKt {
    /**
     * The day's plan in the [mealStyle] picked, tagged [id]: its meals ([MealsContent]) and the
     * shopping list link, which [onShoppingListClick] opens.
     */
    fun MealPlanCard(
        mealStyle: MealStyle,
        nutritionInfoModel: NutritionInfoCardModel,
        id: String?,
        meals: List<*>?,
        onMealClick: ((String, Int) -> Unit)?,
        isAnimationInProgress: (Boolean) -> Unit,
        showMoreLessClick: (String) -> Unit,
        onShoppingListClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changedTwo: Int,
    ) {
        composeIn(composer) {
            MealPlanCardContent(
                mealStyle, nutritionInfoModel, id, meals.orEmpty(), onMealClick, isAnimationInProgress,
                showMoreLessClick, onShoppingListClick,
            )
        }
    }

    /**
     * The day's nutrients (CommonComposablesKt.NutritionDetails) and its meals, each as the home's
     * meal plan section shows it: its meal time, recipe and calories; a meal's click hands
     * [onMealClick] its recipe id and place in the list.
     */
    fun MealsContent(
        nutritionInfoModel: NutritionInfoCardModel,
        meals: List<*>,
        onMealClick: ((String, Int) -> Unit)?,
        isAnimationInProgress: (Boolean) -> Unit,
        showMoreLessClick: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            MealsColumn(nutritionInfoModel, meals, onMealClick)
        }
    }
}

@Composable
internal fun MealPlanCardContent(
    mealStyle: MealStyle,
    nutritionInfoModel: NutritionInfoCardModel,
    id: String?,
    meals: List<*>,
    onMealClick: ((String, Int) -> Unit)?,
    isAnimationInProgress: (Boolean) -> Unit,
    showMoreLessClick: (String) -> Unit,
    onShoppingListClick: () -> Unit,
) {
    val colors = AppTheme.colors
    Column(
        Modifier.fillMaxWidth().testTag("meal_plan_card_${id.orEmpty()}"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(mealStyle.name, color = colors.text.secondary)
        MealsColumn(nutritionInfoModel, meals, onMealClick)
        Text(
            "Shopping list",
            color = colors.accent,
            modifier = Modifier.clickable(onClick = onShoppingListClick).padding(4.dp),
        )
    }
}

@Composable
private fun MealsColumn(nutritionInfoModel: NutritionInfoCardModel, meals: List<*>, onMealClick: ((String, Int) -> Unit)?) {
    val colors = AppTheme.colors
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        CommonComposablesKt.NutritionDetails(nutritionInfoModel, currentComposer, 0)
        meals.filterIsInstance<MealPlanMeal>().forEachIndexed { index, meal ->
            Column(
                Modifier.fillMaxWidth().background(Color(0xFFFFF3E0), RoundedCornerShape(12.dp))
                    .clickable(enabled = onMealClick != null) { onMealClick?.invoke(meal.recipe.recipeId, index) }
                    .padding(12.dp)
                    .testTag("plan_meal_${meal.mealTime}"),
            ) {
                Text(meal.mealTime.name, color = colors.text.secondary)
                Text(meal.recipe.recipeName, color = colors.text.primary, fontWeight = FontWeight.Bold)
                Text("${meal.recipe.calories.toInt()} kcal", color = colors.text.secondary)
            }
        }
    }
}
