package app.mealplan.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.log.Logger
import java.time.LocalDate
import kotlinx.datetime.toKotlinLocalDate
import mealplan2.MealPlanApiClient
import ok.MealPlanDayApiModel
import ok.MealTime
import org.koin.compose.koinInject
import theme.AppTheme

/**
 * The home screen's meal plan tab, the route "meal_plan_section" of its nested host: the meal plan
 * of the day picked in [weekData] ([selectedDate], picked through [onDateSelected]), fetched
 * (meal-plan/{day}), its meals by meal time in the plan's order, each opening its recipe through
 * [navigateToRecipe]; [navigateToShoppingList] opens the shopping list.
 */
@Composable
internal fun MealPlanSection(
    selectedDate: LocalDate,
    weekData: List<LocalDate>,
    onDateSelected: (LocalDate) -> Unit,
    navigateToShoppingList: () -> Unit,
    navigateToRecipe: (String, MealTime) -> Unit,
    api: MealPlanApiClient = koinInject(),
) {
    val plan by produceState<Result<MealPlanDayApiModel>?>(null, selectedDate) {
        value = null
        value = runCatching { api.fetchMealPlanDay(selectedDate.toKotlinLocalDate()) }
            .onFailure { Logger.error("Failed to load the meal plan of $selectedDate", it) }
    }
    val colors = AppTheme.colors
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("meal_plan_section"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            weekData.forEach { day ->
                val selected = day == selectedDate
                Text(
                    day.dayOfMonth.toString(),
                    color = if (selected) Color.White else colors.text.primary,
                    modifier = Modifier
                        .background(if (selected) colors.accent else Color.Transparent, RoundedCornerShape(8.dp))
                        .clickable { onDateSelected(day) }
                        .padding(8.dp)
                        .testTag("meal_day_$day"),
                )
            }
        }
        Text("Shopping list", color = colors.accent, modifier = Modifier.clickable(onClick = navigateToShoppingList).padding(4.dp))
        plan?.onFailure { Text("No meal plan for this day", color = colors.text.secondary) }
        plan?.getOrNull()?.let { day ->
            Text(day.description, color = colors.text.secondary)
            day.meals.forEach { meal ->
                val mealTime = MealTime.valueOf(meal.mealTime.name)
                Column(
                    Modifier.fillMaxWidth().background(Color(0xFFFFF3E0), RoundedCornerShape(12.dp))
                        .clickable { navigateToRecipe(meal.recipe.id, mealTime) }.padding(12.dp)
                        .testTag("plan_meal_${meal.mealTime}"),
                ) {
                    Text(meal.mealTime.name, color = colors.text.secondary)
                    Text(meal.recipe.name, color = colors.text.primary, fontWeight = FontWeight.Bold)
                    Text("${meal.recipe.calories.toInt()} kcal", color = colors.text.secondary)
                }
            }
        }
    }
}
