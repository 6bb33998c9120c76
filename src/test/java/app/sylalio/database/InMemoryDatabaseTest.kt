package app.sylalio.database

import androidx.room.Room
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Base of the DAO tests: a fresh in-memory RoomAppDatabase for each test, under a plain Application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
abstract class InMemoryDatabaseTest {

    protected lateinit var db: RoomAppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomAppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    /** The rows that [sql] selects, each as its columns joined by "|" (a null as "null"). */
    protected fun rows(sql: String): List<String> =
        db.openHelper.readableDatabase.query(sql).use {
            val out = mutableListOf<String>()
            while (it.moveToNext()) out += (0 until it.columnCount).joinToString("|") { i -> it.getString(i) ?: "null" }
            out
        }
}
