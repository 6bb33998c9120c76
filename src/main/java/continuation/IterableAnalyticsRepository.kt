/*
 * Adapts the Room analytics DAO to the IterableAnalyticsSource interface by reading all rows and
 * copying each one into the source-layer type, field by field.
 */
package continuation

import analyticssource.IterableAnalyticsSource
import iterable.IterableAnalyticsEvent
import iterable.IterableUserProperty

class IterableAnalyticsRepository(
    val roomIterableAnalyticsDao: IterableAnalyticsDao
) : IterableAnalyticsSource {

    /**
     * Keeps the DAO's row order, and an empty table yields an empty list.
     */
    override suspend fun getAnalyticsEvents(): List<IterableAnalyticsEvent> =
        roomIterableAnalyticsDao.getAllAnalyticsEvents().map {
            IterableAnalyticsEvent(
                eventName = it.eventName,
                uuid = it.uuid,
                date = it.date,
                payload = it.payload
            )
        }

    override suspend fun getUserProperties(): List<IterableUserProperty> =
        roomIterableAnalyticsDao.getAllUserProperties().map {
            IterableUserProperty(
                propertyName = it.propertyName,
                value = it.value
            )
        }
}
