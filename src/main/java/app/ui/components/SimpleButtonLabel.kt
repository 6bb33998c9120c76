@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import app.billing.ui.ScreenComposables
import colors.AppColors
import app.theme.BaseColors
import indicators.SubscriptionApiHelpers
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import theme.ThemeLocals
import typography.AppTypography
import androidx.compose.foundation.layout.size

/**
 * text is a String for kinds 0 and 1 and a click callback for any other kind; for those other
 * kinds showIcon is passed negated.
 */
class SimpleButtonLabel(
    @JvmField val showIcon: Boolean,
    @JvmField val text: Any,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    fun content(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifier = androidx.compose.ui.Modifier
        // Kinds 0 and 1 differ only in group keys and in using button versus buttonSmall
        // typography.
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (showIcon) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    // Each branch opens a group with its own key so the composer never matches
                    // icon content against text content.
                    composerImpl.startReplaceableGroup(-1519230466)
                    (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).base
                    SubscriptionApiHelpers.SpectatorIcon(
                        2, 0, 390, 24, BaseColors.Shade1, 0L, composerImpl,
                        modifier.size(androidx.compose.ui.unit.Dp(16f))
                    )
                    // Closes the group opened above; every V needs a matching t(false) before
                    // returning.
                    composerImpl.endReplaceableGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.startReplaceableGroup(-1519029679)
                    val style = (composerImpl.consume(ThemeLocals.LocalTypography) as AppTypography).button
                    (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).base
                    val color = BaseColors.Shade1
                    p20.d_2.n0(
                        text as String, null, color, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        style, composerImpl, 0, 0, 65018
                    )
                    composerImpl.endReplaceableGroup()
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (showIcon) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.startReplaceableGroup(1257210245)
                    (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).base
                    SubscriptionApiHelpers.SpectatorIcon(
                        2, 0, 390, 24, BaseColors.Shade1, 0L, composerImpl,
                        modifier.size(androidx.compose.ui.unit.Dp(16f))
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.startReplaceableGroup(1257411094)
                    // Kind 1 differs from kind 0 only here, using the smaller button style.
                    val style = (composerImpl.consume(ThemeLocals.LocalTypography) as AppTypography).buttonSmall
                    (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).base
                    val color = BaseColors.Shade1
                    p20.d_2.n0(
                        text as String, null, color, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        style, composerImpl, 0, 0, 65018
                    )
                    composerImpl.endReplaceableGroup()
                }
            }
        }
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> content(scope as androidx.compose.foundation.layout.RowScope, composerArg as androidx.compose.runtime.Composer, (changedArg as Number).toInt())
            1 -> content(scope as androidx.compose.foundation.layout.RowScope, composerArg as androidx.compose.runtime.Composer, (changedArg as Number).toInt())
            else -> {
                // Flags are always 0 here, so this path never takes the skip check the other kinds
                // do.
                ScreenComposables.VisibilityToggleButton(!showIcon, text as Function0<Unit>, composerArg as androidx.compose.runtime.Composer, 0)
            }
        }
        return Unit
    }
}
