package profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.profile.tracking.DalbeLioViewModel
import app.billing.ui.ScreenComposables
import androidx.compose.runtime.currentComposer
import settings.ui.DelegatingAction
import app.screen.ComposeLambda
import app.screen.LogoutClickReference
import app.screen.ProfileSectionClick
import app.cycle.settings.SettingsContentLambda
import app.sylalio.android.R
import display.titleRes
import extensions.centimetersToFeetInches
import extensions.kilogramsToPounds
import extensions.roundKilograms
import extensions.toKilograms
import screens.MealPlanSettingsRows
import shared.goalTitles
import shared.planTypes
import shared.settingTitle
import shared.titleRes
import preferences.MeasurementSystem
import theme.AppTheme
import units.StoredWeight
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The profile hub, the profile tab's first screen: the user's name and email, her plan and access,
 * and an entry for each setting, showing its value in the profile's unit system; an entry tracks
 * its press (app.screen.ProfileSectionClick's case) and opens its screen through [open]. [back]
 * leaves the tab.
 */
@Composable
fun ProfileHub(viewModel: DalbeLioViewModel, open: (String) -> Unit, back: () -> Unit) {
    val profile by viewModel.profile.collectAsState()
    val hasAccess by viewModel.hasProductAccess.collectAsState()
    val colors = AppTheme.colors
    // Back on the hub, edits left on a settings screen unsaved are dropped.
    LaunchedEffect(Unit) { viewModel.reset() }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("profile_hub"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Back", color = colors.accent, modifier = Modifier.clickable(onClick = back).padding(4.dp))
        val current = profile ?: return@Column
        val details = current.personalDetailsPreferences
        Text(current.user.name.orEmpty(), color = colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
        Text(current.user.email.orEmpty(), color = colors.text.secondary)
        Text(
            "${stringResource(R.string.workout_plan_settings)}: ${settingTitle(current.belreBexPreferences.belreBexType, planTypes)}",
            color = colors.text.primary,
        )
        Text(stringResource(if (hasAccess) R.string.profile_access_full else R.string.profile_access_none), color = colors.text.primary)

        Group(R.string.personal_details_settings)
        // The personal details and the cycle's durations, which open their wheels at the stored value
        // (app.duration.DurationNavAction's routes): their section's restart lambda.
        SettingsContentLambda(
            viewModel, details, current.cycleTrackingSettings,
            { open("age_settings") }, { open("height") }, { open("current_weight") }, { open("target_weight") },
            { open("cycle_duration/$it") }, { open("period_duration/$it") }, 0,
        ).invoke(currentComposer, 0)

        Group(R.string.workout_plan_settings)
        val plan = current.belreBexPreferences
        Entry(R.string.fitness_plan_settings, settingTitle(plan.belreBexType, planTypes)) { ProfileSectionClick(viewModel, 17)(); open("fitness_plan") }
        Entry(R.string.current_goal_settings, settingTitle(plan.goal, goalTitles)) { ProfileSectionClick(viewModel, 18)(); open("current_goal") }
        Entry(R.string.training_days_settings, plan.workoutDays.size.toString()) { ProfileSectionClick(viewModel, 14)(); open("training_days") }
        Entry(R.string.workout_preferences_settings, plan.workoutTypes.map { settingTitle(it) }.joinToString()) {
            ProfileSectionClick(viewModel, 15)(); open("workout_preferences")
        }
        Entry(R.string.focus_workouts_settings, plan.focusWorkoutTypes.map { settingTitle(it) }.joinToString()) { open("focus_workout_preferences") }
        Entry(R.string.fitness_level_settings, stringResource(plan.fitnessLevel.titleRes())) { ProfileSectionClick(viewModel, 16)(); open("fitness_level_preferences") }

        Group(R.string.meal_plan_settings)
        // The meal plan settings rows (screens.MealPlanSettingsRows, mealplan.MealPlanSettingsLambda's content).
        MealPlanSettingsRows(viewModel, current.mealPlanPreferences, { open("meal_preferences") }, { open("restrictions_settings") }, { open("meal_per_day_settings") })

        Group(R.string.app_settings_settings)
        Entry(R.string.language_settings, Locale.getDefault().let { it.getDisplayLanguage(it) }) { ProfileSectionClick(viewModel, 13)(); open("language") }
        // Help and Log out, their rows (app.screen.ComposeLambda's kind 0): Help opens its page and Log
        // out signs her out (app.screen.LogoutClickReference's case 0), each press then tracked (ProfileSectionClick's
        // case 0, LogoutClickReference's case 1).
        ComposeLambda({ open("help") }, { LogoutClickReference(0, viewModel)() }, viewModel, 0).invoke(this, currentComposer, 0)
        // The settings list (settings.ui.ComposeContentLambda's first kind): contact us, the documents, manage
        // subscription while she has access (the store's page of her active subscription,
        // app.profile.tracking.ManageSubscriptionAction), and delete account (the account deleted on the backend and
        // the user logged out, settings.ui.DelegatingAction's kind 0: app.profile.tracking.ErrorReportingTask; its
        // press tracked, kind 1).
        ScreenComposables.SettingsContent(hasAccess, viewModel, { DelegatingAction(0, viewModel)() }, currentComposer, 0)
    }
}

@Composable
internal fun Group(title: Int) {
    Text(stringResource(title), color = AppTheme.colors.text.secondary, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 16.dp))
}

@Composable
internal fun Entry(title: Int, value: String?, onClick: () -> Unit) {
    val name = stringResource(title)
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp).testTag(name), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(name, color = AppTheme.colors.text.primary)
        if (value != null) Text(value, color = AppTheme.colors.text.secondary)
    }
}

/** A height in centimetres as the unit system shows it: "170 cm", or "5 ft 7 in". */
@Composable
fun heightText(centimeters: Float, system: MeasurementSystem): String = when (system) {
    MeasurementSystem.Metric -> "${centimeters.roundToInt()} ${stringResource(R.string.unit_cm)}"
    MeasurementSystem.Imperial -> centimetersToFeetInches(centimeters).let { stringResource(R.string.unit_feet_inches, it.feet, it.inches) }
}

/** A stored weight (grams) as the unit system shows it: "68.5 kg", or "151 lbs". */
@Composable
fun weightText(stored: Float, system: MeasurementSystem): String {
    val kilograms = StoredWeight(stored).toKilograms().value
    return when (system) {
        MeasurementSystem.Metric -> "${roundKilograms(kilograms)} ${stringResource(R.string.unit_kg)}"
        MeasurementSystem.Imperial -> "${kilogramsToPounds(kilograms).roundToInt()} ${stringResource(R.string.unit_lbs)}"
    }
}
