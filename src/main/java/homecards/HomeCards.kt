package homecards

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn
import mealui.MacroSummary
import mealui.MealRowUiModel
import theme.AppTheme

/** How many meals the collapsed meal plan card shows. */
private const val COLLAPSED_MEALS = 2

/**
 * The home feed's meal plan card, in the compiled form: the day's [title] and [day], its [description] where
 * given, its nutrients ([summary]) and its meals, of which the first two show until the card is expanded. A
 * meal's tap hands [onMealClick] its recipe id and meal time. Expanding or collapsing hands [onExpandChanged]
 * the new state and [onAnimationToggle] true until the card's size animation ends (false then); the shopping
 * list link runs [onShoppingListClick].
 */
fun MealPlanCard(
    day: String,
    summary: MacroSummary,
    description: String?,
    meals: List<MealRowUiModel>,
    title: String,
    onMealClick: Function2<Any?, Any?, Unit>,
    onAnimationToggle: Function1<Any?, Unit>,
    onExpandChanged: Function1<Any?, Unit>,
    onShoppingListClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    val colors = AppTheme.colors
    var expanded by rememberSaveable { mutableStateOf(false) }
    Column(
        Modifier.fillMaxWidth().background(Color(0xFFFFF3E0), RoundedCornerShape(12.dp))
            .animateContentSize(finishedListener = { _, _ -> onAnimationToggle(false) })
            .padding(12.dp).testTag("home_meal_plan_card"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, color = colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
        Text(day, color = colors.text.secondary)
        description?.let { Text(it, color = colors.text.secondary) }
        Text(
            stringResource(R.string.home_feed_meal_plan_nutrients, summary.calories, summary.protein, summary.carbs, summary.fat),
            color = colors.text.secondary,
        )
        (if (expanded) meals else meals.take(COLLAPSED_MEALS)).forEach { meal ->
            Column(
                Modifier.fillMaxWidth().clickable { onMealClick(meal.id, meal.mealTime) }.padding(vertical = 4.dp)
                    .testTag("home_meal_${meal.mealTime}"),
            ) {
                Text(meal.name, color = colors.text.primary)
                Text(meal.info, color = colors.text.secondary)
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            if (meals.size > COLLAPSED_MEALS) {
                Text(
                    stringResource(if (expanded) R.string.home_feed_show_less else R.string.home_feed_show_more),
                    color = colors.accent,
                    modifier = Modifier.clickable {
                        onAnimationToggle(true)
                        expanded = !expanded
                        onExpandChanged(expanded)
                    }.padding(4.dp),
                )
            }
            Text(
                stringResource(R.string.home_feed_shopping_list),
                color = colors.accent,
                modifier = Modifier.clickable(onClick = onShoppingListClick).padding(4.dp),
            )
        }
    }
}

/** The home feed's meal plan promotion, in the compiled form: a tap runs [onClick], its close [onClose]. */
fun PromotionCard(onClose: () -> Unit, onClick: () -> Unit, composer: Composer, changed: Int) = composeIn(composer) {
    val colors = AppTheme.colors
    Row(
        Modifier.fillMaxWidth().background(Color(0xFFF3E8EE), RoundedCornerShape(12.dp)).clickable(onClick = onClick)
            .padding(12.dp).testTag("meal_plan_promotion"),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(stringResource(R.string.home_feed_meal_plan_promotion), color = colors.text.primary)
        Text(stringResource(R.string.home_feed_close), color = colors.accent, modifier = Modifier.clickable(onClick = onClose))
    }
}

/** The home feed's card that asks to finish the meal plan's questions, in the compiled form: a tap runs [onClick]. */
fun RatingCard(onClick: () -> Unit, composer: Composer, changed: Int) = composeIn(composer) {
    Text(
        stringResource(R.string.home_feed_complete_meal_plan_quiz),
        color = AppTheme.colors.text.primary,
        modifier = Modifier.fillMaxWidth().background(Color(0xFFF3E8EE), RoundedCornerShape(12.dp)).clickable(onClick = onClick)
            .padding(12.dp).testTag("complete_meal_plan_quiz"),
    )
}
