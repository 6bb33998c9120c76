package navigation

import android.os.Bundle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The app's navigation requests from view models and use cases (the splash initializer, sign-in,
 * onboarding, profile): each names a route, optionally the route to pop the back stack up to first.
 * The app's nav host (navhost.AppNavHost) carries them out in the order they were made; requests
 * made before it is on screen wait for it.
 */
class NavigationRouter {
    /** One request: go to [route], first popping up to [popUpTo] (and it too when [inclusive]). */
    class Request(val route: String, val popUpTo: String?, val inclusive: Boolean)

    /**
     * The arguments handed to screens, by screen name: navigate(screenName, bundle) keeps the
     * bundle here for the screen it opens.
     */
    var routes: MutableMap<String, Bundle> = HashMap()

    private val requests = Channel<Request>(Channel.UNLIMITED)

    fun navigate(
        screenName: String,
        bundle: Bundle? = null,
        popUpTo: String? = null,
        inclusive: Boolean = false,
    ) {
        if (bundle != null) {
            routes[screenName] = bundle
        }
        requests.trySend(Request(screenName, popUpTo, inclusive))
    }

    fun navigateTo(route: String, popUpTo: String? = null, popUpToInclusive: Boolean = false) {
        navigate(route, null, popUpTo, popUpToInclusive)
    }

    /** The requests, each delivered once, for the nav host that carries them out. */
    fun requests(): Flow<Request> = requests.receiveAsFlow()

    private val nestedRequests = Channel<Request>(Channel.UNLIMITED)

    /** Hands on a request for a route that the app's nav host doesn't hold, for the nested host that does. */
    fun handOn(request: Request) {
        nestedRequests.trySend(request)
    }

    /** The handed-on requests, for the main container's nested host, which holds the main graph. */
    fun nestedRequests(): Flow<Request> = nestedRequests.receiveAsFlow()
}
