package navigation

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

/**
 * Asks a nav host to restart its graph at a route. Each AppNavHost is known by a tag (MainContent's
 * host by "startNavGraphRoute") and follows only the requests made with its tag.
 */
class Navigator {
    /** One request: the route to start the graph at, and the tag of the host that should do it. */
    class StartRoute(val route: String, val tag: String)

    private val requests = MutableSharedFlow<StartRoute>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun startNavGraphRoute(route: String, tag: String) {
        requests.tryEmit(StartRoute(route, tag))
    }

    /** The requests for the host with [tag], in the order they were made. */
    fun startRouteRequests(tag: String): Flow<StartRoute> = requests.filter { it.tag == tag }

    companion object {
        /**
         * [NavigationRouter.navigate] in its compiled default form: the mask marks the arguments
         * left at their defaults, which the callers pass as those defaults.
         */
        fun navigate(router: NavigationRouter, screenName: String, bundle: android.os.Bundle?, popUpTo: String?, inclusive: Boolean, mask: Int) =
            router.navigate(screenName, bundle, popUpTo, inclusive)
    }
}
