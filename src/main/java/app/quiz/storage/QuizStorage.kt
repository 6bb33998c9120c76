package app.quiz.storage

/** The quiz flow screen model that the quiz model store holds. */
typealias QuizStorage = app.quiz.screen.QuizFlowScreenModel
