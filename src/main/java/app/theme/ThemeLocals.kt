package app.theme

/**
 * The quiz theme's locals under the name app.quiz.screen.QuizContentLambda reads them by: its
 * dimensions are the button theme's spacing (app.theme3.ProvideButtonTheme), whose content padding
 * fills the sides a screen's paddings leave unset.
 */
object ThemeLocals {
    val LocalDimensions get() = app.theme3.LocalSpacing
}
