package common

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import navhost.TransitionSpec

/**
 * The helpers the app's compiled graph and Koin definitions call (app.sylalio.setup.DispatchLambda2):
 * a destination added to a nav graph, a named nav argument, and the app's coroutine scope.
 */
object CommonFunctions {
    /**
     * Adds a composable destination for [route] to [builder], in the compiled form of
     * `NavGraphBuilder.composable` with its defaults mask: bit 1 [arguments] (none), bit 2 the deep
     * links (always none here), bit 3 [enter], bit 4 [exit] (null: the host's), bit 5 [popEnter]
     * ([enter]) and bit 6 [popExit] ([exit]). [content] is a composable `AnimatedContentScope.(NavBackStackEntry)`
     * lambda, in source or compiled form.
     */
    fun addComposable(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        enter: TransitionSpec?,
        exit: TransitionSpec?,
        popEnter: TransitionSpec?,
        popExit: TransitionSpec?,
        content: Any,
        defaults: Int,
    ) {
        val enterSpec = if (defaults and 8 != 0) null else enter
        val exitSpec = if (defaults and 16 != 0) null else exit
        val popEnterSpec = if (defaults and 32 != 0) enterSpec else popEnter
        val popExitSpec = if (defaults and 64 != 0) exitSpec else popExit
        builder.composable(
            route = route,
            arguments = if (defaults and 2 != 0) emptyList() else arguments.orEmpty(),
            enterTransition = enterSpec?.let { spec -> { spec(this) as EnterTransition? } },
            exitTransition = exitSpec?.let { spec -> { spec(this) as ExitTransition? } },
            popEnterTransition = popEnterSpec?.let { spec -> { spec(this) as EnterTransition? } },
            popExitTransition = popExitSpec?.let { spec -> { spec(this) as ExitTransition? } },
            content = composableContent<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
        )
    }

    /**
     * [content] as the composable function type its callers hold it as, cast unchecked: a compiled
     * composable lambda (ComposableLambdaImpl) implements every arity from Function2 on, which Kotlin's
     * checked cast to a function type refuses as of arity 2.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> composableContent(content: Any): T = content as T

    /** The nav argument [name], its type and defaults set by [builder]. */
    fun createNavArgument(name: String, builder: (NavArgumentBuilder) -> Any?): NamedNavArgument =
        navArgument(name) { builder(this) }

    /** The job the app's scope runs on: a supervisor, so one failed child leaves the others running. */
    fun createBase(): Job = SupervisorJob()

    /** The app's coroutine scope over [context]. */
    fun createInstance(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
