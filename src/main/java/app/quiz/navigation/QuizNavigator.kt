package app.quiz.navigation

/** Reads the quiz flow's steps: the quiz model deserializer. */
typealias QuizNavigator = hx.QuizModelDeserializer
