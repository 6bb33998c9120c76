package app.theme3

import androidx.compose.runtime.staticCompositionLocalOf
import org.jetbrains.compose.resources.DrawableResource

/**
 * The quiz's colours as its value picker reads them (textPrimary, textSecondary, accent, surface,
 * track, divider): the quiz theme's colours, [app.quiz.theme.QuizThemeColors].
 */
typealias AppColors = app.quiz.theme.QuizThemeColors

/** The quiz's images: the bubble behind the picked value, none when the quiz has none. */
class AppImages(val valueBubble: DrawableResource?)

/** The quiz's text styles as its value picker reads them (valueText, captionText): the quiz theme's. */
typealias AppTypography = app.quiz.theme.QuizThemeTypography

/** The picker's colours: the quiz theme's, from the quiz colours [ProvideButtonTheme] provides ([LocalColors]). */
typealias LocalAppColors = app.quiz.theme.LocalQuizColors

val LocalAppImages = staticCompositionLocalOf { AppImages(valueBubble = null) }

/** The picker's text styles: the quiz theme's, from the quiz typography [ProvideButtonTheme] provides ([LocalTypography]). */
typealias LocalAppTypography = app.quiz.theme.LocalQuizTypography
