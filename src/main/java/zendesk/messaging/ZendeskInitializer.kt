/*
 * Takes a coroutine scope, an Event, a messaging manager and a user holder without storing any of
 * them. Construction only runs the init block.
 */
package zendesk.messaging

import app.state3.ZendeskMessagingManager
import app.user.UserRepositoryHolder
import events.Event
import kotlinx.coroutines.CoroutineScope

class ZendeskInitializer(
    coroutineScope: CoroutineScope,
    jwtManager: Event,
    zendeskMessagingManager: ZendeskMessagingManager,
    subscribeUserUseCase: UserRepositoryHolder
) {
    /**
     * Builds two failure results, two mutexes and a state flow starting at 0, holding no reference
     * to any of them.
     */
    init {
        // Initial states are created on construction but not kept.
        Result.failure<Unit>(IllegalStateException("Not initialized"))
        Result.failure<Unit>(IllegalStateException("Not logged in"))
        kotlinx.coroutines.sync.Mutex()
        kotlinx.coroutines.sync.Mutex()
        kotlinx.coroutines.flow.MutableStateFlow(0)
    }
}
