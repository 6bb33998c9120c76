package app.pelnozo

/** The quiz key provider. */
typealias PelnoZo = QuizKeyProvider
