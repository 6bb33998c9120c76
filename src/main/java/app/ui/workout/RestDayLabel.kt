/*
 * Draws the rest-day tag. The Function3 lambda casts its composer argument and skips when allowed.
 * Otherwise it resolves the today_workout_type_rest string and passes it, with the theme's tag
 * style, to p20.d_2.n0.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.workout

import app.sylalio.android.R
import theme.ThemeLocals
import typography.AppTypography
import kotlin.Unit

internal object RestDayLabel : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as androidx.compose.runtime.Composer
        if (((p3 as Number).toInt() and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // The two replace groups end in reverse order, inner key first, and each start needs its
        // matching end to keep the composer balanced.
        composer.startReplaceGroup(121480328)
        composer.startReplaceGroup(-152060370)
        val label = q20.i_2.I0(R.string.today_workout_type_rest, composer)
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val style = (composer.consume(ThemeLocals.LocalTypography) as AppTypography).tag
        p20.d_2.n0(label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
        return Unit
    }
}
