/*
 * Supplies a card body as a three-argument composable lambda: p2 is the Composer and p3 the
 * changed flags, while p1 is not read. Depending on those flags, it either skips its group or
 * emits one Text showing the well-done string. The color and text style are read from the theme's
 * composition locals through the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package lambdas

import androidx.compose.foundation.layout.padding
import app.sylalio.android.R
import app.theme.SylalioColors as AppColors
import material.TextComposables
import resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import theme.ThemeProvider
import app.theme.SylalioTypography as Typography
import androidx.compose.ui.Modifier.Companion as ModifierCompanion

/**
 * Card body showing the coaching paywall's "well done" message in the theme's yellow.
 */
object WellDoneCardContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Masking with 0x51 keeps bits 0, 4 and 6, and the body is skipped only when the result is
        // exactly 16 and the composer is skipping. For example, changed 16 skips while skipping is
        // true, but changed 17 keeps bit 0 and always composes.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val message = StringResources.stringResource(R.string.coaching_paywall_welldone_message, composer)
            val fontSize = StringResources.sp(18)
            // The two-Dp padding form applies 11 dp horizontally and 16 dp vertically.
            val modifier = ModifierCompanion.padding(androidx.compose.ui.unit.Dp(11f), androidx.compose.ui.unit.Dp(16f))
            val composerImpl = composer as ComposerImpl
            val color = (composerImpl.consume(ThemeProvider.LocalThemeColors) as AppColors).yellow.Shade9
            TextComposables.Text(
                message,
                modifier,
                color,
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                2,
                0,
                null,
                (composerImpl.consume(ThemeProvider.LocalThemeTypography) as Typography).b5TextStyle,
                composerImpl,
                3120,
                3120,
                55280,
            )
        }
        return Unit
    }
}
