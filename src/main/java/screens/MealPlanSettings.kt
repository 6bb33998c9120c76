package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.tracking.DalbeLioViewModel
import app.sylalio.android.R
import home.composeIn
import mealplan.MealPlanSettingsSection
import preferences.TrackerSettingsData
import profile.Group

/**
 * The meal plan's three settings rows, drawn by mealplan.MealPlanSettingsSection
 * (its case 0): the meal preference, the restrictions (none, or their titles joined) and the meals a
 * day, an unset one as four dashes, each tracking its press (app.screen.ProfileSectionClick's cases
 * 1 to 3) before its click. No stored preferences show as all unset.
 */
@Composable
fun MealPlanSettingsRows(
    viewModel: DalbeLioViewModel,
    preferences: TrackerSettingsData?,
    onMealPreferencesClick: () -> Unit,
    onRestrictionsClick: () -> Unit,
    onMealsPerDayClick: () -> Unit,
) {
    MealPlanSettingsSection(
        preferences ?: TrackerSettingsData(null, null, null),
        onMealPreferencesClick,
        onRestrictionsClick,
        onMealsPerDayClick,
        viewModel,
        0,
    ).invoke(null, currentComposer, 0)
}

/** The meal plan settings screen in its compiled form (mealplan.MealPlanSettingsLambda's variant 0): its title over the rows. */
fun MealPlanSettingsScreen(
    viewModel: DalbeLioViewModel,
    preferences: TrackerSettingsData,
    onMealPreferencesClick: () -> Unit,
    onRestrictionsClick: () -> Unit,
    onMealsPerDayClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composeIn(composer) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Group(R.string.meal_plan_settings)
            MealPlanSettingsRows(viewModel, preferences, onMealPreferencesClick, onRestrictionsClick, onMealsPerDayClick)
        }
    }
}

/** The meal plan settings rows in their compiled form (mealplan.MealPlanSettingsLambda's other variant). */
fun MealPlanSettingsContent(
    viewModel: DalbeLioViewModel,
    preferences: TrackerSettingsData?,
    onMealPreferencesClick: () -> Unit,
    onRestrictionsClick: () -> Unit,
    onMealsPerDayClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composeIn(composer) {
        MealPlanSettingsRows(viewModel, preferences, onMealPreferencesClick, onRestrictionsClick, onMealsPerDayClick)
    }
}
