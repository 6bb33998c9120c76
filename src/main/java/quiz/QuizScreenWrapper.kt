package quiz

/** The quiz screen's host, as flow.QuizScreens.quizScreen takes it; nothing is read from it. */
interface QuizScreenWrapper

/** The quiz screen's state (app.quiz.state's) under the name the quiz's restart lambda imports. */
typealias QuizUiState = app.quiz.state.QuizUiState
