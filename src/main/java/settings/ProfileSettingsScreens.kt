/*
 * Provides the profile's settings screens as composables for the navigation graph. The summary
 * opens this graph's routes, renaming the hub's routes through summaryRoutes. Group pages record
 * the group once on entry and list entries that record their own case before navigating. Most leaf
 * screens wrap a shared screen and get toSummary as their exit. toSummary pops back to
 * "profile_summary", keeping it on the stack, and if that route is not on the stack it pops one
 * screen instead.
 */
package settings

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.profile.tracking.DalbeLioViewModel
import app.screen.ProfileSectionClick
import app.sylalio.android.R
import profile.Entry
import profile.Group
import profile.ProfileHub
import profile.api.Profile
import screens.MealPlanSettingsRows

/**
 * The profile's view model under the name the profile's settings graph (app.home.EventTrackingLambda's
 * case 6) gives it.
 */
typealias ProfileViewModel = DalbeLioViewModel

// The profile's settings screens as that graph registers them, over the built screens: each one
// returns to the profile summary, also from a screen that another setting's screen opened.

private fun NavHostController.toSummary(): () -> Unit = {
    if (!popBackStack("profile_summary", false)) popBackStack()
}

/** The hub's routes that this graph registers under other names. */
private val summaryRoutes = mapOf(
    "height" to "height_settings",
    "current_weight" to "current_weight_settings",
    "target_weight" to "target_weight_settings",
    "language" to "app_settings",
)

/** The profile summary: the profile hub, whose entries open this graph's routes. */
@Composable
fun ProfileSummaryScreen(viewModel: ProfileViewModel, navController: NavHostController) =
    ProfileHub(viewModel, { navController.navigate(summaryRoutes[it] ?: it) }, { navController.popBackStack() })

/**
 * Its exit is toSummary, so finishing goes back to the summary even when a group page sits in
 * between.
 */
@Composable
fun BelreBexScreen(viewModel: ProfileViewModel, navController: NavHostController) =
    shared.PlanTypeScreen(viewModel, navController.toSummary())

/** A settings group's page: the group opened is tracked ([groupClick]), then its entries. */
@Composable
private fun GroupScreen(viewModel: ProfileViewModel, title: Int, groupClick: Int, content: @Composable ColumnScope.() -> Unit) {
    // LaunchedEffect(Unit) runs once when the page enters composition, not on each recomposition.
    // ProfileSectionClick(...) builds the tracking action and the trailing () runs it.
    androidx.compose.runtime.LaunchedEffect(Unit) { ProfileSectionClick(viewModel, groupClick)() }
    // Fills the screen with 16dp padding and puts 8dp between the title and each entry.
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The group's title heads the column, above the entries that content adds.
        Group(title)
        content()
    }
}

/** An entry that tracks its press ([click], ProfileSectionClick's case, if any) and opens [route]. */
@Composable
private fun RouteEntry(viewModel: ProfileViewModel, navController: NavHostController, title: Int, click: Int?, route: String) =
    Entry(title, null) {
        // Tracking runs before navigating; an entry whose click is null, such as focus workouts,
        // only navigates.
        click?.let { ProfileSectionClick(viewModel, it)() }
        navController.navigate(route)
    }

/** The workout plan's settings (ProfileSectionClick's group 10). */
@Composable
fun WorkoutPlanSettingsScreen(viewModel: ProfileViewModel, profileState: State<*>, navController: NavHostController, nonCyclePlan: State<*>) =
    GroupScreen(viewModel, R.string.workout_plan_settings, 10) {
        // The fourth argument is the tracked case and the fifth the route. Cases follow no
        // on-screen order, for example 15 and 16 come after 19.
        RouteEntry(viewModel, navController, R.string.fitness_plan_settings, 17, "fitness_plan")
        RouteEntry(viewModel, navController, R.string.current_goal_settings, 18, "current_goal")
        RouteEntry(viewModel, navController, R.string.training_days_settings, 19, "training_days")
        RouteEntry(viewModel, navController, R.string.workout_preferences_settings, 15, "workout_preferences")
        // Passes null, so opening focus workouts records no section click.
        RouteEntry(viewModel, navController, R.string.focus_workouts_settings, null, "focus_workout_preferences")
        RouteEntry(viewModel, navController, R.string.fitness_level_settings, 16, "fitness_level_preferences")
    }

/** The personal details' settings (group 12); the cycle's durations open their wheels at the stored value. */
@Composable
fun PersonalDetailsPlanSettingsScreen(viewModel: ProfileViewModel, navController: NavHostController, profileState: State<*>) =
    GroupScreen(viewModel, R.string.personal_details_settings, 12) {
        // Cases 6 to 9 are the four fixed personal details; the cycle entries below use 4 and 5.
        RouteEntry(viewModel, navController, R.string.age_settings, 6, "age_settings")
        // The same route that summaryRoutes maps the hub's "height" to, so both paths open one
        // screen.
        RouteEntry(viewModel, navController, R.string.height_settings, 7, "height_settings")
        RouteEntry(viewModel, navController, R.string.current_weight_settings, 8, "current_weight_settings")
        RouteEntry(viewModel, navController, R.string.target_weight_settings, 9, "target_weight_settings")
        (profileState.value as Profile?)?.cycleTrackingSettings?.let { cycle ->
            RouteEntry(viewModel, navController, R.string.average_periods_duration_settings, 4, "period_duration/${cycle.periodsDurationDays}")
            // These two entries appear only when the profile has cycle tracking settings, and are
            // hidden while profileState holds null. Each carries its stored day count in the
            // route, which the duration screens read back with getInt("duration").
            RouteEntry(viewModel, navController, R.string.average_cycle_duration_settings, 5, "cycle_duration/${cycle.cycleDurationDays}")
        }
    }

