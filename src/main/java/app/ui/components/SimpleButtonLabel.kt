/*
 * Serves as a composable content lambda in three variants chosen by kind. Kinds 0 and 1 go through
 * content, which either calls SubscriptionApiHelpers.SpectatorIcon or hands the text, coloured
 * BaseColors.Shade1, to p20.d_2.n0. The two kinds differ only in their group keys and in using the
 * button or the buttonSmall typography. Any other kind uses the fields differently: text must then
 * hold a click callback, and showIcon is inverted before ScreenComposables.VisibilityToggleButton
 * receives it.
 */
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

class SimpleButtonLabel(
    @JvmField val showIcon: Boolean,
    @JvmField val text: Any,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    fun content(scope: e0.t1_2, composer: x0.n_2, changed: Int) {
        val modifier = j1.m_2.d
        when (kind) {
            0 -> {
                // changed and 0x51 equals 16 only when bit 4 is set and bits 0 and 6 are clear,
                // e.g. 16 or 48 but not 17. Only then, if composerImpl.B() is true, is P() called,
                // and content returns before either branch runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as x0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Both branches call V with their own fixed key first and t(false) last, keeping
                // that pair around their other calls.
                if (showIcon) {
                    val composerImpl = composer as x0.r_2
                    composerImpl.V(-1519230466)
                    (composerImpl.m(ThemeLocals.LocalColors) as AppColors).base
                    SubscriptionApiHelpers.SpectatorIcon(
                        2, 0, 390, 24, BaseColors.Shade1, 0L, composerImpl,
                        androidx.compose.foundation.layout.c_2.m(modifier, 16)
                    )
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as x0.r_2
                    composerImpl.V(-1519029679)
                    val style = (composerImpl.m(ThemeLocals.LocalTypography) as AppTypography).button
                    (composerImpl.m(ThemeLocals.LocalColors) as AppColors).base
                    val color = BaseColors.Shade1
                    // text is cast to String here, so kinds 0 and 1 need a String text whenever
                    // showIcon is false.
                    p20.d_2.n0(
                        text as String, null, color, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        style, composerImpl, 0, 0, 65018
                    )
                    composerImpl.t(false)
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as x0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                if (showIcon) {
                    val composerImpl = composer as x0.r_2
                    composerImpl.V(1257210245)
                    (composerImpl.m(ThemeLocals.LocalColors) as AppColors).base
                    SubscriptionApiHelpers.SpectatorIcon(
                        2, 0, 390, 24, BaseColors.Shade1, 0L, composerImpl,
                        androidx.compose.foundation.layout.c_2.m(modifier, 16)
                    )
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as x0.r_2
                    composerImpl.V(1257411094)
                    // The only differences from kind 0 are the V keys and the buttonSmall style.
                    val style = (composerImpl.m(ThemeLocals.LocalTypography) as AppTypography).buttonSmall
                    (composerImpl.m(ThemeLocals.LocalColors) as AppColors).base
                    val color = BaseColors.Shade1
                    p20.d_2.n0(
                        text as String, null, color, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        style, composerImpl, 0, 0, 65018
                    )
                    composerImpl.t(false)
                }
            }
        }
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> content(scope as e0.t1_2, composerArg as x0.n_2, (changedArg as Number).toInt())
            1 -> content(scope as e0.t1_2, composerArg as x0.n_2, (changedArg as Number).toInt())
            else -> {
                // Here text is cast to a no-argument callback and passed along with !showIcon, so
                // a showIcon of true reaches VisibilityToggleButton as false; scope is unused.
                ScreenComposables.VisibilityToggleButton(!showIcon, text as Function0<Unit>, composerArg as x0.n_2, 0)
            }
        }
        return Unit
    }
}
