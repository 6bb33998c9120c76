package auth

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.analytics.events.PaywallSource
import app.billing2.PaywallScreen
import app.navigation.NavAction
import branding.ProjectType
import home.WelcomeScreen
import home.composeIn
import meals.QuizIntroScreen
import norlafen.QuizIdResolver
import onboarding.QuizResultScreen
import org.koin.androidx.compose.koinViewModel
import promo.config.ThemedContentScreen
import quiz.QuizViewModel

/**
 * The content of the sign-up / sign-in graph's routes that app.sylalio.setup.DispatchLambda2's case 3
 * shows through their own composable lambdas, in compiled form: [kind] 0 the welcome, 1 the login,
 * 2 the change of password from a restore link, 3 the monetization paywall, 4 the quiz result, 5 the
 * onboarding quiz (app.navigation.ComposableRoute's routes 0 to 5), each stepping on through
 * [navController].
 */
class AuthContentLambda(val navController: NavHostController, val kind: Int) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            // The welcome's two buttons: sign-in (NavAction 0) and the quiz (NavAction 1).
            0 -> WelcomeScreen(null, NavAction(navController, 0), NavAction(navController, 1), composer, 0, 1)
            // With NavAction 2's step; a forgotten password opens the restore for the e-mail.
            1 -> QuizIntroScreen(null, NavAction(navController, 2), composer, 0, 1) { email ->
                navController.navigate("reset_password/" + Uri.encode(email))
            }
            // With NavAction 3's step; the splash opens it for a restore link.
            2 -> ResetPasswordScreen(null, requireNotNull(entry.arguments?.getString("token")), NavAction(navController, 3), composer, 0, 1)
            // After the quiz: the paywall (app.billing2), a hard one, whose close and meal-plan exits go back.
            3 -> composeIn(composer) {
                PaywallScreen(navigateBack = { navController.popBackStack() }, navigateToMealPlan = { navController.popBackStack() }, light = false, source = PaywallSource.Quiz)
            }
            // Leading on to registration (NavAction 6).
            4 -> QuizResultScreen(null, NavAction(navController, 6), composer, 0, 1)
            // Back from its first screen leaves it (NavAction 7), its end stores the answers and opens the quiz result.
            else -> composeIn(composer) {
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
        }
    }
}
