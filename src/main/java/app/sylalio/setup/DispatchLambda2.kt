/*
 * Implements one callable type whose behaviour is picked by a fixed integer given at construction,
 * so a single class serves as many different two-argument callbacks. Callers pass a receiver and
 * an argument whose expected types depend on that index: a Koin Scope for dependency lookups, a
 * NavGraphBuilder with a NavHostController for building routes, a mutable map to fill with
 * analytics parameters, or state values to save. Each branch either returns a new or fetched
 * object, or mutates the receiver and returns Unit. Where a branch casts its inputs, an input of
 * the wrong type fails at once with ClassCastException.
 */
package app.sylalio.setup

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import anim.SpecLambda
import app.sylalio.android.SylalioApp
import auth.AuthContentLambda
import auth.AuthScreens
import auth.AuthTransitionLambda
import client.Client
import common.CommonFunctions
import compose.TrackedComposableLambda
import defaults.FactoryDefaults
import app.analytics.events.MealPlanBannerPressed
import events.PhaseSectionEvent
import app.analytics.events.SourcedEvent
import filters.ToggleState
import org.koin.core.scope.Scope
import provider.Provider
import root.RootScreens
import source.DataSource
import state.KeyedStateMap
import transitions.Transitions
import wrappers.ClientWrapper
import wrappers.DataSourceWrapper
import wrappers.ProviderWrapper

/**
 * Two-argument lambda whose body is selected by [caseIndex]: Koin definitions,
 * the app's navigation graph, analytics event parameters and state savers.
 */
