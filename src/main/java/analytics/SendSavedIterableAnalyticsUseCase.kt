package analytics

import app.sync.EventSyncer

/**
 * Sends the Iterable analytics events and user properties saved while pushes were off, once the push
 * subscription is synced (PushSubscriptionSync), and forgets them (EventSyncer).
 */
class SendSavedIterableAnalyticsUseCase(private val eventSyncer: EventSyncer) {
    suspend operator fun invoke() = eventSyncer.syncEvents()
}
