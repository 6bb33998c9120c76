package dh

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.analytics.AnalyticsEvent
import app.analytics.UserProperty
import continuation.RoomEntityInsertAdapter
import converters.Clock
import model.CustomEventModel
import model.TrackEventModel

/**
 * The saved Iterable analytics in the app's Room database: the iterable_analytics_events and
 * iterable_analytics_user_properties tables (a property replaces the saved one of the same name).
 */
class IterableRoomDataSource(private val db: RoomDatabase) : IterableLocalDataSource {
    private val userPropertyAdapter = RoomEntityInsertAdapter(0)
    private val eventAdapter = RoomEntityInsertAdapter(1)

    override suspend fun trackEvent(event: AnalyticsEvent) {
        performSuspending(db, false, true) { eventAdapter.insert(it, event) }
    }

    override suspend fun setUserProperty(userProperty: UserProperty) {
        performSuspending(db, false, true) { userPropertyAdapter.insert(it, userProperty) }
    }

    override suspend fun getAnalyticsEvents(): List<TrackEventModel> =
        performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT * FROM iterable_analytics_events").use { row ->
                buildList {
                    while (row.step()) {
                        add(
                            TrackEventModel(
                                row.getText(getColumnIndexOrThrow(row, "event_name")),
                                row.getText(getColumnIndexOrThrow(row, "uuid")),
                                row.getText(getColumnIndexOrThrow(row, "date")),
                                Clock.stringToMap(row.getText(getColumnIndexOrThrow(row, "payload"))),
                            )
                        )
                    }
                }
            }
        }

    override suspend fun getUserProperties(): List<CustomEventModel> =
        performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT * FROM iterable_analytics_user_properties").use { row ->
                buildList {
                    while (row.step()) {
                        add(CustomEventModel(row.getText(getColumnIndexOrThrow(row, "property_name")), row.getText(getColumnIndexOrThrow(row, "value"))))
                    }
                }
            }
        }

    override suspend fun deleteAnalyticsEvents() {
        performSuspending(db, false, true) { it.prepare("DELETE FROM iterable_analytics_events").use { row -> row.step() } }
    }

    override suspend fun deleteUserProperties() {
        performSuspending(db, false, true) { it.prepare("DELETE FROM iterable_analytics_user_properties").use { row -> row.step() } }
    }
}
