package dh

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.analytics.AnalyticsEvent
import app.analytics.UserProperty
import app.sylalio.database.RoomAppDatabase_Impl
import continuation.IterableAnalyticsDaoImpl
import model.CustomEventModel
import model.TrackEventModel

/**
 * The saved Iterable analytics in the app's Room database: the iterable_analytics_events and
 * iterable_analytics_user_properties tables (a property replaces the saved one of the same name),
 * written and read through continuation.IterableAnalyticsDaoImpl; the deletes are this store's own.
 */
class IterableRoomDataSource(private val db: RoomDatabase) : IterableLocalDataSource {
    /** The DAO of the two tables: its insert adapters and its reads. */
    private val dao = IterableAnalyticsDaoImpl(db as RoomAppDatabase_Impl)

    override suspend fun trackEvent(event: AnalyticsEvent) {
        performSuspending(db, false, true) { dao.__insertAdapterOfIterableAnalyticsEvent.insert(it, event) }
    }

    override suspend fun setUserProperty(userProperty: UserProperty) {
        performSuspending(db, false, true) { dao.__insertAdapterOfUserProperty.insert(it, userProperty) }
    }

    override suspend fun getAnalyticsEvents(): List<TrackEventModel> =
        dao.getAllAnalyticsEvents().map { TrackEventModel(it.eventName, it.uuid, it.date, it.payload) }

    override suspend fun getUserProperties(): List<CustomEventModel> =
        dao.getAllUserProperties().map { CustomEventModel(it.propertyName, it.value) }

    override suspend fun deleteAnalyticsEvents() {
        performSuspending(db, false, true) { it.prepare("DELETE FROM iterable_analytics_events").use { row -> row.step() } }
    }

    override suspend fun deleteUserProperties() {
        performSuspending(db, false, true) { it.prepare("DELETE FROM iterable_analytics_user_properties").use { row -> row.step() } }
    }
}
