package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.profile.tracking.DalbeLioViewModel
import home.composeIn
import language.LanguageScreen
import org.koin.androidx.compose.koinViewModel
import profile.ProfileHub
import shared.CurrentWeightScreen
import shared.HeightScreen
import shared.TargetWeightScreen
import app.sylalio.workoutpreferences.WorkoutPreferencesScreen

/**
 * The profile tab, the main container's route "profile_info" (graph "profile", as
 * app.onboarding4.NavGraphLambda's case 0 registers it): the profile hub, whose entries open the
 * settings screens that [settings] registers beside it in the graph (as app.home.EventTrackingLambda's
 * case 6 registers them), all over one DalbeLioViewModel, the graph's. [kind] is the compiled
 * lambda's case (0, the profile); [navController] is the main container's. NavGraphLambda draws it as the
 * route's content of the [entry].
 */
class ProfileContent(private val kind: Int, private val navController: NavController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composeIn(composer) {
            ProfileHub(profileViewModel(navController, entry), { navController.navigate(it) }, { navController.popBackStack() })
        }
    }

    companion object {
        /** The profile graph's one view model, for the graph's destination [entry]. */
        @Composable
        fun profileViewModel(navController: NavController, entry: NavBackStackEntry?): DalbeLioViewModel {
            val graph = remember(entry) { navController.getBackStackEntry("profile") }
            return koinViewModel(viewModelStoreOwner = graph)
        }

        /**
         * The settings screens the hub opens, in the profile graph; each returns to the hub, also
         * from a screen that another setting's screen opened (current_goal, training_days,
         * workout_preferences).
         */
        fun NavGraphBuilder.settings(navController: NavController) {
            val back: () -> Unit = { navController.popBackStack("profile_info", false) }
            fun screen(route: String, content: @Composable (DalbeLioViewModel) -> Unit) =
                composable(route) { entry -> content(profileViewModel(navController, entry)) }
            screen("height") { HeightScreen(it, back) }
            screen("current_weight") { CurrentWeightScreen(it, back) }
            screen("target_weight") { TargetWeightScreen(it, back) }
            composable("language") { LanguageScreen(back) }
            screen("fitness_plan") { shared.PlanTypeScreen(it, back) }
            screen("current_goal") { shared.CurrentGoalScreen(it, back) }
            screen("training_days") { shared.TrainingDaysScreen(it, back) }
            screen("workout_preferences") { WorkoutPreferencesScreen(it, back) }
            screen("focus_workout_preferences") { shared.FocusWorkoutsScreen(it, back) }
            screen("fitness_level_preferences") { dalbelio.FitnessLevelScreen(it, back) }
            screen("meal_preferences") { shared.MealStyleScreen(it, back) }
            screen("meal_per_day_settings") { shared.MealsPerDayScreen(it, back) }
            screen("restrictions_settings") { shared.RestrictionsScreen(it, back) }
            screen("age_settings") { shared.AgeSettingsScreen(it, back) }
            screen("help") { shared.HelpScreen(it, back) }
            // The durations' routes carry the stored value the wheel starts at.
            val duration = listOf(navArgument("duration") { type = NavType.IntType })
            composable("cycle_duration/{duration}", duration) { entry ->
                shared.CycleDurationScreen(profileViewModel(navController, entry), entry.arguments!!.getInt("duration"), back)
            }
            composable("period_duration/{duration}", duration) { entry ->
                shared.PeriodDurationScreen(profileViewModel(navController, entry), entry.arguments!!.getInt("duration"), back)
            }
        }
    }
}
