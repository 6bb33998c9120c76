package app.quiz.theme

/** The quiz colours under the name the BMI summary reads them by. */
typealias LocalColors = LocalQuizColors

/** The quiz text styles under the name the BMI summary reads them by. */
typealias LocalTypography = LocalQuizTypography

/** The quiz theme's locals as the halfway screen reads them: its colours (under the name LocalShapes) and text styles. */
object ButtonThemeLocals {
    val LocalShapes = LocalQuizColors
    val LocalTypography = LocalQuizTypography
}

/** The quiz theme's locals as the halfway summary reads them (QuizTheme.LocalColors.current.text). */
object QuizTheme {
    val LocalColors = LocalQuizColors
    val LocalTypography = LocalQuizTypography
}
