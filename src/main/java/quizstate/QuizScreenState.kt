package quizstate

import app.screen2.QuestionModel

/** The quiz screen on show, as the quiz scaffold (app.quiz.screen.ScaffoldBody) draws it. */
data class QuizScreenState(val screen: QuestionModel)

/** The quiz loader's published screen state. */
typealias QuizUiState = app.quiz.state.QuizUiState
