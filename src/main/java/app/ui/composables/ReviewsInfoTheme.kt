/*
 * Renames quiz theme values for the reviews info screen, reading the current colour and typography
 * locals each time themeDimensions is read. Each nested class copies its values once, at
 * construction.
 */
package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.quiz.theme.LocalQuizColors
import app.quiz.theme.LocalQuizTypography
import app.quiz.theme.QuizThemeColors
import app.quiz.theme.QuizThemeTypography

/**
 * The quiz theme's styles and colours under the names QuizReviewsInfoScreenKt.kt reads them, each the
 * one the built reviews info screen (app.bodymap.QuizReviewsScreens) shows in the same place.
 */
class ReviewsInfoTheme(quizColors: QuizThemeColors, quizTypography: QuizThemeTypography) {
    val typography = Typography(quizTypography)
    val colors = Colors(quizColors)

    class Typography(styles: QuizThemeTypography) {
        val title1: TextStyle = styles.displayLarge
        val title3: TextStyle = styles.displayMedium
        // The name body2 holds the theme's titleLarge; the mapping, not the name, decides the
        // style.
        val body2: TextStyle = styles.titleLarge
        val body3: TextStyle = styles.headlineSmall
        val caption1: TextStyle = styles.bodyMedium
    }

    class Colors(colors: QuizThemeColors) {
        val text = Text(colors)
        val border = Border(colors)
    }

    class Text(colors: QuizThemeColors) {
        val primaryDark: Color = colors.textPrimary
        val accent: Color = colors.accent
    }

    class Border(colors: QuizThemeColors) {
        /**
         * The dark border takes the reviews row list's background colour.
         */
        val onDark: Color = colors.reviewsRowListBackgroundCol
    }
}

val themeDimensions: ReviewsInfoTheme
    /**
     * A new instance is built on every read, so it always reflects whichever theme the call site
     * provides.
     */
    @Composable @ReadOnlyComposable get() = ReviewsInfoTheme(LocalQuizColors.current, LocalQuizTypography.current)
