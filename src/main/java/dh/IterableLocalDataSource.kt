package dh

import app.analytics.AnalyticsEvent
import app.analytics.UserProperty
import model.CustomEventModel
import model.TrackEventModel

/** The Iterable events and user properties saved on the device until they are sent. */
interface IterableLocalDataSource {
    suspend fun trackEvent(event: AnalyticsEvent)

    suspend fun setUserProperty(userProperty: UserProperty)

    suspend fun getAnalyticsEvents(): List<TrackEventModel>

    suspend fun getUserProperties(): List<CustomEventModel>

    suspend fun deleteAnalyticsEvents()

    suspend fun deleteUserProperties()
}