class DispatchLambda2(
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The index is fixed per instance, so every call on one instance takes the same branch. Casts
     * to generic map and MutableState types check only the raw type at runtime, so wrong element
     * types surface later, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        // Indexes 0 to 28 each have their own branch, and any other value, negative ones included,
        // falls to the else branch.
        return when (caseIndex) {
            // Indexes 0 to 2 ignore both inputs and only produce an object for the caller.
            0 -> {
                AppService()
            }

            1 -> {
                // The base is created first because createInstance takes it as its input.
                CommonFunctions.createInstance(CommonFunctions.createBase())
            }

            2 -> {
                FactoryDefaults.instance
            }

            3 -> {
                // The receiver is the outer graph under construction, and the argument is the
                // controller handed to content lambdas that need it. Screens taken straight from
                // RootScreens or AuthScreens get no controller here.
                val builder = receiver as NavGraphBuilder
                val navController = argument as NavHostController
                // Top-level destinations go directly onto the outer builder, while the auth
                // screens below go onto a separate nested builder.
                CommonFunctions.addComposable(builder, "splash", null, Transitions.enter(), Transitions.exit(), Transitions.enter(), Transitions.exit(), RootScreens.splash, 6)

                // Nested sign-up / sign-in graph
                val authGraph = NavGraphBuilder(builder.provider, "welcome", "sign_up_sign_in")
                val welcomeEnter = Transitions.enter()
                val welcomePopEnter = DispatchLambda1(9)
                val welcomeContent = AuthContentLambda(navController, 0)
                // authGraph shares the outer navigator provider, starts at welcome and is
                // reachable as sign_up_sign_in. Welcome pairs a Transitions enter with
                // DispatchLambda1(9), the same pair force_update uses.
                CommonFunctions.addComposable(authGraph, "welcome", null, welcomeEnter, null, welcomePopEnter, null, TrackedComposableLambda(welcomeContent, true, -320679067), 86)
                val loginContent = AuthContentLambda(navController, 1)
                // login and notification pass no arguments and null for every transition slot.
                CommonFunctions.addComposable(authGraph, "login", null, null, null, null, null, TrackedComposableLambda(loginContent, true, 875719125), 126)
                val passwordExit = DispatchLambda1(12)
                val passwordPopExit = Transitions.popExit()
                // Each route with a {placeholder} gets a navigation argument of the same name, so
                // navigating to password/x delivers x as email. A mismatched name would leave the
                // placeholder unbound.
                CommonFunctions.addComposable(authGraph, "password/{email}", listOf(CommonFunctions.createNavArgument("email", DispatchLambda1(19))), null, passwordExit, null, passwordPopExit, AuthScreens.password, 44)
                val createPasswordExit = Transitions.exit()
                val createPasswordPopExit = Transitions.popExit()
                CommonFunctions.addComposable(authGraph, "create_password/{email}", listOf(CommonFunctions.createNavArgument("email", DispatchLambda1(20))), null, createPasswordExit, null, createPasswordPopExit, AuthScreens.createPassword, 44)
                val changePasswordExit = Transitions.exit()
                val changePasswordPopExit = Transitions.popExit()
                // change_password is the only auth route keyed by token rather than email.
                val changePasswordArguments = listOf(CommonFunctions.createNavArgument("token", DispatchLambda1(21)))
                val changePasswordContent = AuthContentLambda(navController, 2)
                CommonFunctions.addComposable(authGraph, "change_password/{token}", changePasswordArguments, null, changePasswordExit, null, changePasswordPopExit, TrackedComposableLambda(changePasswordContent, true, 903744060), 44)
                val magicLinkExit = Transitions.exit()
                val magicLinkPopExit = Transitions.popExit()
                CommonFunctions.addComposable(authGraph, "magic_link/{email}", listOf(CommonFunctions.createNavArgument("email", DispatchLambda1(22))), null, magicLinkExit, null, magicLinkPopExit, AuthScreens.magicLink, 44)
                val resetPasswordExit = Transitions.exit()
                val resetPasswordPopExit = Transitions.popExit()
                CommonFunctions.addComposable(authGraph, "reset_password/{email}", listOf(CommonFunctions.createNavArgument("email", DispatchLambda1(23))), null, resetPasswordExit, null, resetPasswordPopExit, AuthScreens.resetPassword, 44)
                CommonFunctions.addComposable(authGraph, "notification", null, null, null, null, null, AuthScreens.notification, 126)
                // One enter spec and one exit spec are shared by all the AuthTransitionLambda
                // instances below, which differ only in their first index.
                val enterSpec = SpecLambda(11)
                val exitSpec = SpecLambda(12)
                val monetizationEnter = AuthTransitionLambda(2, enterSpec)
                val monetizationExit = AuthTransitionLambda(3, exitSpec)
                val monetizationContent = AuthContentLambda(navController, 3)
                // From monetization on, only the enter and exit slots are filled, and both pop
                // slots stay null.
                CommonFunctions.addComposable(authGraph, "monetization", null, monetizationEnter, monetizationExit, null, null, TrackedComposableLambda(monetizationContent, true, 181684427), 102)
                val quizResultEnter = AuthTransitionLambda(4, enterSpec)
                val quizResultExit = AuthTransitionLambda(5, exitSpec)
                val quizResultContent = AuthContentLambda(navController, 4)
                CommonFunctions.addComposable(authGraph, "quiz_result", null, quizResultEnter, quizResultExit, null, null, TrackedComposableLambda(quizResultContent, true, -2034849036), 102)
                val sharedQuizEnter = AuthTransitionLambda(6, enterSpec)
                val sharedQuizExit = AuthTransitionLambda(7, exitSpec)
                val sharedQuizContent = AuthContentLambda(navController, 5)
                CommonFunctions.addComposable(authGraph, "sharedQuiz", null, sharedQuizEnter, sharedQuizExit, null, null, TrackedComposableLambda(sharedQuizContent, true, -912569837), 102)
                CommonFunctions.addComposable(authGraph, "registration", null, AuthTransitionLambda(8, enterSpec), AuthTransitionLambda(9, exitSpec), null, null, AuthScreens.registration, 102)
                CommonFunctions.addComposable(authGraph, "registration_password/{email}", listOf(CommonFunctions.createNavArgument("email", DispatchLambda1(24))), AuthTransitionLambda(0, enterSpec), AuthTransitionLambda(1, exitSpec), null, null, AuthScreens.registrationPassword, 100)
                // build() must come after every addComposable on authGraph, because destinations
                // added later would not be part of the graph handed to the outer builder.
                builder.destination(authGraph.build())

                val mainEnter = Transitions.enter()
                val mainExit = Transitions.exit()
                val mainPopEnter = Transitions.enter()
                val mainPopExit = Transitions.exit()
                // main_container takes afterRegistration as its argument and uses fresh
                // Transitions instances for all four slots.
                CommonFunctions.addComposable(builder, "main_container/{afterRegistration}", listOf(CommonFunctions.createNavArgument("afterRegistration", DispatchLambda1(3))), mainEnter, mainExit, mainPopEnter, mainPopExit, RootScreens.mainContainer, 4)
                CommonFunctions.addComposable(builder, "force_update", null, Transitions.enter(), null, DispatchLambda1(9), null, RootScreens.forceUpdate, 86)
                // The graph is built only through side effects on the builders, so the branch
                // returns Unit.
                Unit
            }

            4 -> {
                // Analytics branches write fixed key-value pairs into the caller's parameter map
                // and return Unit. Writing a key that is already present overwrites its earlier
                // value.
                val map = receiver as MutableMap<String, Any?>
                map["productType"] = "consultations"
                map["source"] = "banner"
                Unit
            }

            5 -> {
                val map = receiver as MutableMap<String, Any?>
                map["action"] = "buttonPressed"
                Unit
            }

            // Writes the same pair as index 5.
            6 -> {
                val map = receiver as MutableMap<String, Any?>
                map["action"] = "buttonPressed"
                Unit
            }

            7 -> {
                val map = receiver as MutableMap<String, Any?>
                map["error"] = "chatNotOpened"
                Unit
            }

            8 -> {
                val map = receiver as MutableMap<String, Any?>
                map["infoScreen"] = "fitness"
                Unit
            }

            9 -> {
                val map = receiver as MutableMap<String, Any?>
                map["infoScreen"] = "goal"
                Unit
            }

            10 -> {
                val map = receiver as MutableMap<String, Any?>
                map["infoScreen"] = "cycle"
                Unit
            }

            11 -> {
                val map = receiver as MutableMap<String, Any?>
                map["infoScreen"] = "phase"
                Unit
            }

            12 -> {
                receiver as Int
                argument as Int
                Unit
            }

            13 -> {
                val map = receiver as MutableMap<String, Any?>
                map["authorizationMethod"] = "email"
                Unit
            }

            14 -> {
                // Indexes 14 to 16 each resolve one dependency from the Koin scope and wrap it.
                // Koin's get throws if no definition for that type is reachable from the scope.
                val scope = receiver as Scope
                DataSourceWrapper(scope.get<DataSource>())
            }

            15 -> {
                val scope = receiver as Scope
                ClientWrapper(scope.get<Client>())
            }

            16 -> {
                val scope = receiver as Scope
                ProviderWrapper(scope.get<Provider>())
            }

            // mapKeys returns a new map and leaves the input intact. Keys whose strings collide
            // keep only the last entry; for example, the Int 1 and the String "1" both become "1".
            17 -> {
                // Saves the map with its keys turned into strings
                (argument as KeyedStateMap).mapKeys { it.key.toString() }
            }

            18 -> {
                Unit
            }

            19 -> {
                val map = receiver as MutableMap<String, Any?>
                // The key comes from the event's parameterName, so the value currentPhase is
                // stored under whatever name this event reports. Indexes 20 and 21 and the else
                // branch follow the same pattern.
                val event: SourcedEvent = argument as MealPlanBannerPressed
                map[event.parameterName] = "currentPhase"
                Unit
            }

            20 -> {
                val map = receiver as MutableMap<String, Any?>
                val event = argument as SourcedEvent
                map[event.parameterName] = "currentPhase"
                Unit
            }

            21 -> {
                val map = receiver as MutableMap<String, Any?>
                val event = argument as PhaseSectionEvent
                map[event.parameterName] = "currentPhase"
                Unit
            }

            22 -> {
                val map = receiver as MutableMap<String, Any?>
                map["source"] = "workout"
                Unit
            }

            23 -> {
                val map = receiver as MutableMap<String, Any?>
                map["source"] = "workout"
                Unit
            }

            24 -> {
                val map = receiver as MutableMap<String, Any?>
                map["source"] = "profile"
                Unit
            }

            25 -> {
                // Flattens the current toggle value into a four-element list in first, second,
                // third, fourth order, read at the moment of the call.
                val state = argument as MutableState<ToggleState>
                listOf(state.value.first, state.value.second, state.value.third, state.value.fourth)
            }

            26 -> {
                val map = receiver as MutableMap<String, Any?>
                map["source"] = "recipe"
                Unit
            }

            27 -> {
                val map = receiver as MutableMap<String, Any?>
                map["source"] = "recipe"
                Unit
            }

            28 -> {
                val map = receiver as MutableMap<String, Any?>
                // Differs from index 13 only in its key, registrationMethod instead of
                // authorizationMethod.
                map["registrationMethod"] = "email"
                Unit
            }

            else -> {
                // Reached for any index outside 0 to 28. It uses the same event type as index 19
                // but stores today instead of currentPhase.
                val map = receiver as MutableMap<String, Any?>
                val event: SourcedEvent = argument as MealPlanBannerPressed
                map[event.parameterName] = "today"
                Unit
            }
        }
    }
}
