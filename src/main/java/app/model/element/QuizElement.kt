package app.model.element

/** An element of a quiz screen's content under the name app.quiz.screen.QuizContentLambda gives it. */
typealias QuizElement = Component
