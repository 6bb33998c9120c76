package app.cycle.local

import androidx.room.RoomDatabase
import app.cycle4.CycleDateFormat
import app.sylalio.database.RoomAppDatabase_Impl
import continuation.RoomEntityInsertAdapter

@Suppress("UNCHECKED_CAST")
class RoomCycleInfoDao(
    __db: RoomAppDatabase_Impl
) : CycleInfoDao {
    /**
     * Kept as the base RoomDatabase type so only the generic database API is used here.
     */
    private val __db: RoomDatabase = __db

    // @Insert delegate: cycle_info table
    private val __insertAdapterOfActivityEntity = CycleEntityInserter(this, 0)
    
        /**
         * Kind 1 targets current_cycle_info, whose columns include id and start_date.
         */
        val __insertAdapterOfCycleInfoRecord = CycleEntityInserter(this, 1)
        
        @Suppress("UNCHECKED_CAST")
        private val __sharedSQLiteStatementDeleteAllCycleInfo = RoomEntityInsertAdapter(2)
    
    /**
     * These strings must match phaseFromString exactly, or stored rows cannot be read back.
     */
    fun phaseToString(phase: CycleDateFormat): String = when (phase) {
        CycleDateFormat.Periods -> "Periods"
        CycleDateFormat.LateFollicular -> "LateFollicular"
        CycleDateFormat.EarlyLuteal -> "EarlyLuteal"
        CycleDateFormat.LateLuteal -> "LateLuteal"
    }

    /**
     * Any stored text outside the four known names throws IllegalArgumentException instead of
     * defaulting.
     */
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
}
