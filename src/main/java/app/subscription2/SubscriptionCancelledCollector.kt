/*
 * Streams the string stored under the after-cancellation key into a producer scope. The current
 * value is sent first, and each change reported by the store's observer resends a fresh read. On
 * close, a ListenerUnregister built from that subscription is invoked.
 */
package app.subscription2

import app.prefs.SharedPrefsStore
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

class SubscriptionCancelledCollector constructor(private val dependencies: SubscriptionDependencies) {
    suspend fun collect(scope: ProducerScope<String?>) {
        val settings: SharedPrefsStore = dependencies.settings
        val callback = { value: String? -> scope.trySendBlocking(value) }
        val subscription = settings.observeKey(
            "after_sub_cancellation_flow_data",
            { callback(settings.getStringOrNull("after_sub_cancellation_flow_data")) }
        )
        // Sends the value stored now, or null if none is stored, into the flow.
        scope.trySendBlocking(dependencies.settings.getStringOrNull("after_sub_cancellation_flow_data"))
        val useCase =
            ListenerUnregister(subscription, 0)
        // Suspends collect until the flow is closed or cancelled.
        scope.awaitClose { useCase.invoke() }
    }
}
