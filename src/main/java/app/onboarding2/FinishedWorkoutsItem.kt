package app.onboarding2

import androidx.compose.foundation.lazy.LazyItemScope
import app.sylalio.android.R
import colors.AppColors
import app.theme.BaseColors
import functional.TriFunction
import resources.UiHelpers
import runtime.Composer
import runtime.ComposerImpl
import runtime.CompositionLocal
import textstyle.TextStyle
import theme.ThemeLocals
import typography.Typography
import modifier.ModifierCompanion
import widgets.Texts

// Section title shown above the list of finished workouts.
object FinishedWorkoutsItem : TriFunction {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as LazyItemScope
        val composer = o1 as Composer?
        val changed = (o2 as Number).toInt()
        // Skip recomposition when the inputs did not change.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            // A 24-unit spacer above the title and an 8-unit one below it give the section its
            // padding, since the list adds none between items.
            androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.g(modifier, 24f), composer)
            val title = UiHelpers.stringResource(R.string.finished_workouts_section_title, composer)
            val typographyLocal: CompositionLocal = ThemeLocals.LocalTypography
            val composerImpl = composer as ComposerImpl
            val h4: TextStyle = (composerImpl.consume(typographyLocal) as Typography).h4
            (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).base
            // The 65530 mask marks every optional argument except the text and color as left at
            // its default.
            Texts.Text(
                title, null, BaseColors.Shade1, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, h4,
                composerImpl, 0, 0, 65530
            )
            androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composerImpl)
        }
        return Unit
    }
}
