package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.tracking.DalbeLioViewModel
import app.resources.getDietaryRestrictionTitle
import app.screen.ProfileSectionClick
import app.sylalio.android.R
import common.mealPreferenceTitleRes
import common.mealsPerDayTitleRes
import home.composeIn
import preferences.TrackerSettingsData
import profile.Entry
import profile.Group

/** An unset setting's value, as the meal plan settings rows show it. */
private const val UNSET = "\u2014\u2014\u2014\u2014"

/**
 * The meal plan's three settings rows (mealplan.MealPlanSettingsSection's case 0): the meal
 * preference, the restrictions (none, or their titles joined) and the meals a day, each tracking
 * its press (app.screen.ProfileSectionClick's cases 1 to 3) before its click.
 */
@Composable
fun MealPlanSettingsRows(
    viewModel: DalbeLioViewModel,
    preferences: TrackerSettingsData?,
    onMealPreferencesClick: () -> Unit,
    onRestrictionsClick: () -> Unit,
    onMealsPerDayClick: () -> Unit,
) {
    val mealStyle = preferences?.mealStyle?.let { stringResource(mealPreferenceTitleRes(it)) }
    Entry(R.string.meal_preference_settings, mealStyle ?: UNSET) { ProfileSectionClick(viewModel, 1)(); onMealPreferencesClick() }
    val restrictions = preferences?.restrictions?.let { list ->
        if (list.isEmpty()) stringResource(R.string.mealplan_restriction_none_title)
        else list.map { stringResource(getDietaryRestrictionTitle(it)) }.joinToString()
    }
    Entry(R.string.restrictions_settings, restrictions ?: UNSET) { ProfileSectionClick(viewModel, 2)(); onRestrictionsClick() }
    val mealsPerDay = preferences?.mealsPerDay?.let { stringResource(mealsPerDayTitleRes(it)) }
    Entry(R.string.meals_per_day_settings, mealsPerDay ?: UNSET) { ProfileSectionClick(viewModel, 3)(); onMealsPerDayClick() }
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
