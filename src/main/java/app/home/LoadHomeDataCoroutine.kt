/*
 * Loads the home screen data by running the profile fetch and the meal plan refresh in parallel.
 * Screen state moves to a NoneState first, then to an error state if either job fails.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.duration.ActionRunner
import app.connectivity.ConnectivityState
import app.connectivity.ErrorState
import app.connectivity.NoneState
import app.error.rootCause
import app.log.Logger
import app.network.NetworkError
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.concurrent.CancellationException

internal suspend fun HomeViewModel.loadHomeDataCoroutine(
    state: ConnectivityState
) {
    // Resets the screen before loading, carrying whether the connection currently has internet.
    screenState.value = NoneState(state.hasInternet())
    try {
        // Both jobs run concurrently in viewModelScope; awaitAll throws the first failure.
        awaitAll(
            viewModelScope.async { fetchProfileCoroutine() },
            viewModelScope.async { refreshSubscriptionsCoroutine() }
        )
    } catch (expected: CancellationException) {
        // Cancellation is rethrown so a cancelled load stops rather than showing an error.
        throw expected
    } catch (error: Throwable) {
        Logger.error(error, message = LogMessageSupplier(1))
        // The error state's flag is true only when the root cause is a NetworkError.
        screenState.setError(
            NoneState(state.hasInternet()),
            ErrorState(ActionRunner(this, 2), error.rootCause() is NetworkError)
        )
    }
}
