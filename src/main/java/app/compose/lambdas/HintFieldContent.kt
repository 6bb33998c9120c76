/*
 * Draws a hint string as text in the theme's hint style and a base color shade, and redraws only
 * when the string or the caller's flags require it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.lambdas

import app.billing.ui.ScreenComposables
import kotlin.Function3 as AnimatedVisibilityContentFn
import app.theme.BaseColors
import app.theme.ThemeColors
import app.typography.ThemeTypography
import androidx.compose.runtime.Composer
import theme.ThemeProvider

object HintFieldContent : AnimatedVisibilityContentFn<String, Composer, Int, Unit> {
    override fun invoke(value: String, composer2: Composer, changed: Int) {
        var dirty = changed
        // If the caller left the change state of value unknown, the composer is asked: 4 means
        // changed and 2 means unchanged.
        if ((dirty and 14) == 0) {
            dirty = dirty or if (composer2.changed(value)) 4 else 2
        }
        // Drawing is skipped only when the masked flags equal 18 and the composer allows skipping.
        if ((dirty and 91) != 18 || !composer2.skipping) {
            val style = (composer2.consume(ThemeProvider.LocalTypography) as ThemeTypography).hintStyle
            (composer2.consume(ThemeProvider.LocalThemeColors) as ThemeColors).base
            ScreenComposables.Text(
                value, null, BaseColors.Shade1, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                style, composer2, dirty and 14, 0, 65530,
            )
        } else composer2.skipToGroupEnd()
    }
}
