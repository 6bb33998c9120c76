/*
 * Pairs the database with an insertion adapter that ReplaceTimeCodesLambda reads directly to
 * insert time-code segments. The adapter is handed this DAO while it is being constructed.
 */
package app.workout3

import app.dao.RoomEntityInsertionAdapter as InsertionAdapter
import androidx.room.RoomDatabase
import app.sylalio.database.RoomAppDatabase_Impl
import metadata.ColumnMetadata as MigrationRange

class TimeCodeDaoImpl(
    database: RoomAppDatabase_Impl
) : SearchIndex {
    val database: RoomDatabase
    val insertionAdapter: InsertionAdapter
    init {
        this.database = database
        this.insertionAdapter = InsertionAdapter(8, this)
    }

    companion object {
        private val migrationRange: MigrationRange
        init {
            migrationRange = MigrationRange(16, 0)
        }
    }
}
