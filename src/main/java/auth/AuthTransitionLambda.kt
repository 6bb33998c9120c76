package auth

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

/**
 * The sign-up graph's transitions from the quiz on (app.sylalio.setup.DispatchLambda2's case 3): an even
 * [kind] is a route's enter, the screen sliding in from the offset [offset] gives it; an odd one its exit,
 * the screen sliding out to that offset (anim.SpecLambda). The kinds pair up by route: 0 and 1
 * registration_password, 2 and 3 monetization, 4 and 5 quiz_result, 6 and 7 sharedQuiz, 8 and 9
 * registration.
 */
class AuthTransitionLambda(val kind: Int, val offset: Function1<Any?, Any?>) : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? =
        if (kind % 2 == 0) {
            slideInHorizontally(initialOffsetX = { offset(it) as Int })
        } else {
            slideOutHorizontally(targetOffsetX = { offset(it) as Int })
        }
}
