package app.quiz.data

/** The quiz file's name for a screen's progress meta. */
typealias ResponseMeta = n00.ResponseMeta
