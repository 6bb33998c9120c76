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
    init {
        // Initial states are created on construction but not kept.
        Result.failure<Unit>(IllegalStateException("Not initialized"))
        // Both failure results are dropped straight away, and the constructor parameters are never
        // stored.
        Result.failure<Unit>(IllegalStateException("Not logged in"))
        ce0.d_2.a()
        ce0.d_2.a()
        // These calls run once, on each construction.
        vd0.g0_2.d(0)
    }
}
