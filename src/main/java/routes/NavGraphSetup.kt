package routes

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import app.analytics.events.PaywallSource
import app.billing2.PaywallScreen
import app.navigation.NavAction
import auth.AuthScreens
import auth.ResetPasswordScreen
import branding.ProjectType
import home.WelcomeScreen
import meals.QuizIntroScreen
import norlafen.QuizIdResolver
import onboarding.QuizResultScreen
import org.koin.androidx.compose.koinViewModel
import promo.config.ThemedContentScreen
import quiz.QuizViewModel
import root.RootScreens

/**
 * The graph the app's nav host is built with (ComposableContent2's case 0 and MainContent hand it to AppNavHost):
 * kind 3, the only kind its callers name, is the app's whole graph (app.sylalio.setup.DispatchLambda2's case 3 in
 * the first commit): the splash, the main container, the forced update and the sign-up / sign-in graph, whose
 * routes join here as their screens come in.
 */
class NavGraphSetup(val kind: Int) : Function2<NavGraphBuilder, NavHostController, Unit> {
    override fun invoke(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(route = "splash", content = RootScreens.splash)
        builder.composable(
            route = "main_container/{afterRegistration}",
            arguments = listOf(navArgument("afterRegistration") { type = NavType.BoolType }),
            content = RootScreens.mainContainer,
        )
        builder.composable(route = "force_update", content = RootScreens.forceUpdate)
        // The sign-up / sign-in graph, so far its start, the welcome screen (ComposableRoute's
        // route 0, with NavAction 0 and 1's steps).
        builder.navigation(startDestination = "welcome", route = "sign_up_sign_in") {
            composable(route = "welcome") {
                WelcomeScreen(null, NavAction(navController, 0), NavAction(navController, 1), currentComposer, 0, 1)
            }
            // ComposableRoute's route 1, with NavAction 2's step.
            composable(route = "login") {
                QuizIntroScreen(null, NavAction(navController, 2), currentComposer, 0, 1) { email ->
                    navController.navigate("reset_password/" + Uri.encode(email))
                }
            }
            composable(route = "reset_password/{email}", content = AuthScreens.resetPassword)
            composable(route = "magic_link/{email}", content = AuthScreens.magicLink)
            // ComposableRoute's route 2, with NavAction 3's step; the splash opens it for a restore link.
            composable(route = "change_password/{token}") { entry ->
                ResetPasswordScreen(null, requireNotNull(entry.arguments?.getString("token")), NavAction(navController, 3), currentComposer, 0, 1)
            }
            composable(route = "notification", content = AuthScreens.notification)
            composable(route = "password/{email}", content = AuthScreens.password)
            composable(route = "create_password/{email}", content = AuthScreens.createPassword)
            composable(route = "registration", content = AuthScreens.registration)
            composable(
                route = "registration_password/{email}",
                arguments = listOf(navArgument("email") { type = NavType.StringType }),
                content = AuthScreens.registrationPassword,
            )
            // The onboarding quiz (ComposableRoute's route 5): back from its first screen leaves it
            // (NavAction 7), its end stores the answers and opens the quiz result.
            composable(route = "sharedQuiz") {
                val quizViewModel = koinViewModel<QuizViewModel>()
                ThemedContentScreen(
                    if (quizViewModel.lightThemeEnabled.collectAsState().value) ProjectType.SylalioLight else ProjectType.Sylalio,
                    (quizViewModel.uiState.state.value as QuizIdResolver).quizId(),
                    { navController.popBackStack() },
                    quizViewModel::onQuizFinished,
                    currentComposer,
                    0,
                    0,
                )
            }
            // The quiz result (ComposableRoute's route 4), leading on to registration (NavAction 6).
            composable(route = "quiz_result") {
                QuizResultScreen(null, NavAction(navController, 6), currentComposer, 0, 1)
            }
            // The monetization route (after the quiz): the paywall (app.billing2), a hard one, whose
            // close and meal-plan exits go back.
            composable(route = "monetization") {
                PaywallScreen(navigateBack = { navController.popBackStack() }, navigateToMealPlan = { navController.popBackStack() }, light = false, source = PaywallSource.Quiz)
            }
        }
    }
}