/** The meal plan's settings (group 11): the rows of screens.MealPlanSettingsRows. */
@Composable
fun MealPlanSettingsScreen(viewModel: ProfileViewModel, profileState: State<*>, navController: NavHostController) =
    GroupScreen(viewModel, R.string.meal_plan_settings, 11) {
        // The preferences are null until the profile has loaded. The three lambdas open the meal
        // style, restriction and meals-per-day routes in that order.
        MealPlanSettingsRows(
            viewModel,
            (profileState.value as Profile?)?.mealPlanPreferences,
            { navController.navigate("meal_preferences") },
            { navController.navigate("restrictions_settings") },
            { navController.navigate("meal_per_day_settings") },
        )
    }

/** The app's settings (group 13): its language (language.LanguageScreen). */
@Composable
fun AppSettingsScreen(viewModel: ProfileViewModel, navController: NavHostController) {
    // This page does not use GroupScreen, so it records its group, 13, itself, once per visit.
    androidx.compose.runtime.LaunchedEffect(Unit) { ProfileSectionClick(viewModel, 13)() }
    // The language screen's exit returns to the summary like the other leaf screens.
    language.LanguageScreen(navController.toSummary())
}

/** Help, which leaves by the activity's back. */
@Composable
fun HelpScreen(viewModel: ProfileViewModel) {
    // Null when no back dispatcher owner is in the composition, in which case leaving does
    // nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Help leaves through the activity's back handling instead of toSummary.
    shared.HelpScreen(viewModel) { dispatcher?.onBackPressed() }
}

/**
 * The goal screen's exit goes back to the summary.
 */
@Composable
fun CurrentGoalScreen(viewModel: ProfileViewModel, navController: NavHostController) =
    shared.CurrentGoalScreen(viewModel, navController.toSummary())

/**
 * Opened from the workout plan group's "training_days" entry.
 */
@Composable
fun TrainingDaysScreen(viewModel: ProfileViewModel, navController: NavHostController) =
    shared.TrainingDaysScreen(viewModel, navController.toSummary())

/**
 * Wraps the workout preferences screen from app.sylalio.workoutpreferences, not from shared.
 */
@Composable
fun WorkoutPreferencesScreen(viewModel: ProfileViewModel, navController: NavHostController, nonCyclePlan: State<*>) =
    app.sylalio.workoutpreferences.WorkoutPreferencesScreen(viewModel, navController.toSummary())

/**
 * Reached through the only untracked entry of the workout plan group.
 */
@Composable
fun FocusWorkoutPreferencesScreen(viewModel: ProfileViewModel, navController: NavHostController) =
    shared.FocusWorkoutsScreen(viewModel, navController.toSummary())

/**
 * Wraps dalbelio's fitness level screen, with toSummary as its exit.
 */
@Composable
fun FitnessLevelPreferencesScreen(viewModel: ProfileViewModel, navController: NavHostController) =
    dalbelio.FitnessLevelScreen(viewModel, navController.toSummary())

/** The cycle's length, its wheel at the route's stored duration. */
@Composable
fun CycleDurationScreen(viewModel: ProfileViewModel, navController: NavHostController, backStackEntry: NavBackStackEntry) =
    shared.CycleDurationScreen(viewModel, backStackEntry.arguments!!.getInt("duration"), navController.toSummary())

/** The period's length, its wheel at the route's stored duration. */
@Composable
fun PeriodDurationScreen(viewModel: ProfileViewModel, navController: NavHostController, backStackEntry: NavBackStackEntry) =
    shared.PeriodDurationScreen(viewModel, backStackEntry.arguments!!.getInt("duration"), navController.toSummary())

/**
 * Reached from personal details' entry with case 6.
 */
@Composable
fun AgeSettingsScreen(viewModel: ProfileViewModel, navController: NavHostController) =
    shared.AgeSettingsScreen(viewModel, navController.toSummary())

/**
 * Both the hub's "height" and personal details' entry lead here.
 */
@Composable
fun HeightSettingsScreen(viewModel: ProfileViewModel, navController: NavHostController) =
    shared.HeightScreen(viewModel, navController.toSummary())

/**
 * Reached as "current_weight_settings", which the hub's "current_weight" is mapped to.
 */
@Composable
fun CurrentWeightSettingsScreen(viewModel: ProfileViewModel, navController: NavHostController) =
    shared.CurrentWeightScreen(viewModel, navController.toSummary())

/**
 * Reached as "target_weight_settings", which the hub's "target_weight" is mapped to.
 */
@Composable
fun TargetWeightSettingsScreen(viewModel: ProfileViewModel, navController: NavHostController) =
    shared.TargetWeightScreen(viewModel, navController.toSummary())

/**
 * The "meal_preferences" route opens the meal style screen.
 */
@Composable
fun MealPreferencesScreen(viewModel: ProfileViewModel, navController: NavHostController) =
    shared.MealStyleScreen(viewModel, navController.toSummary())

/**
 * Opened by the second of the meal plan rows' three lambdas.
 */
@Composable
fun RestrictionsSettingsScreen(viewModel: ProfileViewModel, navController: NavHostController) =
    shared.RestrictionsScreen(viewModel, navController.toSummary())

/**
 * Opened by the third meal plan row lambda, "meal_per_day_settings".
 */
@Composable
fun MealPerDaySettingsScreen(viewModel: ProfileViewModel, navController: NavHostController) =
    shared.MealsPerDayScreen(viewModel, navController.toSummary())
