/*
 * Inserts one CycleInfoRecord through RoomCycleInfoDao's generated insert adapter, then reads the
 * current_cycle_info row back with raw SQL. It checks that each field lands in its column and that
 * the phase is stored as its enum name, which phaseFromString maps back to the enum.
 */
package app.cycle.local

import app.sylalio.database.InMemoryDatabaseTest
import androidx.room.util.performSuspending
import app.cycle4.CycleDateFormat
import app.cycle4.CycleInfoRecord
import app.sylalio.database.RoomAppDatabase_Impl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** current_cycle_info rows written through CycleEntityInserter kind 1, the phase stored by name. */
class RoomCycleInfoDaoTest : InMemoryDatabaseTest() {

    @Test
    fun storesTheCurrentCycleWithItsPhaseName() = runBlocking {
        val dao = RoomCycleInfoDao(db as RoomAppDatabase_Impl)
        // The insert adapter needs a connection, which this call supplies; the flags ask for a
        // writable connection inside a transaction.
        performSuspending(db, false, true) { connection ->
            dao.__insertAdapterOfCycleInfoRecord.insert(connection, CycleInfoRecord(1, 12, CycleDateFormat.EarlyLuteal, 28, "2024-05-01"))
        }
        val row = db.openHelper.readableDatabase.query("SELECT id, day_number, phase, duration_days, start_date FROM current_cycle_info").use {
            it.moveToFirst()
            (0 until it.columnCount).joinToString("|") { i -> it.getString(i) }
        }
        assertEquals("1|12|EarlyLuteal|28|2024-05-01", row)
        assertEquals(CycleDateFormat.EarlyLuteal, RoomCycleInfoDao.phaseFromString("EarlyLuteal"))
    }
}
