package analyticssource

import iterable.IterableAnalyticsEvent
import iterable.IterableUserProperty

/** The stored Iterable analytics waiting to be sent: events and user properties. */
interface IterableAnalyticsSource {
    suspend fun getAnalyticsEvents(): List<IterableAnalyticsEvent>

    suspend fun getUserProperties(): List<IterableUserProperty>
}
