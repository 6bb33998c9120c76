package app.theme3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import org.jetbrains.compose.resources.DrawableResource

/**
 * The quiz's colours as its value picker reads them: the text's, the accent of the filled track
 * and the thumb, the surface the marks on the filled part take, the empty track's and its marks'.
 */
class AppColors(
    val textPrimary: Color,
    val textSecondary: Color,
    val accent: Color,
    val surface: Color,
    val track: Color,
    val divider: Color,
)

/** The quiz's images: the bubble behind the picked value, none when the quiz has none. */
class AppImages(val valueBubble: DrawableResource?)

/** The quiz's text styles: the picked value's and the picker's corner captions'. */
class AppTypography(val valueText: TextStyle, val captionText: TextStyle)

/** The picker's colours from the quiz colours [ProvideButtonTheme] provides ([LocalColors]). */
object LocalAppColors {
    val current: AppColors
        @Composable @ReadOnlyComposable
        get() = LocalColors.current.let {
            AppColors(
                Color(it.textPrimary.toULong()),
                Color(it.textSecondary.toULong()),
                Color(it.onSurfaceAccent.toULong()),
                Color(it.surfacePrimary.toULong()),
                Color(it.surfaceSecondaryPicker.toULong()),
                Color(it.border.toULong()),
            )
        }
}

val LocalAppImages = staticCompositionLocalOf { AppImages(valueBubble = null) }

/** The picker's text styles from the quiz typography [ProvideButtonTheme] provides ([LocalTypography]). */
object LocalAppTypography {
    val current: AppTypography
        @Composable @ReadOnlyComposable
        get() = LocalTypography.current.let { AppTypography(valueText = it.bodyMBold, captionText = it.captionRegular) }
}
