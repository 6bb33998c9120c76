/*
 * Implements CycleInfoDao on Room. Each read is a flow from observeFirstRow, which runs its LIMIT
 * 1 query again whenever Room reports a change to the table; each write runs an insert adapter
 * through performSuspending. The two CycleEntityInserter adapters call back into this object's
 * phaseToString, so the phase column holds enum names as text and phaseFromString must stay its
 * inverse, or reads throw.
 */
package app.cycle.local

import androidx.room.RoomDatabase
import app.cycle4.CycleDateFormat
import app.sylalio.database.RoomAppDatabase_Impl
import continuation.RoomEntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.cycle.storage.CyclePeriodRecord
import app.cycle4.CycleInfoRecord
import kotlinx.coroutines.flow.Flow
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST")
class RoomCycleInfoDao(
    __db: RoomAppDatabase_Impl
) : CycleInfoDao {
    /**
     * Kept as RoomDatabase, the type that createFlow and performSuspending take.
     */
    private val __db: RoomDatabase = __db

    // @Insert delegate: cycle_info table
    val __insertAdapterOfActivityEntity = CycleEntityInserter(this, 0)
    
        /**
         * Kind 1 selects the current_cycle_info insert; insertCurrentCycleInfo writes through it.
         */
        val __insertAdapterOfCycleInfoRecord = CycleEntityInserter(this, 1)
        
        @Suppress("UNCHECKED_CAST")
        val __sharedSQLiteStatementDeleteAllCycleInfo = RoomEntityInsertAdapter(2)
    
    /**
     * Columns are found by name with getColumnIndexOrThrow, so a missing column throws; integer
     * columns come back as Long and are narrowed with toInt.
     */
    override fun observeCurrentCycleInfo(): Flow<CycleInfoRecord?> =
        observeFirstRow("current_cycle_info") { row ->
            CycleInfoRecord(
                row.getLong(getColumnIndexOrThrow(row, "id")),
                row.getLong(getColumnIndexOrThrow(row, "day_number")).toInt(),
                phaseFromString(row.getText(getColumnIndexOrThrow(row, "phase"))),
                row.getLong(getColumnIndexOrThrow(row, "duration_days")).toInt(),
                row.getText(getColumnIndexOrThrow(row, "start_date")),
            )
        }

    override fun observeTrackingSettings(): Flow<CyclePeriodRecord?> =
        observeFirstRow("cycle_tracking_settings") { row ->
            CyclePeriodRecord(
                row.getLong(getColumnIndexOrThrow(row, "id")),
                row.getLong(getColumnIndexOrThrow(row, "cycle_duration_days")).toInt(),
                row.getLong(getColumnIndexOrThrow(row, "periods_duration_days")).toInt(),
            )
        }

    override suspend fun insertCurrentCycleInfo(record: CycleInfoRecord) = insert(__insertAdapterOfCycleInfoRecord, record)

    /** RoomEntityInsertAdapter(2) writes the cycle_tracking_settings row. */
    override suspend fun insertTrackingSettings(record: CyclePeriodRecord) = insert(__sharedSQLiteStatementDeleteAllCycleInfo, record)

    /** The table's one row, read again whenever the table changes; null while it is empty. */
    private fun <T> observeFirstRow(table: String, read: (SQLiteStatement) -> T): Flow<T?> =
        createFlow(__db, false, arrayOf(table)) { connection ->
            val statement = connection.prepare("SELECT * FROM `$table` LIMIT 1")
            try {
                // step() is false when the table is empty, giving null, which CycleInfoLocalSource
                // filters out before mapping.
                if (statement.step()) read(statement) else null
            } finally {
                // Runs even when read throws, for example on an unknown phase text, so the
                // prepared statement is always closed.
                statement.close()
            }
        }

    private suspend fun <T> insert(adapter: EntityInsertAdapter<T>, entity: T) {
        // Room's performSuspending with read-only false and in-transaction true, so each insert
        // runs as a write inside its own transaction.
        performSuspending(__db, false, true) { connection -> adapter.insert(connection, entity) }
    }

    /**
     * The when has no else, so a new CycleDateFormat constant won't compile until it gets a string
     * here; phaseFromString needs the matching branch too, or reading that value throws.
     */
    fun phaseToString(phase: CycleDateFormat): String = when (phase) {
        CycleDateFormat.Periods -> "Periods"
        CycleDateFormat.LateFollicular -> "LateFollicular"
        CycleDateFormat.EarlyLuteal -> "EarlyLuteal"
        CycleDateFormat.LateLuteal -> "LateLuteal"
    }

    companion object {
        // Converts the stored phase column back to the enum.
        
        @Suppress("UNCHECKED_CAST")
        fun phaseFromString(value: String): CycleDateFormat = when (value) {
            "Periods" -> CycleDateFormat.Periods
            "LateFollicular" -> CycleDateFormat.LateFollicular
            "EarlyLuteal" -> CycleDateFormat.EarlyLuteal
            "LateLuteal" -> CycleDateFormat.LateLuteal
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
        }
    }

    /** The database it runs on (app.pipeline.WorkoutDateCleaner's). */
    val database: RoomDatabase get() = __db
}
