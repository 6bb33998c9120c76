package app.player

import playercontract.PlayerTitle
import playercontract.SecondaryTitle
import theme.ThemeLocals
import app.theme.BaseColors
import themecolors.ThemeColors
import typography.AppTypography

object TrackTitleContent : hd0.d_2 {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val title = p1 as PlayerTitle
        val composer = p2 as x0.r_2

        val style: m2.e0_2
        // Each branch opens its own replaceable group with a distinct key, so switching title kind
        // does not reuse the other branch's slots.
        if (title is SecondaryTitle) {
            composer.V(-771445580)
            style = (composer.m(ThemeLocals.localTypography) as AppTypography).secondary
            composer.t(false)
        } else {
            composer.V(-771367181)
            style = (composer.m(ThemeLocals.localTypography) as AppTypography).primary
            composer.t(false)
        }

        val modifier = androidx.compose.foundation.layout.c_2.d(j1.m_2.d, 1.0f)
        val alignment = j1.a.w
        composer.V(733328855)
        // This opens a Box-style layout that fills the width; the group start calls must be closed
        // by the end call further down.
        val measurePolicy = e0.u_2.c(alignment, false, composer)
        composer.V(-1323940314)
        val compositeKeyHash = composer.P
        val localMap = composer.p()
        val factory = e2.k_2.b
        val content = androidx.compose.ui.layout.a.j(modifier)
        // The composer must be backed by the expected applier.
        if (composer.a !is x0.e_2) {
            kotlin.jvm.internal.p_2.F()
            throw NullPointerException()
        }
        composer.Y()
        // While inserting, a new node is created from the factory; otherwise the existing node is
        // reused.
        if (composer.O) {
            composer.o(factory)
        } else {
            composer.k0()
        }
        rd0.i0_2.Z(composer, measurePolicy, e2.k_2.f)
        rd0.i0_2.Z(composer, localMap, e2.k_2.e)
        val setCompositeKeyHash = e2.k_2.i
        // The composite key hash is written only on insert or when it changed, which avoids
        // redundant updates.
        if (composer.O || composer.K() != compositeKeyHash) {
            xd0.u_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        io.sentry.x_2.v(0, content, x0.m2_2(composer), composer, 2058660585)

        val text = n20.i_2.S0(title, composer)
        (composer.m(ThemeLocals.localColors) as ThemeColors).base
        p20.d_2.n0(
            text,
            null,
            BaseColors.textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            3,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            0,
            0,
            65018,
        )
        // This closes the groups opened above; it must stay paired with them or the slot table
        // becomes unbalanced.
        xd0.u_2.A(composer, false, true, false, false)
        return Unit
    }
}
