package quizresult

import app.sylalio.database.InMemoryDatabaseTest
import app.sylalio.database.RoomAppDatabase_Impl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import quiz.RoomQuizResultEntity

/** The quiz result DAO: empty table reads null, an insert with the same id replaces the row. */
class RoomQuizResultDaoTest : InMemoryDatabaseTest() {

    @Test
    fun readsNothingThenTheLastInsertedResult() = runBlocking {
        val dao: QuizResultDao = RoomQuizResultDao(db as RoomAppDatabase_Impl)
        assertNull(dao.getQuizResult())
        dao.insert(RoomQuizResultEntity(1, "{\"a\":1}"))
        dao.insert(RoomQuizResultEntity(1, "{\"a\":2}"))
        assertEquals(RoomQuizResultEntity(1, "{\"a\":2}"), dao.getQuizResult())
    }
}
