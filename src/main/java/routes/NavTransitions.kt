package routes

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * The transitions MainContent's nav host is given (ComposableContent2's kind 0): [kind] 11 its
 * enter transition, 12 its exit transition, 9 its pop enter transition. Enter transitions fade in,
 * exit transitions fade out, at NavHost's own default duration.
 */
class NavTransitions(val kind: Int) : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? =
        when (kind) {
            12 -> fadeOut(animationSpec = tween(700))
            else -> fadeIn(animationSpec = tween(700))
        }
}
