/*
 * Composes the setup-meal-plan upsell card. It is a full-width, shaped and padded card holding a
 * title and subtitle from titleRes and subtitleRes, a header block and a footer block built from
 * two sc.g_2 values, and a button labelled setup_meal_plan_upsell_btn that calls onSetupClick.
 * Both texts use color ov.i_2.b, with styles f and k from the typography local nv.b_2.b. The
 * layout node is emitted by hand, so all children run between the x_2.v call and the closing
 * t(false) and c.l_2.p calls.
 */
package app.ui.workout

import app.sylalio.android.R
import c2.m0_2
import e0.c0_2
import io.sentry.x_2
import m2.e0_2
import p1.p0_2
import rd0.i0_2
import x0.m2_2
import x0.o3_2
import x0.r1_2

class SetupMealPlanItem(
    @JvmField val titleRes: Int,
    @JvmField val subtitleRes: Int,
    @JvmField val headerInfo: sc.g_2,
    @JvmField val footerInfo: sc.g_2,
    onSetupClick: xb.g_2,
) : hd0.c_2<Any?, Any?, Any?, Any?> {
    @JvmField val onSetupClick: Function0<*> = onSetupClick

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as x0.n_2
        val changed = (changedArg as Number).toInt()
        // Skips the content when nothing changed since the last composition
        if ((changed and 0x51) == 16 && (composer as x0.r_2).B()) {
            composer.P()
        } else {
            val modifier = j1.m_2.d
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val largeGap = 20f
            // l0.h_2.d receives 0, 0, 20, 20 and 3. The same largeGap of 20 later sets the gap
            // before the header and the button's l0.h_2.b shape.
            val cardShape = androidx.compose.ui.draw.a.c(fullWidth, l0.h_2.d(0.0f, 0.0f, largeGap, largeGap, 3))
            val colorsLocal: o3_2 = nv.b_2.a_3
            val composerImpl = composer as x0.r_2
            (composerImpl.m(colorsLocal) as ov.o_2).a_3.javaClass
            val cardBgWithPadding = androidx.compose.foundation.layout.a.w(
                androidx.compose.foundation.a.f(cardShape, ov.n_2.r, p0_2.a),
                16f
            )
            val setupClick = onSetupClick
            composerImpl.V(-483455358)
            val measurePolicy: m0_2 = c0_2.a(e0.o_2.c, j1.a.P, composerImpl)
            composerImpl.V(-1323940314)
            val compoundKeyHash = composerImpl.P
            val localMap: r1_2 = composerImpl.p()
            e2.l_2.n.javaClass
            val nodeFactory: e2.j_2 = e2.k_2.b
            val content: f1.d_2 = androidx.compose.ui.layout.a.j(cardBgWithPadding)
            // If the composer's a field is not an x0.e_2, p_2.F() runs and a NullPointerException
            // is thrown, so no node is emitted.
            if (composerImpl.a !is x0.e_2<*>) {
                kotlin.jvm.internal.p_2.F()
                throw NullPointerException()
            }
            composerImpl.Y()
            // When O is true a node is made from nodeFactory through o; otherwise k0 is called.
            // The measure policy and local map then go to i0_2.Z with setters f and e.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.k0()
            }
            i0_2.Z(composerImpl, measurePolicy, e2.k_2.f)
            i0_2.Z(composerImpl, localMap, e2.k_2.e)
            val keyHashSetter: e2.i_2 = e2.k_2.i
            // The key hash is written only when O is true or K() differs from compoundKeyHash.
            if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
                xd0.u_2.u(compoundKeyHash, composerImpl, compoundKeyHash, keyHashSetter)
            }
            x_2.v(0, content, m2_2(composerImpl), composerImpl, 2058660585)
            val smallGap = 12f
            val titleModifier = androidx.compose.foundation.layout.a.y(modifier, smallGap, 0.0f, 2)
            val title = q20.i_2.I0(titleRes, composerImpl)
            val typographyLocal: o3_2 = nv.b_2.b
            val titleStyle: e0_2 = (composerImpl.m(typographyLocal) as pv.b_2).f
            (composerImpl.m(colorsLocal) as ov.o_2).b.javaClass
            val textColor = ov.i_2.b
            p20.d_2.n0(
                title, titleModifier, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 48, 0, 65528
            )
            val subtitleModifier = androidx.compose.foundation.layout.a.y(modifier, smallGap, 0.0f, 2)
            val subtitle = q20.i_2.I0(subtitleRes, composerImpl)
            val subtitleStyle: e0_2 = (composerImpl.m(typographyLocal) as pv.b_2).k
            (composerImpl.m(colorsLocal) as ov.o_2).b.javaClass
            p20.d_2.n0(
                subtitle, subtitleModifier, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                subtitleStyle, composerImpl, 48, 0, 65528
            )
            androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.g(modifier, largeGap), composerImpl)
            val header = headerInfo
            // The header's fields are passed in the order a, c, b, d with a null modifier and a
            // trailing 1. The footer below uses the same order with n20.n_2.e0() and a trailing 0.
            ac0.e0_2.N(null, header.a, header.c, header.b, header.d, composerImpl, 0, 1)
            androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.g(modifier, smallGap), composerImpl)
            val footerModifier = n20.n_2.e0()
            val footer = footerInfo
            ac0.e0_2.N(footerModifier, footer.a, footer.c, footer.b, footer.d, composerImpl, 0, 0)
            // The button's modifier starts from g5.a.h with smallGap and 1.0f, is clipped with
            // l0.h_2.b(largeGap), and gets ov.n_2.h through d9.f_2.z1.
            val clipped = androidx.compose.ui.draw.a.c(
                g5.a.h(modifier, smallGap, composerImpl, modifier, 1.0f),
                l0.h_2.b(largeGap)
            )
            (composerImpl.m(colorsLocal) as ov.o_2).a_3.javaClass
            val buttonModifier = d9.f_2.z1(clipped, true, ov.n_2.h)
            d9.f_2.O(
                q20.i_2.I0(R.string.setup_meal_plan_upsell_btn, composerImpl), setupClick, buttonModifier, null,
                false, false, false, 0L, 0L, 0L, 0L, composerImpl, 0, 0, 2040
            )
            // These closing calls follow all child content, so new card rows belong above them.
            composerImpl.t(false)
            c.l_2.p(composerImpl, true, false, false)
        }
        return Unit
    }
}
