@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import ca.NavRoute
import app.navigation.ComposableRoute
import app.navigation.NavArgsComposable
import app.navigation.NavBuilderLambda
import app.navigation.NavSpecLambda
import app.navigation.OnboardingContent
import app.navigation.PaywallContent
import app.navigation.ProfileContent
import app.navigation.RouteContents
import app.navigation.ScreenContent
import app.navigation.StringArgLambda
import androidx.navigation.compose.composable
import h6.NavTransitionsKt
import app.sylalio.setup.NavLambda
import app.analytics.events.EventContext
import app.analytics.events.OrientationParam
import app.home.HomeViewModel
import n20.NavComposablesKt

// Case 0 builds the main and profile navigation graphs; case 1 fills the orientation tracking event.
class NavGraphLambda : Function2<Any?, Any?, Any?> {
    /**
     * 0 builds the navigation graphs; any other value fills the orientation event map.
     */
    @JvmField val caseIndex: Int
    /**
     * Holds a workout id in case 1 but the product group id in case 0; type likewise holds the
     * workout type or the paywall source.
     */
    @JvmField val id: String?
    @JvmField val type: String?
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val enabled: Boolean

    /**
     * Always selects case 1, the orientation event.
     */
    constructor(id: String, type: String?, workoutName: String?, orientationParam: OrientationParam, enabled: Boolean) {
        caseIndex = 1
        this.id = id
        this.type = type
        firstArg = workoutName
        secondArg = orientationParam
        this.enabled = enabled
    }

