package app.network

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Asks for the network's data to be fetched again (app.onboarding4's delayed action): each
 * [refresh] is one request on [refreshRequests], which the screens that load from the backend may
 * follow.
 */
object NetworkHelper {
    private val requests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val refreshRequests: SharedFlow<Unit> = requests.asSharedFlow()

    suspend fun refresh() {
        requests.emit(Unit)
    }
}
