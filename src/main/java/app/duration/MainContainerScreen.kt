package app.duration

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.analytics.events.PaywallSource

/**
 * The main container, the screen of the route "main_container/{afterRegistration}" (a signed-in
 * user's landing, root.RootScreens.mainContainer): a nested nav host whose graph "main" starts at
 * "home", the home screen with its tabs, built by app.onboarding4.NavGraphLambda's
 * case 0 (graph "main": home, player, calendar, paywalls, workout description, recipe, shopping list
 * and the rest; graph "profile": profile_info), beside which the host adds the cycle update screen
 * and the profile hub's settings screens. [afterRegistration] is the route's argument: true when the
 * user comes straight from registration.
 */
@Composable
fun MainContainerScreen(afterRegistration: Boolean) {
    val navController = rememberNavController()
    // Where the user lands (app.onboarding4.LaunchViewModel, NavGraphLambda's start route): over
    // home, the flow after a cancelled subscription, a special offer link's paywall, the complete-profile
    // questions for a plan that lacks registration data, or, without access, the main graph's (in-app) paywall, closeable once it has been shown before.
    val launchViewModel: app.onboarding4.LaunchViewModel = org.koin.androidx.compose.koinViewModel()
    // The container loads the signed-in user's profile as it opens (the header's user, the
    // profile tab) through its view model's profileFetchCoroutine: off the screen's own scope, so
    // leaving the screen doesn't cut the load short; a failure is logged and leaves it unloaded.
    androidx.compose.runtime.LaunchedEffect(launchViewModel) {
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { app.onboarding4.profileFetchCoroutine(launchViewModel) }
    }
    // The home feed's view model the graph is built with (NavGraphLambda's first argument).
    val homeViewModel: app.home.HomeViewModel = org.koin.androidx.compose.koinViewModel()
    // The graph's destinations that hold no nav controller go back through this one.
    androidx.compose.runtime.CompositionLocalProvider(app.navigation.LocalMainNavController provides navController) {
        NavHost(
            navController = navController,
            startDestination = "main",
            modifier = Modifier.fillMaxSize().testTag("main_container"),
        ) {
            // The graphs: "main" from "home" (home, player, calendar, range calendar, phase legend,
            // paywalls, complete-profile and meal plan questions, 4Q onboarding and diagram, workout description,
            // recipe, shopping list, coaching onboarding, cancellation flow, lifetime offer, consultation paywall
            // and its success) and "profile" (profile_info). No special offer is known as the graph is built: the
            // launch decision opens its offer with the offer's arguments (below).
            app.onboarding4.NavGraphLambda(homeViewModel, ca.NavRoute("home"), afterRegistration, null, null)(this, navController)
            // The cycle update screen, from the Phase tab's Update cycle button and the cycle widget.
            composable("cycle_start") { cycle.CycleStartScreen({ navController.popBackStack() }) }
            // The profile hub's settings screens, beside its graph.
            with(app.navigation.ProfileContent) { settings(navController) }
        }
    }
    // The launch decision, once made, opens its route.
    androidx.compose.runtime.LaunchedEffect(launchViewModel) {
        when (val state = launchViewModel.launchState.filterNotNull().first()) {
            app.subscription.AfterSynoRaState.INSTANCE -> navController.navigate("after_sub_cancellation_flow")
            is app.subscription.SpecialOfferPaywall ->
                navController.navigate("lifetime_offer_paywall?productGroupId=${state.productGroupId}&source=${state.source}")
            app.subscription.PaywallState.INSTANCE ->
                app.navigation.NavActionLambda(navController, 3)(PaywallSource.Quiz)
            app.subscription.CompleteProfileState.INSTANCE -> navController.navigate("completeRegistration")
            else -> {}
        }
    }
    // The app's navigation requests for the routes of this host, which the app's nav host hands on.
    val router = org.koin.compose.koinInject<navigation.NavigationRouter>()
    androidx.compose.runtime.LaunchedEffect(navController, router) {
        router.nestedRequests().collect { request ->
            val route = (navController.graph.findNode("main") as androidx.navigation.NavGraph).findNode(request.route)
                ?: ((navController.graph.findNode("main") as androidx.navigation.NavGraph).findNode("profile") as? androidx.navigation.NavGraph)?.findNode(request.route) ?: return@collect
            navController.navigate(route.id, router.routes[request.route], androidx.navigation.navOptions {
                request.popUpTo?.let { popUpTo(it) { inclusive = request.inclusive } }
            })
        }
    }
}
