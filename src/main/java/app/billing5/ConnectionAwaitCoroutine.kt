/*
 * Suspends the caller until connection setup reports back. It starts the connection with a
 * BillingSetupListener in mode 0, which resumes the wait once, either normally or with an
 * IllegalStateException.
 */
package app.billing5

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class ConnectionAwaitCoroutine(
    private val client: com.android.billingclient.api.BillingClient,
    private val resumed: AtomicBoolean
) {
    suspend fun run(scope: CoroutineScope) {
        // Use suspendCoroutine to convert the callback to a suspendable function
        suspendCoroutine { continuation ->
            client.startConnection(BillingSetupListener(resumed, continuation, 0))
        }
    }
}
