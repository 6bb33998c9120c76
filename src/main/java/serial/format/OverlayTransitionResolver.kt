package serial.format

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Looks up the transition registered for the route of the overlay destination.
 *
 * [isOverlayMode] 0: enter transition of the target entry.
 * Any other value: exit transition of the initial entry.
 * After a pop ([OverlayNavigator.visible] is true) the overlay maps are used instead of the regular ones.
 */
internal class OverlayTransitionResolver(
    private val overlayNavigator: OverlayNavigator,
    private val isOverlayMode: Int,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any {
        val destinationRoute: String?
        if (isOverlayMode == 0) {
            // Without a target entry there is no route to look up, so no enter animation runs.
            val exportedEntry = scope.targetState ?: return EnterTransition.None
            // The cast throws if the entry's destination is not an OverlayDestination, so only
            // overlay entries may reach this resolver.
            destinationRoute = (exportedEntry.destination as OverlayDestination).route
            val animationMap =
                if (overlayNavigator.visible.value) overlayEnterTransitions
                else enterTransitions
            val animation = animationMap[destinationRoute]
            if (animation != null) {
                // A missing route and a lambda returning null both give EnterTransition.None.
                return animation.invoke(scope) ?: EnterTransition.None
            }
            return EnterTransition.None
        } else {
            // The exit branch reads the initial entry, the one being left, rather than the target.
            val exportedEntry = scope.initialState ?: return ExitTransition.None
            destinationRoute = (exportedEntry.destination as OverlayDestination).route
            val animationMap =
                if (overlayNavigator.visible.value) overlayExitTransitions
                else exitTransitions
            val animation = animationMap[destinationRoute]
            if (animation != null) {
                // As for enter: a missing route or a null result gives ExitTransition.None.
                return animation.invoke(scope) ?: ExitTransition.None
            }
            return ExitTransition.None
        }
    }
}
