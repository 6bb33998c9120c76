package app.quiz.state

/** The quiz loader's name for the published screen state. */
typealias QuizUiState = b00.ScreenState
