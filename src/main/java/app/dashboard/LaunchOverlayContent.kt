package app.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.sylalio.android.presentation.MainActivity
import home.composeIn
import root.SplashMark

/**
 * The content of the main screen's splash overlay (ComposableContent2's case 0 shows it in an AnimatedVisibility
 * while [splashState] is not SplashDone, and fades it out after): kind 0 is the only kind its callers name, the
 * app's mark over the whole screen, as the splash route shows it. [activity] is the main activity whose view model
 * holds [splashState].
 */
class LaunchOverlayContent(
    val kind: Int,
    val splashState: State<*>,
    val activity: MainActivity,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        composeIn(composer) { SplashMark() }
    }
}
