/*
 * Bundles a SessionSource DAO with its RoomDatabase and implements FlowMarker.
 */
package app.dao

import androidx.room.RoomDatabase
import app.flow.marker.FlowMarker

class SessionRepository(
    val roomPlanConfigDao: SessionSource,
    val database: RoomDatabase
): FlowMarker
