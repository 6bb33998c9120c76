package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.analytics.events.PaywallSource
import app.billing2.PaywallScreen
import home.composeIn

/**
 * The main graph's paywalls (app.onboarding4.NavGraphLambda's "paywall?inApp=..&source=.." and
 * "mealPlanPaywall?inApp=..&source=.."), the route's inApp and source read from [entry]: [variant] 0 the
 * paywall the home's premium entries open (an in-app paywall is the soft one, whose close goes back; a
 * purchase that leaves the meal plan closed opens the meal plan paywall in its place, NavigationClickHandler's
 * kind 0), 1 the meal plan paywall the home's meals open for a user without the meal plan (bought, or already
 * owned, it goes back). [enabled] is the graph's: true when the user comes straight from registration.
 */
class PaywallContent(
    val enabled: Boolean,
    val navController: NavController,
    val variant: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val inApp = entry.arguments?.getBoolean("inApp") ?: false
        @Suppress("DEPRECATION")
        val source = entry.arguments?.getSerializable("source") as? PaywallSource ?: PaywallSource.Quiz
        composeIn(composer) {
            if (variant == 0) {
                PaywallScreen(navigateBack = { navController.popBackStack(entry.destination.id, true) }, navigateToMealPlan = { NavigationClickHandler(navController, inApp, source)(it) }, light = inApp, source = source)
            } else {
                billing2.MealPlanPaywallScreen(inApp, source, { navController.popBackStack() })
            }
        }
    }
}
