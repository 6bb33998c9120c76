package continuation

import app.analytics.AnalyticsEvent
import app.analytics.UserProperty

/** The Iterable analytics DAO (Room's IterableAnalyticsDaoImpl): the stored events and user properties. */
interface IterableAnalyticsDao {
    suspend fun getAllAnalyticsEvents(): List<AnalyticsEvent>

    suspend fun getAllUserProperties(): List<UserProperty>
}
