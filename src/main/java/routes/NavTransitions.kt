package routes

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The transitions and nav argument types of the app's graph (the merged lambda
 * app.sylalio.setup.DispatchLambda1, which MainContent's nav host and app.sylalio.setup.DispatchLambda2's
 * case 3 name): [kind] 11 the host's enter transition, 12 an exit transition, 9 a pop enter transition;
 * 3 the main container's "afterRegistration" argument, a Boolean; 19 to 24 the sign-up graph's "email"
 * and "token" arguments, strings; as the main graph's app.sylalio.setup.NavLambda (app.onboarding4.NavGraphLambda):
 * 11 the consultation success's enter, 27 the calendar's "day" argument, an Int, 28 and 29 the phase legend's
 * enter and exit. Enter transitions fade in, exit transitions fade out, at NavHost's own default duration.
 */
class NavTransitions(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? =
        when (kind) {
            3 -> {
                (scope as NavArgumentBuilder).type = NavType.BoolType
                Unit
            }
            19, 20, 21, 22, 23, 24 -> {
                (scope as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            27 -> {
                (scope as NavArgumentBuilder).type = NavType.IntType
                Unit
            }
            12, 29 -> fadeOut(animationSpec = tween(700))
            else -> fadeIn(animationSpec = tween(700))
        }
}