    /**
     * Always selects case 0, the graph builder.
     */
    constructor(homeViewModel: HomeViewModel, route: NavRoute, enabled: Boolean, productGroupId: String?, source: String?) {
        caseIndex = 0
        firstArg = homeViewModel
        secondArg = route
        this.enabled = enabled
        id = productGroupId
        type = source
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val homeViewModel = firstArg as HomeViewModel
                val route = secondArg as NavRoute
                // p1 is the parent navigation container and p2 the controller every screen content
                // captures.
                val navigationContainer = p1 as androidx.navigation.NavGraphBuilder
                val navController = p2 as androidx.navigation.NavHostController
                // The route passed in becomes the start destination of the graph named "main".
                val startDestination = route.route
                val mainGraph = androidx.navigation.NavGraphBuilder(navigationContainer.provider, startDestination, "main")
                val homeContent = ScreenContent(homeViewModel, enabled, navController)
                // Registered with no arguments or transitions; each call below names only the
                // arguments it sets, and the ones it leaves out take the library's defaults.
                mainGraph.composable(
                    "home",
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(-1894869385, true, homeContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                val playerEnter = NavTransitionsKt.enterTransition()
                val playerExit = NavTransitionsKt.exitTransition()
                val playerContent = ComposableRoute(navController, 7)
                mainGraph.composable(
                    "player", enterTransition = playerEnter, exitTransition = playerExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(1770344942, true, playerContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // The placeholder in "calendar/{day}" must match the argument name "day"; renaming
                // one without the other breaks argument lookup.
                val calendarArguments = listOf(androidx.navigation.navArgument("day", NavLambda(27)))
                val calendarEnter = NavSpecLambda(8)
                val calendarExit = NavSpecLambda(19)
                val calendarContent = NavArgsComposable(navController, 2)
                NavComposablesKt.routeComposable(
                    mainGraph, "calendar/{day}", calendarArguments, calendarEnter, calendarExit,
                    androidx.compose.runtime.internal.ComposableLambdaImpl(-1826556164, true, calendarContent)
                )
                // These four names must match the placeholders in the range_calendar route string
                // one to one.
                val rangeArguments = listOf(
                    androidx.navigation.navArgument("activeDateStart", NavSpecLambda(28)),
                    androidx.navigation.navArgument("activeDateEnd", NavBuilderLambda(4) as androidx.navigation.NavArgumentBuilder.() -> Unit),
                    androidx.navigation.navArgument("selectedDateStart", NavBuilderLambda(5) as androidx.navigation.NavArgumentBuilder.() -> Unit),
                    androidx.navigation.navArgument("selectedDateEnd", NavBuilderLambda(6) as androidx.navigation.NavArgumentBuilder.() -> Unit)
                )
                val rangeEnter = NavBuilderLambda(7)
                val rangeExit = NavBuilderLambda(8)
                val rangeContent = NavArgsComposable(navController, 0)
                NavComposablesKt.routeComposable(
                    mainGraph,
                    "range_calendar?activeDateStart={activeDateStart}&activeDateEnd={activeDateEnd}&selectedDateStart={selectedDateStart}&selectedDateEnd={selectedDateEnd}",
                    rangeArguments, rangeEnter, rangeExit, androidx.compose.runtime.internal.ComposableLambdaImpl(-1300126413, true, rangeContent)
                )
                val phaseArguments = listOf(androidx.navigation.navArgument("cyclePhase", NavBuilderLambda(9) as androidx.navigation.NavArgumentBuilder.() -> Unit))
                val phaseEnter = NavLambda(28)
                val phaseExit = NavLambda(29)
                val phaseContent = NavArgsComposable(navController, 1)
                NavComposablesKt.routeComposable(
                    mainGraph, "phaseLegendInfo/{cyclePhase}", phaseArguments, phaseEnter, phaseExit,
                    androidx.compose.runtime.internal.ComposableLambdaImpl(172152180, true, phaseContent)
                )
                // The inApp and source arguments fill the paywall query placeholders, so the query
                // string and this list must change together.
                val paywallArguments = listOf(
                    androidx.navigation.navArgument("inApp", NavSpecLambda(0)),
                    androidx.navigation.navArgument("source", NavSpecLambda(1))
                )
                val paywallEnter = NavTransitionsKt.enterTransition()
                val paywallExit = NavSpecLambda(2)
                val paywallPopEnter = NavSpecLambda(3)
                val paywallPopExit = NavTransitionsKt.exitTransition()
                val paywallContent = PaywallContent(enabled, navController, 0)
                // All four transitions are given here, unlike "home" where all are left out.
                mainGraph.composable(
                    "paywall?inApp={inApp}&source={source}", paywallArguments, enterTransition = paywallEnter, exitTransition = paywallExit, popEnterTransition = paywallPopEnter, popExitTransition = paywallPopExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(-1052343761, true, paywallContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                val mealPlanPaywallArguments = listOf(
                    androidx.navigation.navArgument("inApp", NavSpecLambda(4)),
                    androidx.navigation.navArgument("source", NavSpecLambda(5))
                )
                val mealPlanPaywallEnter = NavTransitionsKt.enterTransition()
                val mealPlanPaywallExit = NavSpecLambda(6)
                val mealPlanPaywallContent = PaywallContent(enabled, navController, 1)
                mainGraph.composable(
                    "mealPlanPaywall?inApp={inApp}&source={source}", mealPlanPaywallArguments, enterTransition = mealPlanPaywallEnter, exitTransition = mealPlanPaywallExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(419934832, true, mealPlanPaywallContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                mainGraph.composable(
                    "completeRegistration",
                    content = RouteContents.completeRegistration
                )
                val registrationEnter = NavTransitionsKt.enterTransition()
                val registrationExit = NavSpecLambda(7)
                val registrationPopEnter = NavSpecLambda(9)
                val registrationPopExit = NavTransitionsKt.exitTransition()
                val registrationContent = ComposableRoute(navController, 6)
                mainGraph.composable(
                    "completeMealPlanRegistration", enterTransition = registrationEnter, exitTransition = registrationExit, popEnterTransition = registrationPopEnter, popExitTransition = registrationPopExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(-930475278, true, registrationContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                mainGraph.composable(
                    "videoPreview",
                    content = RouteContents.videoPreview
                )
                val onboardingEnter = NavTransitionsKt.enterTransition()
                val onboardingExit = NavSpecLambda(10)
                val onboardingPopEnter = NavSpecLambda(11)
                val onboardingPopExit = NavTransitionsKt.exitTransition()
                val onboardingContent = ComposableRoute(navController, 8)
                mainGraph.composable(
                    "q4_onboarding", enterTransition = onboardingEnter, exitTransition = onboardingExit, popEnterTransition = onboardingPopEnter, popExitTransition = onboardingPopExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(2014081908, true, onboardingContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                val workoutEnter = NavTransitionsKt.enterTransition()
                val workoutExit = NavSpecLambda(12)
                val workoutPopEnter = NavSpecLambda(13)
                val workoutPopExit = NavTransitionsKt.exitTransition()
                val workoutContent = ComposableRoute(navController, 9)
                mainGraph.composable(
                    "workout_description", enterTransition = workoutEnter, exitTransition = workoutExit, popEnterTransition = workoutPopEnter, popExitTransition = workoutPopExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(-808606795, true, workoutContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                val cycleEnter = NavTransitionsKt.enterTransition()
                val cycleExit = NavSpecLambda(14)
                val cyclePopEnter = NavSpecLambda(15)
                val cyclePopExit = NavTransitionsKt.exitTransition()
                val cycleContent = ComposableRoute(navController, 10)
                mainGraph.composable(
                    "q4_cycle", enterTransition = cycleEnter, exitTransition = cycleExit, popEnterTransition = cyclePopEnter, popExitTransition = cyclePopExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(663671798, true, cycleContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                val recipeEnter = NavTransitionsKt.enterTransition()
                val recipePopExit = NavTransitionsKt.exitTransition()
                val recipeArguments = listOf(
                    androidx.navigation.navArgument("id", NavSpecLambda(16)),
                    androidx.navigation.navArgument("meal_time", NavSpecLambda(17))
                )
                val recipeExit = NavSpecLambda(18)
                val recipePopEnter = NavSpecLambda(20)
                val recipeContent = ComposableRoute(navController, 11)
                mainGraph.composable(
                    "recipe?id={id}&meal_time={meal_time}", recipeArguments, enterTransition = recipeEnter, exitTransition = recipeExit, popEnterTransition = recipePopEnter, popExitTransition = recipePopExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(-848989500, true, recipeContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                val shoppingEnter = NavTransitionsKt.enterTransition()
                val shoppingExit = NavSpecLambda(21)
                val shoppingPopEnter = NavSpecLambda(22)
                val shoppingPopExit = NavTransitionsKt.exitTransition()
                val shoppingContent = ComposableRoute(navController, 12)
                mainGraph.composable(
                    "shopping_list", enterTransition = shoppingEnter, exitTransition = shoppingExit, popEnterTransition = shoppingPopEnter, popExitTransition = shoppingPopExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(623289093, true, shoppingContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                val oneToOneEnter = NavTransitionsKt.enterTransition()
                val oneToOneExit = NavSpecLambda(23)
                val oneToOnePopEnter = NavSpecLambda(24)
                val oneToOnePopExit = NavTransitionsKt.exitTransition()
                val oneToOneContent = OnboardingContent(0, navController, homeViewModel)
                mainGraph.composable(
                    "one_to_one_onboarding", enterTransition = oneToOneEnter, exitTransition = oneToOneExit, popEnterTransition = oneToOnePopEnter, popExitTransition = oneToOnePopExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(2095567686, true, oneToOneContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                val cancellationEnter = NavTransitionsKt.enterTransition()
                val cancellationExit = NavSpecLambda(25)
                val cancellationPopEnter = NavSpecLambda(26)
                val cancellationPopExit = NavTransitionsKt.exitTransition()
                val cancellationContent = ComposableRoute(navController, 13)
                mainGraph.composable(
                    "after_sub_cancellation_flow", enterTransition = cancellationEnter, exitTransition = cancellationExit, popEnterTransition = cancellationPopEnter, popExitTransition = cancellationPopExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(-727121017, true, cancellationContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                val lifetimeEnter = NavTransitionsKt.enterTransition()
                val lifetimePopExit = NavTransitionsKt.exitTransition()
                // The captured id and type feed these two arguments through StringArgLambda, so
                // the productGroupId and source passed to the constructor reach this route.
                mainGraph.composable(
                    "lifetime_offer_paywall?productGroupId={productGroupId}&source={source}",
                    listOf(
                        androidx.navigation.navArgument("productGroupId", StringArgLambda(id, 0)),
                        androidx.navigation.navArgument("source", StringArgLambda(type, 1))
                    ),
                    enterTransition = lifetimeEnter, exitTransition = NavSpecLambda(27), popEnterTransition = NavSpecLambda(29), popExitTransition = lifetimePopExit,
                    content = RouteContents.lifetimeOfferPaywall
                )
                val consultationEnter = NavTransitionsKt.enterTransition()
                val consultationExit = NavBuilderLambda(0)
                val consultationPopEnter = NavBuilderLambda(1)
                val consultationPopExit = NavTransitionsKt.exitTransition()
                val consultationContent = ComposableRoute(navController, 14)
                mainGraph.composable(
                    "consultation_paywall", enterTransition = consultationEnter, exitTransition = consultationExit as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?, popEnterTransition = consultationPopEnter as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?, popExitTransition = consultationPopExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(-2077531127, true, consultationContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                val successEnter = NavLambda(11)
                val successExit = NavBuilderLambda(2)
                val successPopEnter = NavBuilderLambda(3)
                val successPopExit = NavTransitionsKt.exitTransition()
                val successContent = ComposableRoute(navController, 15)
                mainGraph.composable(
                    "consultation_purchase_success", enterTransition = successEnter, exitTransition = successExit as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?, popEnterTransition = successPopEnter as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?, popExitTransition = successPopExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(-605252534, true, successContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // The main graph is built and added to the container only after every destination
                // above is registered, so screens added after this point would not be part of it.
                navigationContainer.addDestination(mainGraph.build())
                // Separate graph named "profile" whose start destination is its only screen,
                // "profile_info".
                val profileGraph = androidx.navigation.NavGraphBuilder(navigationContainer.provider, "profile_info", "profile")
                val profileEnter = NavTransitionsKt.enterTransition()
                val profileExit = NavTransitionsKt.exitTransition()
                val profileContent = ProfileContent(0, navController)
                profileGraph.composable(
                    "profile_info", enterTransition = profileEnter, exitTransition = profileExit,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(679516269, true, profileContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // Added after the main graph, so the container holds the two graphs in that order.
                navigationContainer.addDestination(profileGraph.build())
                return Unit
            }
            else -> {
                val workoutName = firstArg as String?
                val orientationParam = secondArg as OrientationParam
                // p1 is the event parameter map filled in place; p2 is cast to EventContext but
                // unused.
                val map = p1 as MutableMap<Any?, Any?>
                p2 as EventContext
                // workoutId is always written, even when null, while workoutType and workoutName
                // are only added when non-null.
                map["workoutId"] = id
                if (type != null) {
                    map["workoutType"] = type
                }
                if (workoutName != null) {
                    map["workoutName"] = workoutName
                }
                map["orientation"] = orientationParam.value
                // enabled maps to "turnOn" when true and "turnOff" when false.
                map["action"] = if (enabled) "turnOn" else "turnOff"
                return Unit
            }
        }
    }
}
