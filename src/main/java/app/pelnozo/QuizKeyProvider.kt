package app.pelnozo

import norlafen.QuizIdResolver

/** The name of the quiz to open: the stored quiz id, empty when none is stored. */
class QuizKeyProvider(private val quizIdResolver: QuizIdResolver) {
    fun loadQuizName(): String = quizIdResolver.quizId().orEmpty()
}
