package app.quizresult.usecase

import app.quiz.result.QuizResultSource

/** Gives the store of the quiz result that the onboarding quiz saved last. */
interface GetQuizResultUseCase {
    val repository: QuizResultSource
}

class GetQuizResultUseCaseImpl(override val repository: QuizResultSource) : GetQuizResultUseCase
