package sources

import app.quiz.QuizResult

/** The quiz result repository (app.util6.ReaderSource): the result the onboarding quiz stored last, as the app's [QuizResult] (null if none). */
interface ReaderSource : app.util6.ReaderSource {
    suspend fun loadAndConvert(): QuizResult?

    /** Stores [quizResult] as the quiz result, in place of the one stored before. */
    suspend fun saveInDb(quizResult: QuizResult)
}
