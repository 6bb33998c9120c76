/*
 * Holds the Room database and the DAO that replaceSubscriptions uses.
 */
package app.subscriptions4

import androidx.room.RoomDatabase
import app.ui.marker.StyleMarker

class SubscriptionRepository(
    val database: RoomDatabase,
    val roomSubscriptionsDao: SubscriptionDao
) : StyleMarker
