/*
 * Serves two unrelated jobs behind one two-argument function. With caseIndex 0 it takes a
 * NavGraphBuilder and a NavHostController and builds a nested graph routed "main" whose start is
 * the captured route's string. It registers every screen in that graph with its arguments,
 * transitions and content, then adds it and a second nested graph routed "profile" to the builder
 * it was given. With caseIndex 1 it writes workout orientation fields into an event property map.
 * Each constructor fixes the case and decides what the shared fields mean: id and type carry a
 * workout id and type in one, and a product group id and source in the other.
 */
package app.onboarding4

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
import common.CommonFunctions
import h6.NavTransitionsKt
import app.sylalio.setup.NavLambda
import app.analytics.events.EventContext
import app.analytics.events.OrientationParam
import app.home.HomeViewModel
import n20.NavComposablesKt
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

// Case 0 builds the main and profile navigation graphs; case 1 fills the orientation tracking event.
class NavGraphLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 0 for graph building or 1 for the event map; invoke sends
     * every non-zero value to the event branch.
     */
    @JvmField val caseIndex: Int
    /**
     * Holds the workout id for the event case and the productGroupId for the graph case; type
     * likewise holds the workout type or the paywall source.
     */
    @JvmField val id: String?
    @JvmField val type: String?
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val enabled: Boolean

    /**
     * Selects the event branch; the workout name and orientation go into the generic argument
     * fields and are cast back in invoke.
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
     * Selects the graph branch; productGroupId and source are read only by the lifetime offer
     * paywall route's argument definitions.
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
                // Callers must pass the parent graph builder as p1 and the host controller as p2;
                // both casts are non-null, so a wrong or null value throws before any route is
                // added.
                val navigationContainer = p1 as NavGraphBuilder
                val navController = p2 as NavHostController
                val startDestination = route.route
                // The nested graph reuses the parent's navigator provider, takes route.route as
                // its start destination, which the graph resolves against the routes registered
                // below such as "home", and has "main" as its own route.
                val mainGraph = NavGraphBuilder(navigationContainer.provider, startDestination, "main")
                // Home receives the view model, the enabled flag and the controller, and passes
                // null for all four transition slots.
                val homeContent = ScreenContent(homeViewModel, enabled, navController)
                CommonFunctions.addComposable(
                    mainGraph, "home", null, null, null, null, null,
                    composableLambdaInstance(-1894869385, true, homeContent), 126
                )
                val playerEnter = NavTransitionsKt.enterTransition()
                val playerExit = NavTransitionsKt.exitTransition()
                // The player route sets enter and exit transitions but leaves both pop transitions
                // null.
                val playerContent = ComposableRoute(navController, 7)
                CommonFunctions.addComposable(
                    mainGraph, "player", null, playerEnter, playerExit, null, null,
                    composableLambdaInstance(1770344942, true, playerContent), 102
                )
                // Each argument name listed for a route matches a placeholder in its route string,
                // here day in calendar/{day}; arguments are mapped by name, so renaming one side
                // without the other breaks the link.
                val calendarArguments = listOf(CommonFunctions.createNavArgument("day", NavLambda(27)))
                val calendarEnter = NavSpecLambda(8)
                val calendarExit = NavSpecLambda(19)
                val calendarContent = NavArgsComposable(navController, 2)
                // Routes built with routeComposable take an argument list and one enter and one
                // exit transition, with no pop transitions and no trailing integer, unlike
                // addComposable.
                NavComposablesKt.routeComposable(
                    mainGraph, "calendar/{day}", calendarArguments, calendarEnter, calendarExit,
                    composableLambdaInstance(-1826556164, true, calendarContent)
                )
                // Four arguments map to the four query parameters of the range calendar route,
                // under the same names.
                val rangeArguments = listOf(
                    CommonFunctions.createNavArgument("activeDateStart", NavSpecLambda(28)),
                    CommonFunctions.createNavArgument("activeDateEnd", NavBuilderLambda(4)),
                    CommonFunctions.createNavArgument("selectedDateStart", NavBuilderLambda(5)),
                    CommonFunctions.createNavArgument("selectedDateEnd", NavBuilderLambda(6))
                )
                val rangeEnter = NavBuilderLambda(7)
                val rangeExit = NavBuilderLambda(8)
                // The three argument-driven screens share NavArgsComposable, told apart by its
                // second value: 2 for calendar, 0 for range calendar and 1 for the phase legend.
                val rangeContent = NavArgsComposable(navController, 0)
                NavComposablesKt.routeComposable(
                    mainGraph,
                    "range_calendar?activeDateStart={activeDateStart}&activeDateEnd={activeDateEnd}&selectedDateStart={selectedDateStart}&selectedDateEnd={selectedDateEnd}",
                    rangeArguments, rangeEnter, rangeExit, composableLambdaInstance(-1300126413, true, rangeContent)
                )
                val phaseArguments = listOf(CommonFunctions.createNavArgument("cyclePhase", NavBuilderLambda(9)))
                val phaseEnter = NavLambda(28)
                val phaseExit = NavLambda(29)
                val phaseContent = NavArgsComposable(navController, 1)
                NavComposablesKt.routeComposable(
                    mainGraph, "phaseLegendInfo/{cyclePhase}", phaseArguments, phaseEnter, phaseExit,
                    composableLambdaInstance(172152180, true, phaseContent)
                )
                // Both paywall routes declare inApp and source, but each gets its own argument
                // definitions and its own PaywallContent variant, 0 here and 1 for the meal plan
                // paywall.
                val paywallArguments = listOf(
                    CommonFunctions.createNavArgument("inApp", NavSpecLambda(0)),
                    CommonFunctions.createNavArgument("source", NavSpecLambda(1))
                )
                // This paywall takes its enter and pop exit from NavTransitionsKt and its exit and
                // pop enter from NavSpecLambda instances; many of the routes below follow the same
                // pattern.
                val paywallEnter = NavTransitionsKt.enterTransition()
                val paywallExit = NavSpecLambda(2)
                val paywallPopEnter = NavSpecLambda(3)
                val paywallPopExit = NavTransitionsKt.exitTransition()
                val paywallContent = PaywallContent(enabled, navController, 0)
                CommonFunctions.addComposable(
                    mainGraph, "paywall?inApp={inApp}&source={source}", paywallArguments, paywallEnter,
                    paywallExit, paywallPopEnter, paywallPopExit, composableLambdaInstance(-1052343761, true, paywallContent), 4
                )
                val mealPlanPaywallArguments = listOf(
                    CommonFunctions.createNavArgument("inApp", NavSpecLambda(4)),
                    CommonFunctions.createNavArgument("source", NavSpecLambda(5))
                )
                val mealPlanPaywallEnter = NavTransitionsKt.enterTransition()
                val mealPlanPaywallExit = NavSpecLambda(6)
                // The meal plan paywall sets only enter and exit transitions.
                val mealPlanPaywallContent = PaywallContent(enabled, navController, 1)
                CommonFunctions.addComposable(
                    mainGraph, "mealPlanPaywall?inApp={inApp}&source={source}", mealPlanPaywallArguments,
                    mealPlanPaywallEnter, mealPlanPaywallExit, null, null,
                    composableLambdaInstance(419934832, true, mealPlanPaywallContent), 100
                )
                // completeRegistration and videoPreview reuse prebuilt content from RouteContents,
                // so they receive neither the controller nor the view model from this call.
                CommonFunctions.addComposable(
                    mainGraph, "completeRegistration", null, null, null, null, null,
                    RouteContents.completeRegistration, 126
                )
                val registrationEnter = NavTransitionsKt.enterTransition()
                val registrationExit = NavSpecLambda(7)
                val registrationPopEnter = NavSpecLambda(9)
                val registrationPopExit = NavTransitionsKt.exitTransition()
                // The ComposableRoute numbers here, 6 to 15 plus 7 for the player, are each used
                // once in this graph.
                val registrationContent = ComposableRoute(navController, 6)
                CommonFunctions.addComposable(
                    mainGraph, "completeMealPlanRegistration", null, registrationEnter, registrationExit,
                    registrationPopEnter, registrationPopExit, composableLambdaInstance(-930475278, true, registrationContent), 6
                )
                CommonFunctions.addComposable(
                    mainGraph, "videoPreview", null, null, null, null, null,
                    RouteContents.videoPreview, 126
                )
                val onboardingEnter = NavTransitionsKt.enterTransition()
                val onboardingExit = NavSpecLambda(10)
                val onboardingPopEnter = NavSpecLambda(11)
                val onboardingPopExit = NavTransitionsKt.exitTransition()
                val onboardingContent = ComposableRoute(navController, 8)
                CommonFunctions.addComposable(
                    mainGraph, "q4_onboarding", null, onboardingEnter, onboardingExit, onboardingPopEnter,
                    onboardingPopExit, composableLambdaInstance(2014081908, true, onboardingContent), 6
                )
                val workoutEnter = NavTransitionsKt.enterTransition()
                val workoutExit = NavSpecLambda(12)
                val workoutPopEnter = NavSpecLambda(13)
                val workoutPopExit = NavTransitionsKt.exitTransition()
                val workoutContent = ComposableRoute(navController, 9)
                CommonFunctions.addComposable(
                    mainGraph, "workout_description", null, workoutEnter, workoutExit, workoutPopEnter,
                    workoutPopExit, composableLambdaInstance(-808606795, true, workoutContent), 6
                )
                val cycleEnter = NavTransitionsKt.enterTransition()
                val cycleExit = NavSpecLambda(14)
                val cyclePopEnter = NavSpecLambda(15)
                val cyclePopExit = NavTransitionsKt.exitTransition()
                val cycleContent = ComposableRoute(navController, 10)
                CommonFunctions.addComposable(
                    mainGraph, "q4_cycle", null, cycleEnter, cycleExit, cyclePopEnter, cyclePopExit,
                    composableLambdaInstance(663671798, true, cycleContent), 6
                )
                val recipeEnter = NavTransitionsKt.enterTransition()
                val recipePopExit = NavTransitionsKt.exitTransition()
                // The recipe route takes an id and a meal time as query parameters.
                val recipeArguments = listOf(
                    CommonFunctions.createNavArgument("id", NavSpecLambda(16)),
                    CommonFunctions.createNavArgument("meal_time", NavSpecLambda(17))
                )
                val recipeExit = NavSpecLambda(18)
                val recipePopEnter = NavSpecLambda(20)
                val recipeContent = ComposableRoute(navController, 11)
                CommonFunctions.addComposable(
                    mainGraph, "recipe?id={id}&meal_time={meal_time}", recipeArguments, recipeEnter, recipeExit,
                    recipePopEnter, recipePopExit, composableLambdaInstance(-848989500, true, recipeContent), 4
                )
                val shoppingEnter = NavTransitionsKt.enterTransition()
                val shoppingExit = NavSpecLambda(21)
                val shoppingPopEnter = NavSpecLambda(22)
                val shoppingPopExit = NavTransitionsKt.exitTransition()
                val shoppingContent = ComposableRoute(navController, 12)
                CommonFunctions.addComposable(
                    mainGraph, "shopping_list", null, shoppingEnter, shoppingExit, shoppingPopEnter,
                    shoppingPopExit, composableLambdaInstance(623289093, true, shoppingContent), 6
                )
                val oneToOneEnter = NavTransitionsKt.enterTransition()
                val oneToOneExit = NavSpecLambda(23)
                val oneToOnePopEnter = NavSpecLambda(24)
                val oneToOnePopExit = NavTransitionsKt.exitTransition()
                // One-to-one onboarding is the only main-graph route besides home whose content
                // gets the view model.
                val oneToOneContent = OnboardingContent(0, navController, homeViewModel)
                CommonFunctions.addComposable(
                    mainGraph, "one_to_one_onboarding", null, oneToOneEnter, oneToOneExit, oneToOnePopEnter,
                    oneToOnePopExit, composableLambdaInstance(2095567686, true, oneToOneContent), 6
                )
                val cancellationEnter = NavTransitionsKt.enterTransition()
                val cancellationExit = NavSpecLambda(25)
                val cancellationPopEnter = NavSpecLambda(26)
                val cancellationPopExit = NavTransitionsKt.exitTransition()
                val cancellationContent = ComposableRoute(navController, 13)
                CommonFunctions.addComposable(
                    mainGraph, "after_sub_cancellation_flow", null, cancellationEnter, cancellationExit,
                    cancellationPopEnter, cancellationPopExit, composableLambdaInstance(-727121017, true, cancellationContent), 6
                )
                val lifetimeEnter = NavTransitionsKt.enterTransition()
                val lifetimePopExit = NavTransitionsKt.exitTransition()
                // The lifetime offer paywall is the only route that reads the captured id and
                // type, as its productGroupId and source argument definitions, and it uses
                // prebuilt RouteContents content.
                CommonFunctions.addComposable(
                    mainGraph,
                    "lifetime_offer_paywall?productGroupId={productGroupId}&source={source}",
                    listOf(
                        CommonFunctions.createNavArgument("productGroupId", StringArgLambda(id, 0)),
                        CommonFunctions.createNavArgument("source", StringArgLambda(type, 1))
                    ),
                    lifetimeEnter, NavSpecLambda(27), NavSpecLambda(29), lifetimePopExit,
                    RouteContents.lifetimeOfferPaywall, 4
                )
                val consultationEnter = NavTransitionsKt.enterTransition()
                val consultationExit = NavBuilderLambda(0)
                val consultationPopEnter = NavBuilderLambda(1)
                val consultationPopExit = NavTransitionsKt.exitTransition()
                val consultationContent = ComposableRoute(navController, 14)
                CommonFunctions.addComposable(
                    mainGraph, "consultation_paywall", null, consultationEnter, consultationExit,
                    consultationPopEnter, consultationPopExit, composableLambdaInstance(-2077531127, true, consultationContent), 6
                )
                // The purchase success route uses a NavLambda for its enter transition instead of
                // the shared one.
                val successEnter = NavLambda(11)
                val successExit = NavBuilderLambda(2)
                val successPopEnter = NavBuilderLambda(3)
                val successPopExit = NavTransitionsKt.exitTransition()
                val successContent = ComposableRoute(navController, 15)
                CommonFunctions.addComposable(
                    mainGraph, "consultation_purchase_success", null, successEnter, successExit,
                    successPopEnter, successPopExit, composableLambdaInstance(-605252534, true, successContent), 6
                )
                val destinations = navigationContainer
                // The main graph is added only after all its routes are registered, because
                // destination builds the graph from the builder at this point; routes added to
                // mainGraph after this line would not reach the parent.
                destinations.destination(mainGraph)
                // The profile graph has its own route "profile" and starts at profile_info, its
                // only destination, which is registered before the graph is added below.
                val profileGraph = NavGraphBuilder(navigationContainer.provider, "profile_info", "profile")
                val profileEnter = NavTransitionsKt.enterTransition()
                val profileExit = NavTransitionsKt.exitTransition()
                val profileContent = ProfileContent(0, navController)
                CommonFunctions.addComposable(
                    profileGraph, "profile_info", null, profileEnter, profileExit, null, null,
                    composableLambdaInstance(679516269, true, profileContent), 102
                )
                destinations.destination(profileGraph)
                return Unit
            }
            else -> {
                // Event branch: p1 must be a mutable map of event properties and p2 an
                // EventContext, or the casts throw.
                val workoutName = firstArg as String?
                val orientationParam = secondArg as OrientationParam
                val map = p1 as MutableMap<Any?, Any?>
                p2 as EventContext
                // workoutId is always written, while workoutType and workoutName are written only
                // when non-null, so a missing value leaves that key untouched, including any value
                // it already held.
                map["workoutId"] = id
                if (type != null) {
                    map["workoutType"] = type
                }
                if (workoutName != null) {
                    map["workoutName"] = workoutName
                }
                // Example: enabled true, type null and workoutName "Core" give workoutId,
                // workoutName "Core", orientation from orientationParam.value and action "turnOn",
                // with no workoutType entry added.
                map["orientation"] = orientationParam.value
                map["action"] = if (enabled) "turnOn" else "turnOff"
                return Unit
            }
        }
    }
}
