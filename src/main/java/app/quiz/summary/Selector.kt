package app.quiz.summary

/** The quiz summary's body map names its target zones' selectors Selector. */
typealias Selector = app.bodymap.BodyArea
