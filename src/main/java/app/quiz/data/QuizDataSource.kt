package app.quiz.data

/** Holds a quiz flow screen model for the screen's lifetime: the quiz model store. */
internal typealias QuizDataSource = app.quiz.screen.QuizModelStore
