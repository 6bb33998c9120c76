package app.theme

/** The quiz colours under the name the quiz's reviews screen reads them by: the quiz theme's. */
typealias LocalQuizColors = app.quiz.theme.LocalQuizColors

/** The quiz text styles under the name the quiz's reviews screen reads them by: the quiz theme's. */
typealias LocalQuizTypography = app.quiz.theme.LocalQuizTypography

/** The quiz shapes under the name the quiz summary's reviews row reads them by: the quiz theme's. */
val LocalAppShapes get() = app.quiz.theme.LocalQuizShapes
