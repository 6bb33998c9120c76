package quizresult

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.sylalio.database.RoomAppDatabase_Impl
import continuation.RoomEntityInsertAdapter
import quiz.RoomQuizResultEntity

/**
 * Room's implementation of [QuizResultDao] on the quiz_result table: the read runs read-only
 * without a transaction, the insert (replacing the row with the same id) in a write transaction.
 */
class RoomQuizResultDao(__db: RoomAppDatabase_Impl) : QuizResultDao {
    val __db: RoomDatabase = __db

    val quizResultInsertionAdapter = RoomEntityInsertAdapter(14)

    override suspend fun getQuizResult(): RoomQuizResultEntity? =
        performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM quiz_result LIMIT 1")
            try {
                if (statement.step()) {
                    RoomQuizResultEntity(
                        statement.getLong(getColumnIndexOrThrow(statement, "id")),
                        statement.getText(getColumnIndexOrThrow(statement, "quiz_result_json")),
                    )
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }

    override suspend fun insert(quizResult: RoomQuizResultEntity) {
        performSuspending(__db, false, true) { connection ->
            quizResultInsertionAdapter.insert(connection, quizResult)
        }
    }

    companion object
}
