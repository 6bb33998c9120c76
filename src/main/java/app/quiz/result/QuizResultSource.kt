package app.quiz.result

import quizresult2.QuizResultEntity

/**
 * Reads the quiz result that the onboarding quiz stored last.
 */
interface QuizResultSource {
    suspend fun getLatestQuizResult(): QuizResultEntity?
}
