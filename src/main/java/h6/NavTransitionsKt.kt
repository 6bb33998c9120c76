package h6

import navhost.TransitionSpec
import transitions.Transitions

/**
 * The main graph's shared transitions (app.onboarding4.NavGraphLambda): the fade in and fade out that the
 * app's graph gives its routes, transitions.Transitions' enter and exit.
 */
object NavTransitionsKt {
    fun enterTransition(): TransitionSpec = Transitions.enter()

    fun exitTransition(): TransitionSpec = Transitions.exit()
}
