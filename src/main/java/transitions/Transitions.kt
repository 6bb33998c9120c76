package transitions

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import navhost.TransitionSpec
import navhost.defaultPopExitTransition

/**
 * The transitions the app's graph (app.sylalio.setup.DispatchLambda2's case 3) gives its routes: a fade
 * in and a fade out at the nav host's default duration, as the host's own (routes.NavTransitions).
 */
object Transitions {
    fun enter(): TransitionSpec = { fadeIn(animationSpec = tween(700)) }

    fun exit(): TransitionSpec = defaultPopExitTransition()

    fun popExit(): TransitionSpec = defaultPopExitTransition()
}
