package root

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.continuation.StartupViewModel
import app.duration.MainContainerScreen
import app.messaging.launch.MessagingInitializer
import app.update.ForceUpdateScreen
import app.sylalio.android.presentation.MainActivity
import org.koin.androidx.compose.koinViewModel

/** The screens of the app's top-level routes (app.sylalio.setup.DispatchLambda2's graph). */
object RootScreens {
    /** The "splash" route, where the app starts. */
    val splash: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { SplashScreen() }

    /** The "main_container/{afterRegistration}" route, a signed-in user's landing. */
    val mainContainer: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        MainContainerScreen(entry.arguments?.getBoolean("afterRegistration") ?: false)
    }

    /** The "force_update" route, where the splash sends a version below the minimum supported one. */
    val forceUpdate: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ForceUpdateScreen() }
}

/**
 * The splash: it starts the start's work (StartupViewModel's splash initializer, through
 * MessagingInitializer), which moves on to the next route when done. Until then it shows the app's
 * mark, a plain placeholder shape, on the dark theme's background.
 */
@Composable
fun SplashScreen() {
    val viewModel = koinViewModel<StartupViewModel>()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        MessagingInitializer(viewModel, context).initialize()
        // The start's work is done: the main screen's splash overlay fades out.
        (context as? MainActivity)?.getMainViewModel()?.endSplash()
    }
    SplashMark(Modifier.testTag("splash"))
}

/** The app's mark, a plain placeholder shape, centred on the dark theme's background. */
@Composable
fun SplashMark(modifier: Modifier = Modifier) {
    Box(
        modifier.fillMaxSize().background(Color(0xFF1B1B1F)),
        contentAlignment = Alignment.Center,
    ) {
        Box(Modifier.size(96.dp).background(Color(0xFFE8A0BF), CircleShape))
    }
}
