package quizresult

import kotlinx.serialization.json.Json
import app.quiz.result.QuizResultSource
import quiz.RoomQuizResultEntity
import quizresult2.QuizResultEntity

class QuizResultRepository(private val roomQuizResultDao: QuizResultDao) : QuizResultSource {

    /**
     * Returns null when no row exists or its JSON is empty; malformed JSON throws from decoding
     * instead of returning null.
     */
    override suspend fun getLatestQuizResult(): QuizResultEntity? {
        // An empty stored JSON string counts as no result
        return roomQuizResultDao.getQuizResult()?.quizResultJson?.takeIf {
            it.isNotEmpty()
        }?.let {
            Json.decodeFromString(QuizResultEntity.serializer(), it)
        }
    }

    // Always row 1: the table keeps a single quiz result, which the insert replaces.
    override suspend fun saveQuizResult(quizResult: QuizResultEntity) {
        roomQuizResultDao.insert(RoomQuizResultEntity(1, Json.encodeToString(QuizResultEntity.serializer(), quizResult)))
    }
}
