package homestate

import app.connectivity.ConnectivityState

/**
 * The home feed's screen state (app.home.HomeViewModel's screenStateFlow): loading
 * (app.connectivity.NoneState), empty, the guide, or an error with its retry.
 */
typealias HomeState = ConnectivityState

/** Nothing to show for the day: refresh fetches today's info again. */
class EmptyState(private val noInternet: Boolean) : ConnectivityState(null) {
    override fun hasInternet(): Boolean = noInternet
    override fun equals(other: Any?): Boolean = other is EmptyState && other.noInternet == noInternet
    override fun hashCode(): Int = noInternet.hashCode()
}

/** The home's guide is shown: setShowGuide fetches the quality points widget again. */
class GuideState(private val noInternet: Boolean) : ConnectivityState(null) {
    override fun hasInternet(): Boolean = noInternet
    override fun equals(other: Any?): Boolean = other is GuideState && other.noInternet == noInternet
    override fun hashCode(): Int = noInternet.hashCode()
}

/** A load failed: [onRetry] runs it again; [isNetworkError] when its root cause was the network. */
class ErrorState(onRetry: () -> Any?, val isNetworkError: Boolean) : ConnectivityState(onRetry) {
    override fun hasInternet(): Boolean = isNetworkError
}
