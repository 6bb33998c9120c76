/*
 * Writes workout history through Room. A suspending call bulk-inserts entities through the insert
 * adapter. A blocking call deletes the rows whose date lies in an inclusive range, with
 * WorkoutHistoryBlock running the statement.
 */
package app.history

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import app.sylalio.database.RoomAppDatabase_Impl
import continuation.RoomEntityInsertAdapter
import app.workout.history.RoomWorkoutHistoryEntity as CategoryDto
import metadata.ColumnMetadata

class RoomWorkoutHistoryDao(__db: RoomAppDatabase_Impl) : FlowMarker {
    val __db: RoomDatabase = __db
    val insertAdapter = RoomEntityInsertAdapter(21)

    companion object {
        val migrationRange = ColumnMetadata(16, 0)
    }

    override suspend fun replaceHistory(histories: List<CategoryDto>) {
        // The arguments ask for a writable connection inside a transaction, so the whole list is
        // inserted as one unit.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, histories)
        }
    }

    override fun replaceHistory(startDate: String, endDate: String) {
        // Both bounds are inclusive, so rows dated exactly startDate or endDate are removed too.
        val _sql = "DELETE FROM workout_history WHERE date>=? AND date<=?"
        // Kind 0 makes the block bind both dates and step the DELETE once.
        performBlocking(__db, false, true, WorkoutHistoryBlock(_sql, startDate, endDate, 0))
    }
}
