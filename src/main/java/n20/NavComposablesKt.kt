package n20

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import navhost.TransitionSpec

/** The main graph's destinations drawn from their back stack entry alone (app.onboarding4.NavGraphLambda). */
object NavComposablesKt {
    /**
     * Adds [route] to [builder] with [arguments], entering through [enter] and leaving through [exit] (also
     * when popped); [content] is a composable lambda of the entry, in its compiled form (the entry, the
     * composer and the changed mask), as app.navigation.NavArgsComposable is.
     */
    @Suppress("UNCHECKED_CAST")
    fun routeComposable(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>,
        enter: TransitionSpec,
        exit: TransitionSpec,
        content: Any,
    ) {
        val entryContent = entryContent<Function3<NavBackStackEntry, Composer, Int, Any?>>(content)
        builder.composable(
            route = route,
            arguments = arguments,
            enterTransition = { enter(this) as EnterTransition? },
            exitTransition = { exit(this) as ExitTransition? },
        ) { entry -> entryContent(entry, currentComposer, 0) }
    }

    /**
     * [content] as the function type it is called as, cast unchecked: a compiled composable lambda
     * (ComposableLambdaImpl) implements every arity from Function2 on, which Kotlin's checked cast to a
     * function type refuses.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> entryContent(content: Any): T = content as T
}
