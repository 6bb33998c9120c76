/*
 * Composes the show-more meal plan upsell card with the same title, description, header and footer
 * structure as the setup card, but with two separate callbacks. onClick is wrapped in a remembered
 * handler and attached to the whole padded card through n20.n_2.c0, while onShowMoreClick goes to
 * the bottom button labelled show_more_meal_plan_upsell_btn. The card node is emitted by hand, so
 * the children run between the x_2.v call and the closing t(false) and c.l_2.p calls.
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

class ShowMoreMealPlanItem(
    onClick: nc.o_2,
    @JvmField val titleRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val headerInfo: sc.g_2,
    @JvmField val footerInfo: sc.g_2,
    onShowMoreClick: nc.d_2,
) : hd0.c_2<Any?, Any?, Any?, Any?> {
    @JvmField val onClick: Function0<*> = onClick
    @JvmField val onShowMoreClick: Function0<*> = onShowMoreClick

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as x0.n_2
        val changed = (changedArg as Number).toInt()
        // Skips the content when nothing changed since the last composition
        if ((changed and 0x51) == 16 && (composer as x0.r_2).B()) {
            composer.P()
        } else {
            val modifier = j1.m_2.d
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val colorsLocal: o3_2 = nv.b_2.a_3
            val composerImpl = composer as x0.r_2
            (composerImpl.m(colorsLocal) as ov.o_2).h.e.javaClass
            val cardColor = ov.g_2.b
            val largeGap = 20f
            // The card modifier comes from p20.d_2.T0 with color ov.g_2.b, the shape l0.h_2.d(0,
            // 0, 20, 20, 3), jv.l_2(true, false, true, true), 5 and 15. It then takes background
            // ov.n_2.r and 16f padding.
            val card = p20.d_2.T0(
                fullWidth,
                cardColor,
                l0.h_2.d(0.0f, 0.0f, largeGap, largeGap, 3),
                jv.l_2(true, false, true, true),
                5,
                15
            )
            (composerImpl.m(colorsLocal) as ov.o_2).a_3.javaClass
            val paddedCard = androidx.compose.foundation.layout.a.w(
                androidx.compose.foundation.a.f(card, ov.n_2.r, p0_2.a),
                16f
            )
            composerImpl.V(-862211593)
            val cardClick = this.onClick
            // A new handler comes from g5.a.o(12, cardClick, composerImpl) when g(cardClick) is
            // true or K() returns x0.m_2.d. Otherwise the K() value is cast to Function0 and
            // reused, so an unchanged callback keeps the same handler object across
            // recompositions.
            val clickChanged = composerImpl.g(cardClick)
            val remembered = composerImpl.K()
            // Reuses the remembered click handler unless the callback changed
            val rememberedClick =
                (if (clickChanged || remembered == x0.m_2.d) g5.a.o(12, cardClick, composerImpl) else remembered) as Function0<*>
            composerImpl.t(false)
            val clickableCard = n20.n_2.c0(paddedCard, false, rememberedClick, 15)
            val showMoreClick = onShowMoreClick
            composerImpl.V(-483455358)
            val measurePolicy: m0_2 = c0_2.a(e0.o_2.c, j1.a.P, composerImpl)
            composerImpl.V(-1323940314)
            val compoundKeyHash = composerImpl.P
            val localMap: r1_2 = composerImpl.p()
            e2.l_2.n.javaClass
            val nodeFactory: e2.j_2 = e2.k_2.b
            val content: f1.d_2 = androidx.compose.ui.layout.a.j(clickableCard)
            // A composer whose a field is not an x0.e_2 makes p_2.F() run and a
            // NullPointerException be thrown before any node is emitted.
            if (composerImpl.a !is x0.e_2<*>) {
                kotlin.jvm.internal.p_2.F()
                throw NullPointerException()
            }
            composerImpl.Y()
            // When O is true the node is made from nodeFactory via o; otherwise k0 runs. The
            // measure policy and local map then go to i0_2.Z, and the key hash is rewritten only
            // if O is true or K() differs.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.k0()
            }
            i0_2.Z(composerImpl, measurePolicy, e2.k_2.f)
            i0_2.Z(composerImpl, localMap, e2.k_2.e)
            val keyHashSetter: e2.i_2 = e2.k_2.i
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
            val descriptionModifier = androidx.compose.foundation.layout.a.y(modifier, smallGap, 0.0f, 2)
            val description = q20.i_2.I0(descriptionRes, composerImpl)
            val descriptionStyle: e0_2 = (composerImpl.m(typographyLocal) as pv.b_2).k
            (composerImpl.m(colorsLocal) as ov.o_2).b.javaClass
            p20.d_2.n0(
                description, descriptionModifier, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                null, descriptionStyle, composerImpl, 48, 0, 65528
            )
            androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.g(modifier, largeGap), composerImpl)
            val header = headerInfo
            // Header fields are passed in the order a, c, b, d with a null modifier and a trailing
            // 1. The footer reuses that order with n20.n_2.e0() and a trailing 0.
            ac0.e0_2.N(null, header.a, header.c, header.b, header.d, composerImpl, 0, 1)
            androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.g(modifier, smallGap), composerImpl)
            val footerModifier = n20.n_2.e0()
            val footer = footerInfo
            ac0.e0_2.N(footerModifier, footer.a, footer.c, footer.b, footer.d, composerImpl, 0, 0)
            // A 12f gap precedes the button here, which the setup card does not have.
            androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.g(modifier, smallGap), composerImpl)
            // The button is clipped from the bare modifier with l0.h_2.b(largeGap) and gets
            // textColor ov.i_2.b through d9.f_2.z1, not ov.n_2.h. onShowMoreClick is passed as the
            // ninth argument of d9.f_2.P.
            val clipped = androidx.compose.ui.draw.a.c(modifier, l0.h_2.b(largeGap))
            (composerImpl.m(colorsLocal) as ov.o_2).b.javaClass
            val buttonModifier = d9.f_2.z1(clipped, true, textColor)
            d9.f_2.P(
                q20.i_2.I0(R.string.show_more_meal_plan_upsell_btn, composerImpl), buttonModifier, false, false,
                false, null, null, 0L, showMoreClick, composerImpl, 0, 252
            )
            // The closing calls come after all children, so new card rows belong above them.
            composerImpl.t(false)
            c.l_2.p(composerImpl, true, false, false)
        }
        return Unit
    }
}
