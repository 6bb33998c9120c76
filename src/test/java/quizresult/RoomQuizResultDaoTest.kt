package quizresult

import androidx.room.Room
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
import quiz.RoomQuizResultEntity

/** The quiz result DAO: empty table reads null, an insert with the same id replaces the row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomQuizResultDaoTest {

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
    fun readsNothingThenTheLastInsertedResult() = runBlocking {
        val dao: QuizResultDao = RoomQuizResultDao(db as RoomAppDatabase_Impl)
        assertNull(dao.getQuizResult())
        dao.insert(RoomQuizResultEntity(1, "{\"a\":1}"))
        dao.insert(RoomQuizResultEntity(1, "{\"a\":2}"))
        assertEquals(RoomQuizResultEntity(1, "{\"a\":2}"), dao.getQuizResult())
    }
}
