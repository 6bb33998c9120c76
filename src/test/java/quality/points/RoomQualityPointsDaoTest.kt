/*
 * Checks the Room-backed quality points DAO against an in-memory database that is built fresh
 * before each test and closed after it. Plan points are written twice under one start date and
 * read back as the second write. Workout points are written as a batch, read back by a list of
 * ids, and then cleared.
 */
package quality.points

import androidx.room.Room
import app.cache.points.RoomPlanQualityPointsEntity
import app.cache.points.RoomWorkoutQualityPointsEntity
import app.sylalio.database.RoomAppDatabase
import app.sylalio.database.RoomAppDatabase_Impl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The quality points DAO: plan points by start date, workout points by id list, replace on key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomQualityPointsDaoTest {

    private lateinit var db: RoomAppDatabase
    private lateinit var dao: QualityPointsDao

    @Before
    fun open() {
        // Main-thread queries are allowed because runBlocking runs each DAO call on the test's own
        // thread, which Room's main-thread check would otherwise refuse.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomAppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // The DAO is built directly over the generated database implementation, so the builder's
        // result must be that class.
        dao = RoomQualityPointsDao(db as RoomAppDatabase_Impl)
    }

    @After
    fun close() = db.close()

    @Test
    fun findsPlanPointsByStartDateAndReplacesThem() = runBlocking {
        val plan = RoomPlanQualityPointsEntity("2024-05-01", 1, 2, 3, 4, 5, 6, 7, 8)
        dao.insertPlanQualityPoints(plan)
        // Same start date as the first insert: the row is replaced rather than added or refused.
        dao.insertPlanQualityPoints(plan.copy(earnedStrength = 9))
        // Only the replaced row comes back, with earnedStrength 9.
        assertEquals(plan.copy(earnedStrength = 9), dao.findPlanQualityPoints("2024-05-01"))
        // A start date with no row reads null.
        assertNull(dao.findPlanQualityPoints("2024-06-01"))
    }

    @Test
    fun findsWorkoutPointsOfTheGivenIdsOnly() = runBlocking {
        val a = RoomWorkoutQualityPointsEntity("a", 1, 1, 1, 1)
        val b = RoomWorkoutQualityPointsEntity("b", 2, 2, 2, 2)
        val c = RoomWorkoutQualityPointsEntity("c", 3, 3, 3, 3)
        dao.insertWorkoutQualityPoints(listOf(a, b, c))
        // "b" was not asked for and "x" has no row, so only a and c return; compared as sets, the
        // order is not checked.
        assertEquals(setOf(a, c), dao.findWorkoutQualityPoints(listOf("a", "c", "x")).toSet())

        dao.deleteWorkoutQualityPoints()
        // The delete takes no ids and clears every row, so even a stored id reads empty.
        assertEquals(emptyList<RoomWorkoutQualityPointsEntity>(), dao.findWorkoutQualityPoints(listOf("a")))
    }
}
