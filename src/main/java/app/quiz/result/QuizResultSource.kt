package app.quiz.result

import quizresult2.QuizResultEntity

/**
 * Reads the quiz result that the onboarding quiz stored last.
 */
interface QuizResultSource {
    suspend fun getLatestQuizResult(): QuizResultEntity?

    /** Stores [quizResult] as the one quiz result row, replacing the row stored before. */
    suspend fun saveQuizResult(quizResult: QuizResultEntity)
}
