package app.duration

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.calendar2.CycleCalendarScreen
import ok.MealTime
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import app.analytics.events.PaywallSource
import app.billing2.PaywallScreen
import app.billing.LifetimeOfferPaywall

/**
 * The main container, the screen of the route "main_container/{afterRegistration}" (a signed-in
 * user's landing, root.RootScreens.mainContainer): a nested nav host whose graph "main" starts at
 * "home", the home screen with its tabs, laid out as app.onboarding4.NavGraphLambda's case 0 builds
 * it (graph "main": home, player, calendar, paywalls, workout description, recipe, shopping list
 * and the rest; graph "profile": profile_info). [afterRegistration] is the route's argument: true
 * when the user comes straight from registration.
 *
 * Until NavGraphLambda compiles (its routes' contents are other parts' screens), the routes join
 * here as their screens come into the build.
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
    NavHost(
        navController = navController,
        startDestination = "main",
        modifier = Modifier.fillMaxSize().testTag("main_container"),
    ) {
        navigation(startDestination = "home", route = "main") {
            // The home screen with its tabs (NavGraphLambda's app.navigation.ScreenContent).
            composable("home") {
                app.navigation.ScreenContent(org.koin.androidx.compose.koinViewModel(), afterRegistration, navController).Content()
            }
            // The paywall (variant 0) and the meal plan paywall (1): NavGraphLambda's app.navigation.PaywallContent.
            for ((route, variant) in listOf("paywall" to 0, "mealPlanPaywall" to 1)) {
                composable(
                    "$route?inApp={inApp}&source={source}",
                    arguments = listOf(
                        navArgument("inApp") { type = NavType.BoolType },
                        navArgument("source") { type = NavType.EnumType(PaywallSource::class.java) },
                    ),
                ) { entry -> app.navigation.PaywallContent(afterRegistration, navController, variant)(this, entry, currentComposer, 0) }
            }
            // The consultation paywall (ComposableRoute's route 14), from the home's consultation card; a
            // bought consultation goes back (route 15's success screen, flows.PaywallScreen, stands nowhere).
            composable("consultation_paywall") {
                auth.PurchaseScreen(onBack = { navController.popBackStack() }, onPurchased = { navController.popBackStack() })
            }
            // The flow after a subscription's cancellation (ComposableRoute's route 13): the reasons, then
            // the offer of its product group, which replaces the flow (NavActionLambda's last case).
            composable("after_sub_cancellation_flow") { entry -> app.navigation.ComposableRoute(navController, 13)(this, entry, currentComposer, 0) }
            composable(
                "lifetime_offer_paywall?productGroupId={productGroupId}&source={source}",
                arguments = listOf(navArgument("productGroupId") { nullable = true }, navArgument("source") { nullable = true }),
            ) { entry ->
                val arguments = requireNotNull(entry.arguments)
                LifetimeOfferPaywall(arguments.getString("productGroupId").orEmpty(), arguments.getString("source").orEmpty(), { navController.popBackStack() })
            }
            // The recipe detail (ComposableRoute's route 11): the recipe's id and its meal time.
            composable(
                "recipe?id={id}&meal_time={meal_time}",
                arguments = listOf(
                    navArgument("id") { type = NavType.StringType },
                    navArgument("meal_time") { type = NavType.EnumType(MealTime::class.java) },
                ),
            ) { entry -> app.navigation.ComposableRoute(navController, 11)(this, entry, currentComposer, 0) }
            // The cycle calendar at a day ("calendar/null": today).
            composable("calendar/{day}") { entry ->
                val day = entry.arguments?.getString("day")?.let { runCatching { kotlinx.datetime.LocalDate.parse(it) }.getOrNull() }
                CycleCalendarScreen(day, { navController.popBackStack() })
            }
            // The cycle update screen, from the Phase tab's Update cycle button and the cycle widget.
            composable("cycle_start") { cycle.CycleStartScreen({ navController.popBackStack() }) }
            // The shopping list (ComposableRoute's route 12).
            composable("shopping_list") { entry -> app.navigation.ComposableRoute(navController, 12)(this, entry, currentComposer, 0) }
            // The coaching chat's onboarding (NavGraphLambda's OnboardingContent), which the home's consultations
            // card opens (ScreenContent's NavAction 9).
            composable("one_to_one_onboarding") { entry -> app.navigation.OnboardingContent(0, navController, org.koin.androidx.compose.koinViewModel())(this, entry, currentComposer, 0) }
            // The workout description (ComposableRoute's route 9): the workout's navigation model
            // under "navigation_model", as the app's navigators hand it on.
            composable("workout_description") { entry -> app.navigation.ComposableRoute(navController, 9)(this, entry, currentComposer, 0) }
            // The workout player (ComposableRoute's route 7): the workout's player arguments under
            // "navigation_model", as the description's Start and the 4Q onboarding hand them on.
            composable("player") { entry ->
                @Suppress("DEPRECATION")
                val model = requireNotNull(entry.arguments?.getParcelable<app.workout8.PlayerScreenNavArgsWrapper>("navigation_model"))
                // The congrats' Done goes back to the home, which shows the plan as it now stands.
                val args = player.PlayerScreenArguments(
                    model.workoutId, model.workoutName, model.previewWorkoutId, model.workoutTypeAnalyticName, model.fitnessLevel,
                    progressiveOverloadId = model.progressiveOverloadId, progressiveOverloadName = model.progressiveOverloadName,
                    duration = model.duration, calories = model.calories, equipment = model.equipment, muscleGroup = model.muscleGroup,
                )
                val vm = org.koin.androidx.compose.koinViewModel<app.workout.WorkoutPlayViewModel>()
                val onClose = { if (vm.loadingFlow.value is playstate.CompletionFinished) app.navigation.NavAction(navController, 16)() else app.navigation.NavAction(navController, 14)() }
                // The workout's intro, its card reported as it shows, until its Start; then the player
                // (the first commit's app.player.AnimatedContentLambda's mode 0).
                val introShown = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(true) }
                app.player.AnimatedContentLambda(model, vm, args, onClose, introShown, 0)(null, introShown.value, currentComposer, 0)
            }
            // The 4Q onboarding (ComposableRoute's route 8), its entry under "navigation_model".
            // The 4Q diagram (ComposableRoute's route 10), from the home's 4Q widget and the 4Q onboarding.
            composable("q4_cycle") { entry -> app.navigation.ComposableRoute(navController, 10)(this, entry, currentComposer, 0) }
            // The complete-profile questions (NavGraphLambda's RouteContents.completeRegistration), opened
            // while the fitness plan lacks registration data; done, the home opens anew on the new plan.
            composable("completeRegistration") {
                events.dispatch.AdditionalQuestionsScreen(org.koin.androidx.compose.koinViewModel(), { navController.popBackStack() }) {
                    navController.navigate("home") { popUpTo("main") { inclusive = true } }
                }
            }
            // The meal plan's registration (ComposableRoute's route 6), from the today tab's meal plan card.
            composable("completeMealPlanRegistration") { entry -> app.navigation.ComposableRoute(navController, 6)(this, entry, currentComposer, 0) }
            composable("q4_onboarding") { entry -> app.navigation.ComposableRoute(navController, 8)(this, entry, currentComposer, 0) }
        }
        // The profile tab (NavGraphLambda's graph "profile"): the hub and its settings screens.
        navigation(startDestination = "profile_info", route = "profile") {
            composable("profile_info") { app.navigation.ProfileContent(0, navController)() }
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
