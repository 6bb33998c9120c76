/*
 * Draws one day's meal plan: a row of the week's days to pick from, a shopping-list link, the
 * day's description and one card per meal. A LaunchedEffect tied to the picked date triggers the
 * fetches. The screen never reads their results directly; it renders only what the store's flow
 * emits for that date. The empty-day text waits for the date's fetch attempt to end, so it does
 * not appear while loading.
 */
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.log.Logger
import java.time.LocalDate
import kotlinx.datetime.toKotlinLocalDate
import app.mealplan.store.MealPlanLocalDataSource
import app.mealplan.store.observeMealPlanDay
import app.mealplan.usecase.NotificationHelper
import app.mealplan.usecase.ReminderScheduler
import app.mealplan.usecase.invoke
import ok.MealTime
import org.koin.compose.koinInject
import theme.AppTheme

/**
 * The home screen's meal plan tab, the route "meal_plan_section" of its nested host: the meal plan
 * of the day picked in [weekData] ([selectedDate], picked through [onDateSelected]), fetched
 * (meal-plan v2, then meal-plan/{day}) and stored, and shown as stored: its meals by meal time,
 * each opening its recipe through [navigateToRecipe]; [navigateToShoppingList] opens the shopping
 * list.
 */
@Composable
internal fun MealPlanSection(
    selectedDate: LocalDate,
    weekData: List<LocalDate>,
    onDateSelected: (LocalDate) -> Unit,
    navigateToShoppingList: () -> Unit,
    navigateToRecipe: (String, MealTime) -> Unit,
    fetchMealPlan: ReminderScheduler = koinInject(),
    fetchMealPlanDay: NotificationHelper = koinInject(),
    store: MealPlanLocalDataSource = koinInject(),
) {
    // The whole plan is fetched and stored once a visit, then each picked day; the tab shows the
    // stored day, so a day stored before stays on screen while a fetch fails.
    var planStored by remember { mutableStateOf(false) }
    // Keyed on the date, so this resets to false for each newly picked day.
    var fetched by remember(selectedDate) { mutableStateOf(false) }
    // A new selectedDate cancels the running effect and starts one for the new date.
    LaunchedEffect(selectedDate) {
        // Failures are only logged, and the screen keeps rendering from the store.
        runCatching {
            // planStored is set only once fetchMealPlan returns, so a throwing fetch is tried
            // again on the next date. The flag lives only as long as this composition.
            if (!planStored) fetchMealPlan().also { planStored = true }
            // This runs only after the plan fetch; if the plan fetch throws, this date's day fetch
            // is skipped.
            fetchMealPlanDay(selectedDate.toKotlinLocalDate())
        }.onFailure { Logger.error("Failed to load the meal plan of $selectedDate", it) }
        // This is set after success or failure alike, so a failed fetch with nothing stored shows
        // the empty-day text.
        fetched = true
    }
    // Keyed on the date, so a new store flow is made only when the day changes. plan stays null
    // until the flow emits.
    val plan by remember(selectedDate) { store.observeMealPlanDay(selectedDate.toKotlinLocalDate()) }.collectAsState(null)
    val colors = AppTheme.colors
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("meal_plan_section"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Days are compared to selectedDate by value. The highlight moves only after the
            // caller passes back the date it gets from onDateSelected.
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
        val day = plan
        // If the day is missing but the fetch is still running, nothing is shown yet.
        if (day == null && fetched) Text("No meal plan for this day", color = colors.text.secondary)
        day?.let {
            Text(it.description, color = colors.text.secondary)
            it.meals.forEach { meal ->
                val mealTime = meal.mealTime
                // Tapping a card passes the recipe's id together with its meal time, and the test
                // tag is built from the meal time's name.
                Column(
                    Modifier.fillMaxWidth().background(Color(0xFFFFF3E0), RoundedCornerShape(12.dp))
                        .clickable { navigateToRecipe(meal.recipe.recipeId, mealTime) }.padding(12.dp)
                        .testTag("plan_meal_${meal.mealTime}"),
                ) {
                    Text(meal.mealTime.name, color = colors.text.secondary)
                    Text(meal.recipe.recipeName, color = colors.text.primary, fontWeight = FontWeight.Bold)
                    // toInt truncates, so 349.9 calories shows as 349 kcal.
                    Text("${meal.recipe.calories.toInt()} kcal", color = colors.text.secondary)
                }
            }
        }
    }
}
