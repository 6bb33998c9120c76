package app.cycle.local

import androidx.room.Room
import androidx.room.util.performSuspending
import app.cycle4.CycleDateFormat
import app.cycle4.CycleInfoRecord
import app.sylalio.database.RoomAppDatabase
import app.sylalio.database.RoomAppDatabase_Impl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** current_cycle_info rows written through CycleEntityInserter kind 1, the phase stored by name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomCycleInfoDaoTest {

    private lateinit var db: RoomAppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomAppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun storesTheCurrentCycleWithItsPhaseName() = runBlocking {
        val dao = RoomCycleInfoDao(db as RoomAppDatabase_Impl)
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
