package app.sylalio.android.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.dashboard.DashboardViewModel
import app.navigation.NavAction
import app.sylalio.android.R
import com.google.firebase.perf.metrics.Trace
import com.lokalise.sdk.LokaliseContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.Navigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.dashboard.ScreenClosedCallback
import screens.CloseAppConfirmation
import screens.FinishAppToastMessage
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.NavType
import androidx.navigation.navArgument
import home.WelcomeScreen
import androidx.compose.runtime.LaunchedEffect
import app.session.SessionLogout
import navigation.NavigationRouter
import org.koin.compose.koinInject
import auth.AuthScreens
import auth.ResetPasswordScreen
import meals.QuizIntroScreen
import onboarding.QuizResultScreen
import navhost.AppNavHost
import app.billing2.PaywallScreen
import app.analytics.events.PaywallSource
import navhost.defaultPopExitTransition
import root.RootScreens
import routes.NavTransitions
import quiz.QuizViewModel
import promo.config.ThemedContentScreen
import branding.ProjectType
import norlafen.QuizIdResolver
import org.koin.androidx.compose.koinViewModel

class MainActivity : AppCompatActivity(), KoinComponent {

    private val mainViewModel: DashboardViewModel by viewModel()
    private val splashNavigator: Navigator by inject()
    private val mainScope: CoroutineScope by inject()

    /** The activity's view model, for the composables and callbacks that drive the main screen. */
    @JvmName("mainViewModelOf")
    fun getMainViewModel(): DashboardViewModel = mainViewModel

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets Lokalise supply strings for everything this activity
        // inflates.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = Trace.create("main_activity_onCreate")
        trace.start()

        super.onCreate(savedInstanceState)

        mainViewModel.observeAppState(this)

        setTheme(R.style.AppTheme)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // An empty list clears any per-app locale override, leaving the locale chosen in SylalioApp
        // in effect.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

        // Captured before launching, so the coroutine handles this launch intent even if intent is
        // replaced later.
        val launchIntent = intent
        lifecycleScope.launch {
            mainViewModel.handleIntent(this@MainActivity, launchIntent)
        }

        setContent {
            MainContent(this@MainActivity)
        }
        trace.stop()
    }

    override fun onNewIntent(intent: Intent) {
        lifecycleScope.launch {
            mainViewModel.handleIntent(this@MainActivity, intent)
        }
        // Only intents carrying a data URI or a "deeplink" extra reroute to the splash graph;
        // others are handled by the view model alone.
        if (intent.data != null || intent.getStringExtra("deeplink") != null) {
            // show the splash screen
            splashNavigator.startNavGraphRoute(
                route = "splash",
                tag = "startNavGraphRoute",
            )
        }
        // Called last, so handling and navigation above use the new intent while the activity's
        // stored intent is left unchanged.
        super.onNewIntent(intent)
    }
}

/**
 * The main screen: the app's nav host starting at the splash route, the splash overlay until the
 * start is done, and the close-app confirmation and message (ComposableContent2's kind 0), fed by
 * the activity's view model.
 *
 * Until ComposableContent2 compiles (its other kinds need screens of other parts), this runs its
 * kind 0's nav host and dialogs, without the splash overlay (LaunchOverlayContent is not written),
 * with the graph's routes that compile (the splash and the sign-up / sign-in graph's welcome screen
 * so far): the whole graph is app.sylalio.setup.DispatchLambda2's case 3, and its routes join here
 * as their screens come in.
 */
@Composable
fun MainContent(activity: MainActivity) {
    AppNavHost(
        null,
        null,
        "splash",
        null,
        "startNavGraphRoute",
        NavTransitions(11),
        NavTransitions(12),
        NavTransitions(9),
        defaultPopExitTransition(),
        { builder: NavGraphBuilder, navController: NavHostController ->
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
        },
        currentComposer,
        0,
        11,
    )
    // A logout (SessionLogout's event: stored data, settings and tokens cleared) leaves the main
    // container for the sign-up / sign-in graph's start, the welcome.
    val session = koinInject<SessionLogout>()
    val router = koinInject<NavigationRouter>()
    LaunchedEffect(session) {
        session.eventFlow.collect { router.navigate("sign_up_sign_in", popUpTo = "main_container/{afterRegistration}", inclusive = true) }
    }
    val viewModel = activity.getMainViewModel()
    val closeAppConfirmation = viewModel.closeAppConfirmation.collectAsState().value
    val finishAppToast = viewModel.finishAppToast.collectAsState().value
    // The toast is only considered when no confirmation dialog is shown.
    if (closeAppConfirmation != null) {
        CloseAppConfirmation(ScreenClosedCallback(0, viewModel), closeAppConfirmation, null, currentComposer, 0, 4)
    } else if (finishAppToast != null) {
        FinishAppToastMessage(
            ScreenClosedCallback(1, viewModel),
            finishAppToast.title,
            finishAppToast.message,
            finishAppToast.hint,
            finishAppToast.confirmText,
            finishAppToast.dismissText,
            finishAppToast.note,
            null,
            currentComposer,
            0,
            128,
        )
    }
    // The app's rate-us popup while the dashboard holds it (ActivityEventHandlerCoroutine sets it).
    viewModel.planCategoryState.collectAsState().value?.let { popup ->
        commonui.OrderScreen({ viewModel.planCategoryState.value = null }, popup)
    }
}
