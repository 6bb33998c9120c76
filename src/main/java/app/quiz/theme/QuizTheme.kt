package app.quiz.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.LocalColors
import app.theme3.LocalTypography
import typography.QuizTypography

/**
 * The quiz screens' colours, each a role of the quiz palette that the button theme provides
 * (app.theme3.ProvideButtonTheme, [LocalColors]), under the names the screens read.
 */
class QuizThemeColors(private val palette: QuizColors) {
    val background: Color get() = color(palette.screenBackground)
    val surface: Color get() = color(palette.surfacePrimary)
    val selectedBackground: Color get() = color(palette.surfacePrimarySelected)
    val cardBackground: Color get() = color(palette.surfaceCard)
    val rowBackground: Color get() = color(palette.surfaceSecondary)
    val buttonBarBackground: Color get() = color(palette.surfaceBottom)
    val tooltipBackground: Color get() = color(palette.surfaceContrast)
    val track: Color get() = color(palette.surfaceSecondaryPicker)
    val primary: Color get() = color(palette.buttonPrimaryDefault)
    val accent: Color get() = color(palette.onSurfaceAccent)
    val indicatorFill: Color get() = color(palette.onSurfaceAccent)
    val outline: Color get() = color(palette.border)
    val divider: Color get() = color(palette.border)
    val indicatorBorder: Color get() = color(palette.border)
    val textPrimary: Color get() = color(palette.textPrimary)
    val text: Color get() = color(palette.textPrimary)
    val textSecondary: Color get() = color(palette.textSecondary)
    val textSubTitleInsights: Color get() = color(palette.textSecondary)
    val buttonText: Color get() = color(palette.textButtonPrimary)
    val iconTint: Color get() = color(palette.icon)
    val infoReviewCheckCol: Color get() = color(palette.iconPrimarySelected)
    val reviewsRowListStarRoughnessCol: Color get() = color(palette.iconReviews)
    val reviewsRowListBackgroundCol: Color get() = color(palette.surfaceCard)

    private fun color(packed: Long) = Color(packed.toULong())
}

/**
 * The quiz screens' text styles, each a style of the quiz typography that the button theme
 * provides ([LocalTypography]), under the names the screens read.
 */
class QuizThemeTypography(private val styles: QuizTypography) {
    val h1: TextStyle get() = styles.h1
    val h2: TextStyle get() = styles.h2
    val displayLarge: TextStyle get() = styles.h1
    val displayMedium: TextStyle get() = styles.h2
    val headlineSmall: TextStyle get() = styles.h3
    val title: TextStyle get() = styles.h3
    val titleLarge: TextStyle get() = styles.h4
    val buttonText: TextStyle get() = styles.buttonText
    val subtitle: TextStyle get() = styles.bodyLMedium
    val bodyLarge: TextStyle get() = styles.bodyLMedium
    val valueText: TextStyle get() = styles.bodyMBold
    val bodyMedium: TextStyle get() = styles.bodyMRegular
    val body: TextStyle get() = styles.bodyMRegular
    val label: TextStyle get() = styles.bodySMedium
    val caption: TextStyle get() = styles.captionRegular
    val small3: TextStyle get() = styles.captionMedium
    val captionText: TextStyle get() = styles.captionRegular
}

/** The quiz screens' shapes: a card's and an option's. */
class QuizThemeShapes(val card: Shape)

/** A soft shadow over the top edge of a screen's bottom bar: its colour, its offset and its blur radius in dp. */
class BottomShadow(val color: Color, val offset: Dp, val radius: Int)

/** The quiz screens' sizes: the space above and below a screen's content, and the bottom bar's shadow, if any. */
class QuizDimensions(val screenPadding: Dp, val bottomShadow: BottomShadow?) {
    /** The bottom panel's shadow, as the body area picker names it: [bottomShadow]. */
    val panel: BottomShadow? get() = bottomShadow
}

/** The quiz colours, as the screens read them (LocalQuizColors.current.textPrimary). */
object LocalQuizColors {
    val current: QuizThemeColors
        @Composable @ReadOnlyComposable
        get() = QuizThemeColors(LocalColors.current)
}

/** The quiz text styles, as the screens read them (LocalQuizTypography.current.bodyMedium). */
object LocalQuizTypography {
    val current: QuizThemeTypography
        @Composable @ReadOnlyComposable
        get() = QuizThemeTypography(LocalTypography.current)
}

val LocalQuizShapes = staticCompositionLocalOf { QuizThemeShapes(card = RoundedCornerShape(16.dp)) }

val LocalDimensions = staticCompositionLocalOf { QuizDimensions(screenPadding = 16.dp, bottomShadow = null) }
