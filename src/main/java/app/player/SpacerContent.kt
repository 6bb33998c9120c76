package app.player

import androidx.compose.foundation.layout.c_2
import theme.AppTheme
import themelocal.LocalAppTheme

/**
 * kind 0 draws the progress track, filling the whole width at 8 high; any other kind is a plain
 * spacer whose size is spacing. In the track kind, spacing carries the slider progress.
 */
class SpacerContent(
    val spacing: Float,
    val kind: Int
) : hd0.c_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifierCompanion = j1.m_2.d
        when (kind) {
            0 -> {
                val composer = p2 as x0.n_2
                val flags = (p3 as Number).toInt()
                // When the changed bits say nothing changed and the composer can skip, this group
                // is skipped.
                if ((flags and 0x51) == 16 && (composer as x0.r_2).B()) {
                    (composer as x0.r_2).P()
                } else {
                    val themeLocal = LocalAppTheme
                    val composerImpl = composer as x0.r_2
                    val color = (composerImpl.m(themeLocal) as AppTheme).baseColors.violet
                    val gradientEnd = (composerImpl.m(themeLocal) as AppTheme).neutralColors.gray
                    val modifier = c_2.e(c_2.g(modifierCompanion, 8f), 1.0f)
                    composerImpl.V(-1534115370)
                    // The draw lambda is rebuilt only when the colours or the spacing change, or
                    // on first composition; otherwise the remembered one is reused.
                    val changed = composerImpl.f(color) or composerImpl.d(spacing) or composerImpl.f(gradientEnd)
                    var value = composerImpl.K()
                    if (changed || value === x0.m_2.d) {
                        value = SliderTrackDraw(color, spacing, gradientEnd)
                        composerImpl.h0(value)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val result = value as (Any?) -> Unit
                    composerImpl.t(false)
                    androidx.compose.foundation.a.b(modifier, result, composerImpl, 6)
                }
            }
            else -> {
                val composer = p2 as x0.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as x0.r_2).B()) {
                    (composer as x0.r_2).P()
                } else {
                    androidx.compose.foundation.layout.a.d(c_2.g(modifierCompanion, spacing), composer)
                }
            }
        }
        return Unit
    }
}
