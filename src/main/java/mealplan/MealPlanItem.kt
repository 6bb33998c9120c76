package mealplan

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mealplan.model.MealPlanMeal
import app.sylalio.android.R
import colors.BackgroundColors
import colors.TextColors
import formatting.MeasureValue
import formatting.formatValue
import home.composeIn
import java.time.format.DateTimeFormatter
import kotlinx.datetime.toJavaLocalDate
import meal.MealStyle
import ok.RecipeItem
import theme.AppTheme
import units.DesiredUnitSystem
import units.UnitSystemConverter
import weights.MetricWeight

/**
 * The meal plan tab's day, in the compiled form its restart lambda (app.ui.workout.MealPlanItemComposable's kind 0)
 * and the tab's list item (app.ui.workout.MealPlanListItem, as `ac0.e0_2.W`) call, the Composer and the changed and
 * default masks last: one card of the list's stack, its bottom corners rounded at the last index ([lastIndex]), as
 * the tab's other items round theirs, with the day's date and its saved name or diet type (as
 * app.ui.workout.MealPlanCard heads it) and the expand icon, which hands [onExpandClick] the day's id. Collapsed (not
 * true in [expandedState] under the day's id) it shows the day's calories; expanded, also its nutrients in grams or
 * ounces ([converter] in [unitSystem]) and its meals, a meal's tap handing [onRecipeClick] the recipe's id and the
 * meal's time.
 */
@Suppress("UNUSED_PARAMETER")
fun MealPlanItem(
    modifier: Modifier?,
    index: Int,
    lastIndex: Int,
    item: RecipeItem,
    expandedState: SnapshotStateMap<*, *>,
    converter: UnitSystemConverter,
    unitSystem: DesiredUnitSystem,
    onExpandClick: Function1<*, Unit>,
    onRecipeClick: Function2<*, *, Unit>,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    @Suppress("UNCHECKED_CAST")
    val expand = onExpandClick as (Any?) -> Unit
    @Suppress("UNCHECKED_CAST")
    val openRecipe = onRecipeClick as (Any?, Any?) -> Unit
    val expanded = expandedState[item.id] == true
    val corner = if (index == lastIndex) 32.dp else 0.dp
    val secondary = Color(TextColors.secondary.toULong())
    Column(
        (modifier ?: Modifier).fillMaxWidth()
            .background(BackgroundColors.card, RoundedCornerShape(bottomStart = corner, bottomEnd = corner))
            .padding(16.dp).testTag("meal_plan_day_${item.date}"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.date.toJavaLocalDate().format(DateTimeFormatter.ofPattern("EEEE, MMM d")), color = secondary)
                Text(
                    item.mainMealName ?: stringResource(dietTypeLabel(item.mealStyle)),
                    color = AppTheme.colors.accent,
                    maxLines = 2,
                )
            }
            IconButton(onClick = { expand(item.id) }, modifier = Modifier.testTag("expandCollapseButtonAnimation")) {
                Icon(painterResource(if (expanded) R.drawable.collapse else R.drawable.expand), null)
            }
        }
        Text("${item.calories.toInt()} kcal", color = AppTheme.colors.text.primary)
        if (expanded) {
            val context = LocalContext.current
            val amount = { grams: Float -> formatValue(MeasureValue(converter.convert(MetricWeight(grams), unitSystem)), context) }
            Text("${amount(item.proteins)} · ${amount(item.carbs)} · ${amount(item.fats)}", color = secondary)
            item.meals.filterIsInstance<MealPlanMeal>().forEach { meal ->
                Column(
                    Modifier.fillMaxWidth().clickable { openRecipe(meal.recipe.recipeId, meal.mealTime) }
                        .padding(vertical = 4.dp).testTag("meal_plan_meal_${meal.mealTime}"),
                ) {
                    Text(meal.mealTime.name, color = secondary)
                    Text(meal.recipe.recipeName, color = AppTheme.colors.text.primary)
                    Text("${meal.recipe.calories.toInt()} kcal", color = secondary)
                }
            }
        }
    }
}

/** The diet type's label, as the meal plan card names it. */
private fun dietTypeLabel(style: MealStyle): Int = when (style) {
    MealStyle.Omnivore -> R.string.omnivore
    MealStyle.Vegetarian -> R.string.vegetarian
    MealStyle.Vegan -> R.string.vegan
    MealStyle.Unknown -> R.string.unknown_type
}
