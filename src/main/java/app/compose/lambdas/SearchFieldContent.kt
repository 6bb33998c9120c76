/*
 * Draws a search string as text in the theme's title style and a yellow shade, and redraws only
 * when the string or the caller's flags call for it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.lambdas

import app.billing.ui.ScreenComposables
import kotlin.Function3 as AnimatedVisibilityContentFn
import app.theme.ThemeColors
import app.theme.YellowColors
import app.typography.ThemeTypography
import androidx.compose.runtime.Composer
import theme.ThemeProvider

object SearchFieldContent : AnimatedVisibilityContentFn<String, Composer, Int, Unit> {
    override fun invoke(value: String, composer2: Composer, changed: Int) {
        var dirty = changed
        // If the caller did not report whether value changed, the composer decides: 4 means
        // changed and 2 means the same.
        if ((dirty and 14) == 0) {
            dirty = dirty or if (composer2.changed(value)) 4 else 2
        }
        // Drawing is skipped only when the masked flags read 18 and skipping is allowed.
        if ((dirty and 91) != 18 || !composer2.skipping) {
            val style = (composer2.consume(ThemeProvider.LocalTypography) as ThemeTypography).titleStyle
            (composer2.consume(ThemeProvider.LocalThemeColors) as ThemeColors).yellow
            ScreenComposables.Text(
                value, null, YellowColors.Shade2, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                style, composer2, dirty and 14, 0, 65530,
            )
        } else composer2.skipToGroupEnd()
    }
}
