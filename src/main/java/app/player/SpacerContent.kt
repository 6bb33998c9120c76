/*
 * Supplies composable content as a three-argument function: an unused first argument, a Composer
 * and change flags. Kind 0 composes an 8 dp full-width element with a remembered SliderTrackDraw
 * built from the theme's violet, its gray and the spacing value. Any other kind composes an
 * element whose height is spacing in dp.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.player

import theme.AppTheme
import themelocal.LocalAppTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

class SpacerContent(
    val spacing: Float,
    val kind: Int
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifierCompanion = androidx.compose.ui.Modifier
        when (kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = (p3 as Number).toInt()
                // Work is skipped only when the flags masked by 0x51 equal 16 and the composer is
                // skipping; otherwise the content is composed.
                if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    val themeLocal = LocalAppTheme
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    val color = (composerImpl.consume(themeLocal) as AppTheme).baseColors.violet
                    val gradientEnd = (composerImpl.consume(themeLocal) as AppTheme).neutralColors.gray
                    val modifier = modifierCompanion.height(androidx.compose.ui.unit.Dp(8f)).fillMaxWidth(1.0f)
                    composerImpl.startReplaceableGroup(-1534115370)
                    // Boolean or does not short-circuit, so all three changed checks run on every
                    // pass and each keeps its remembered comparison current. The draw object is
                    // rebuilt when any of the three values differs.
                    val changed = composerImpl.changed(color) or composerImpl.changed(spacing) or composerImpl.changed(gradientEnd)
                    var value = composerImpl.rememberedValue()
                    if (changed || value === androidx.compose.runtime.Composer.Empty) {
                        value = SliderTrackDraw(color, spacing, gradientEnd)
                        composerImpl.updateRememberedValue(value)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val result = value as (Any?) -> Unit
                    composerImpl.endReplaceableGroup()
                    androidx.compose.foundation.a.b(modifier, result, composerImpl, 6)
                }
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    // Example: a spacing of 4 gives a height of 4 dp.
                    androidx.compose.foundation.layout.a.d(modifierCompanion.height(androidx.compose.ui.unit.Dp(spacing)), composer)
                }
            }
        }
        // Both kinds return Unit, whether they composed or skipped.
        return Unit
    }
}
