/*
 * Wraps the standard NavHost and, when a navigator named "overlay" is registered as an
 * OverlayNavigator, also composes OverlayHost for it. Four route-keyed transition maps live at top
 * level: OverlayTransitionResolver reads the regular enter and exit maps, and reads the overlay
 * maps after a pop, when OverlayNavigator.visible is true.
 */
package serial.format

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHost
import host.OverlayHost

/**
 * NavHost that additionally renders the "overlay" navigator's entries when that navigator is registered.
 */
@Composable
fun OverlayNavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    label: String? = null,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn() },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut() },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = enterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = exitTransition,
    builder: NavGraphBuilder.() -> Unit,
) {
    // Every parameter passes straight through, so the regular graph is composed first and
    // OverlayHost is emitted after it.
    NavHost(
        navController,
        startDestination,
        modifier,
        contentAlignment,
        label,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
        builder = builder
    )
    // getNavigator throws IllegalStateException for an unregistered name. That becomes null, as
    // does a navigator of another type, and then nothing more is composed.
    val navigator = (
        try {
            navController.navigatorProvider.getNavigator<Navigator<*>>("overlay")
        } catch (e: IllegalStateException) {
            null
        }
        ) as? OverlayNavigator
    if (navigator == null) {
        return
    }
    OverlayHost(navigator)
}

/**
 * Keyed by destination route. A missing route, or a lambda that returns null, makes the resolver
 * fall back to None.
 */
val enterTransitions =
    LinkedHashMap<String, AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?>()
val exitTransitions =
    LinkedHashMap<String, AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?>()
val overlayEnterTransitions =
    LinkedHashMap<String, AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?>()
val overlayExitTransitions =
    LinkedHashMap<String, AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?>()
