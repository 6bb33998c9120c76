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
import app.dashboard.ComposableContent2
import app.dashboard.DashboardViewModel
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
import app.billing2.PaywallScreen
import app.analytics.events.PaywallSource
import root.RootScreens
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
 * The main screen: ComposableContent2 (its kind 0) over the activity's view model:
 * the app's nav host starting at the splash route, the splash overlay until the start is done (the
 * splash route ends it, DashboardViewModel.endSplash), and the close-app confirmation and message.
 * Around it: the logout's way back to sign-in and the rate-us popup.
 */
@Composable
fun MainContent(activity: MainActivity) {
    val viewModel = activity.getMainViewModel()
    ComposableContent2(
        activity,
        viewModel.splashState.collectAsState(),
        viewModel.closeAppConfirmation.collectAsState(),
        viewModel.finishAppToast.collectAsState(),
        0,
    ).invoke(currentComposer, 0)
    // A logout (SessionLogout's event: stored data, settings and tokens cleared) leaves the main
    // container for the sign-up / sign-in graph's start, the welcome.
    val session = koinInject<SessionLogout>()
    val router = koinInject<NavigationRouter>()
    LaunchedEffect(session) {
        session.eventFlow.collect { router.navigate("sign_up_sign_in", popUpTo = "main_container/{afterRegistration}", inclusive = true) }
    }
    // The app's rate-us popup while the dashboard holds it (ActivityEventHandlerCoroutine sets it).
    viewModel.planCategoryState.collectAsState().value?.let { popup ->
        commonui.OrderScreen({ viewModel.planCategoryState.value = null }, popup)
    }
}
