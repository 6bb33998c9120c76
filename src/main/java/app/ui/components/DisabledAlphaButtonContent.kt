@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import kotlin.Unit
import kotlin.jvm.functions.Function3
import theme.ThemeLocals
import typography.AppTypography

class DisabledAlphaButtonContent(
    @JvmField val contentColor: Long,
    @JvmField val text: String,
    enabled: androidx.compose.runtime.MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kept as a state holder so value is read during each composition, not captured once.
     */
    @JvmField
    val enabled: androidx.compose.runtime.State<*> = enabled

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            val style = (composerImpl.consume(ThemeLocals.LocalTypography) as AppTypography).button
            // A true enabled value uses contentColor as is; a false one passes it with 0.7f
            // through p1.t_2.b.
            val alphaColor: Long = if (enabled.value as Boolean) contentColor else androidx.compose.ui.graphics.Color(
                contentColor.toULong()
            ).copy(alpha = 0.7f).value.toLong()
            // The text call takes the typography button style and the computed color; the
            // remaining arguments are fixed.
            p20.d_2.n0(
                text, null, alphaColor, 0L, null, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.Underline, 0, 0L, 0, false, 0, 0, null,
                style, composerImpl, 100663296, 0, 65274
            )
        }
        return Unit
    }
}
