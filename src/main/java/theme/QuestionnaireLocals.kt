package theme

/** The quiz colours under the name the quiz's final summary reads them by: the quiz theme's. */
typealias LocalQuestionnaireColors = app.quiz.theme.LocalQuizColors

/** The quiz text styles under the name the quiz's final summary reads them by: the quiz theme's. */
typealias LocalQuestionnaireTypography = app.quiz.theme.LocalQuizTypography
