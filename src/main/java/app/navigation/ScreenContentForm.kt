package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.analytics.events.PaywallSource
import app.duration.HomeScreen
import app.home.HomeViewModel
import home.composeIn

/**
 * The main graph's "home" (app.onboarding4.NavGraphLambda's case 0), in source form: the
 * compiled app/navigation/ScreenContent.kt (left out on ComposerImpl's private end) holds this content, the
 * home screen with its tabs, each of its entries opening its route of [navController] (NavActionLambda,
 * NavCallbackAdapter, NavAction). [ancestor] is the home's view model the graph was built with, which the home
 * screen runs on; [flag] is true when the user comes straight from registration. Should
 * ScreenContent.kt come in, this form goes.
 */
class ScreenContent(
    val ancestor: HomeViewModel,
    val flag: Boolean,
    val navController: NavController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composeIn(composer) { Content() }
    }

    @Composable
    fun Content() {
        val homeViewModel = ancestor
        // Each time the home comes back (after a workout, say, also as a new entry over the same view
        // model) it loads the plan's day and 4Q points again; its view model loaded them when it was made.
        var shown by rememberSaveable { mutableStateOf(false) }
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            if (shown || homeViewModel.todayInfo.value != null) homeViewModel.refreshDay() else shown = true
        }
        HomeScreen(
            viewModel = homeViewModel,
            // The calendar's route takes its day as an Int, the date's epoch day (0: none, today).
            navigateToCalendar = { day -> NavActionLambda(navController, 0)(day?.toEpochDay()?.toInt() ?: 0) },
            navigateToPaywall = { NavActionLambda(navController, 3)(PaywallSource.Quiz) },
            navigateToRecipe = { id, source -> NavCallbackAdapter(navController, 0)(id, source.mealTime) },
            navigateToOneToOneOnboarding = NavAction(navController, 9),
            navigateToConsultationPaywall = NavAction(navController, 10),
            navigateToProfile = NavAction(navController, 8),
            navigateToShoppingList = NavAction(navController, 11),
            onInfoClicked = {},
            navigateToMealPlanPaywall = { NavActionLambda(navController, 2)(PaywallSource.Quiz) },
            navigateToCompleteMealPlanQuiz = NavAction(navController, 12),
            enabled = flag,
        )
    }
}
