/*
 * Reads every stored Iterable analytics event and user property through Room's suspending query
 * helper, read-only and outside a transaction, and casts each untyped result to the DAO's list
 * type. Insert adapters for both tables are kept as codes 1 and 0 of RoomEntityInsertAdapter.
 */
package continuation

import app.analytics.AnalyticsEvent
import app.analytics.UserProperty
import androidx.room.RoomDatabase
import app.sylalio.database.RoomAppDatabase_Impl
import app.navigation.SqlQueryLambda
import androidx.room.util.performSuspending

class IterableAnalyticsDaoImpl(__db: RoomAppDatabase_Impl) : IterableAnalyticsDao {

    val __db: RoomDatabase = __db

    val __insertAdapterOfUserProperty: RoomEntityInsertAdapter =
        RoomEntityInsertAdapter(0)

    val __insertAdapterOfIterableAnalyticsEvent: RoomEntityInsertAdapter =
        RoomEntityInsertAdapter(1)

    override suspend fun getAllAnalyticsEvents(): List<AnalyticsEvent> =
        performSuspending(__db, true, false, SqlQueryLambda("SELECT * FROM iterable_analytics_events", 4)) as List<AnalyticsEvent>

    override suspend fun getAllUserProperties(): List<UserProperty> =
        performSuspending(__db, true, false, SqlQueryLambda("SELECT * FROM iterable_analytics_user_properties", 5)) as List<UserProperty>
}
