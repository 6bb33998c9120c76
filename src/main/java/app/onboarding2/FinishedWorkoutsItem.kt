/*
 * Emits the finished-workouts section header as a lazy-list item: a 24 dp height modifier, the
 * localized title in the theme's h4 style and BaseColors.Shade1, and then an 8 dp height modifier.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.onboarding2

import androidx.compose.foundation.lazy.LazyItemScope
import app.sylalio.android.R
import theme.AppTheme.Colors as AppColors
import app.theme.BaseColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.TextStyle
import theme.ThemeLocals
import theme.AppTheme.Typography as Typography
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp

// Section title shown above the list of finished workouts.
object FinishedWorkoutsItem : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // o must be a LazyItemScope and o2 a Number holding the changed mask; the scope is not
        // used after this cast.
        o as LazyItemScope
        val composer = o1 as Composer?
        val changed = (o2 as Number).toInt()
        // Skip recomposition when the inputs did not change.
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            // With changed 16, masking by 0x51 (bits 0, 4 and 6) leaves 16, so a skipping composer
            // jumps to the group end. With changed 17 the mask leaves 17, and the content is
            // emitted again.
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion
            androidx.compose.foundation.layout.a.d(modifier.height(Dp(24f)), composer)
            val title = q20.i_2.I0(R.string.finished_workouts_section_title, composer)
            val typographyLocal: CompositionLocal<*> = ThemeLocals.LocalTypography
            val composerImpl = composer as Composer
            // Typography is read from the composition local on each run, so a theme change updates
            // the title style.
            val h4: TextStyle = (composerImpl.consume(typographyLocal) as Typography).h4
            (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).base
            p20.d_2.n0(
                title, null, BaseColors.Shade1, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, h4,
                composerImpl, 0, 0, 65530
            )
            androidx.compose.foundation.layout.a.d(modifier.height(Dp(8f)), composerImpl)
        }
        return Unit
    }
}
