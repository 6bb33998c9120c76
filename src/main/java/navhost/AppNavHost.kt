package navhost

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import navigation.NavigationRouter
import navigation.Navigator
import org.koin.compose.koinInject

/**
 * A nav host transition as the callers hand it over: a function of the transition scope giving an
 * EnterTransition (enter, pop enter) or an ExitTransition (exit, pop exit).
 */
typealias TransitionSpec = Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>

/**
 * The app's nav host, in the compiled form its callers use (ComposableContent2, MainContent):
 * a NavHost starting at [startDestination] whose graph [builder] fills, given the host's
 * controller. It follows navigation.Navigator's start requests made with its [tag]: each one
 * restarts the graph at the requested route, clearing the back stack. The host started with
 * MainContent's tag, "startNavGraphRoute", also carries out navigation.NavigationRouter's requests.
 *
 * [default] is the usual defaults mask: bit 0 [modifier], bit 1 [navController], bit 3 [route].
 */
fun AppNavHost(
    modifier: Modifier?,
    navController: NavHostController?,
    startDestination: String,
    route: String?,
    tag: String,
    enterTransition: TransitionSpec,
    exitTransition: TransitionSpec,
    popEnterTransition: TransitionSpec,
    popExitTransition: TransitionSpec,
    builder: Function2<NavGraphBuilder, NavHostController, Any?>,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val body: @Composable () -> Unit = {
        AppNavHostBody(
            modifier ?: Modifier,
            navController,
            startDestination,
            route,
            tag,
            enterTransition,
            exitTransition,
            popEnterTransition,
            popExitTransition,
            builder,
        )
    }
    // A composable lambda compiles to a Function2 of the composer and the changed mask.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@Composable
private fun AppNavHostBody(
    modifier: Modifier,
    givenNavController: NavHostController?,
    startDestination: String,
    route: String?,
    tag: String,
    enterTransition: TransitionSpec,
    exitTransition: TransitionSpec,
    popEnterTransition: TransitionSpec,
    popExitTransition: TransitionSpec,
    builder: Function2<NavGraphBuilder, NavHostController, Any?>,
) {
    val navController = givenNavController ?: rememberNavController()
    val navigator = koinInject<Navigator>()
    LaunchedEffect(navController, tag) {
        navigator.startRouteRequests(tag).collect { request ->
            navController.navigate(request.route) {
                popUpTo(navController.graph.id) { inclusive = true }
                launchSingleTop = true
            }
        }
    }
    if (tag == MAIN_HOST_TAG) {
        val router = koinInject<NavigationRouter>()
        LaunchedEffect(navController, router) {
            router.requests().collect { request ->
                try {
                    navController.navigate(request.route) {
                        val popUpTo = request.popUpTo
                        if (popUpTo != null) {
                            popUpTo(popUpTo) { inclusive = request.inclusive }
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    // A route of the main container's own graph (the workout description, say).
                    router.handOn(request)
                }
            }
        }
    }
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        route = route,
        enterTransition = { enterTransition(this) as EnterTransition },
        exitTransition = { exitTransition(this) as ExitTransition },
        popEnterTransition = { popEnterTransition(this) as EnterTransition },
        popExitTransition = { popExitTransition(this) as ExitTransition },
    ) {
        builder(this, navController)
    }
}

/** The tag of MainContent's nav host, the one that carries out NavigationRouter's requests. */
const val MAIN_HOST_TAG: String = "startNavGraphRoute"

/** The pop exit transition the app's nav hosts use unless a route sets its own: a fade out. */
fun defaultPopExitTransition(): TransitionSpec = { fadeOut(animationSpec = tween(700)) }
