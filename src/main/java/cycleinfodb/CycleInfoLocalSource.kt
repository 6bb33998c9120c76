package cycleinfodb

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.cycle.entity.RoomCycleInfoEntity
import continuation.RoomEntityInsertAdapter

/** The 4Q diagram's timeframes on the device (plandataimpl.LocalDataSourceImpl). */
class CycleInfoLocalSource(val cycleInfoDao: CycleInfoDao)

/** The quality_points_diagram_cycle_info table: a timeframe's dates by its first day. */
class CycleInfoDao(private val database: RoomDatabase) {
    private val insertAdapter = RoomEntityInsertAdapter(13)

    /** Stores the timeframe, replacing the one with the same first day. */
    suspend fun insert(entity: RoomCycleInfoEntity) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entity) }
    }
}
