/*
 * Holds the Room database handle and an insert adapter for a workout DAO; it declares no queries
 * of its own.
 */
package app.data.room

import androidx.room.RoomDatabase
import app.sylalio.database.RoomAppDatabase_Impl
import continuation.RoomEntityInsertAdapter
import metadata.ColumnMetadata as MigrationRange

class RoomWorkoutDao(__db: RoomAppDatabase_Impl) : CollectAction {
    val __db: RoomDatabase = __db
    val insertAdapter = RoomEntityInsertAdapter(13)

    companion object {
        val migrationRange = MigrationRange(8, 0)
    }
}
