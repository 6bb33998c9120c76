package app.mealplan

import actions.ClickLambda
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.sylalio.android.R
import buttons.Buttons
import colors.AppColors
import e0.c0_2
import e0.d0_2
import e0.s1_2
import e0.u1_2
import input.PointerBlockLambda
import serial.format.OverlayDestination
import pager.PagerViewModel
import plans.PlanTab
import rd0.i0_2
import search.SearchFieldLambda
import tabs.PlanTabs
import theme.ThemeLocals
import typography.AppTypography
import x0.g1_2
import x0.n3_2
import xd0.u_2
import z1.j0_2

/**
 * One composable body shared by several screens; kind picks the branch and fixes what content must
 * be cast to, so a mismatched pair fails with a ClassCastException.
 */
class ScreenContentLambda(
    val kind: Int,
    val content: Any?
) : (Any?, Any?) -> Unit {

    fun render(composer: x0.n_2, changed: Int) {
        val empty = x0.m_2.d
        val zero: Int = 0
        val modifier = j1.m_2.d

        // Skips the content when nothing changed since the last composition
        if ((changed and 0xb) == 2) {
            val impl = composer as x0.r_2
            if (impl.B()) {
                impl.P()
                return
            }
        }

        when (kind) {
            0 -> {

                val vm = content as HomeViewModel
                val pageCount = vm.pages.size
                // A pager is shown only for more than one page; with zero or one page nothing is
                // drawn.
                if (pageCount > 1) {
                    p20.d_2.Y(
                        0, 6, 4, composer, androidx.compose.foundation.layout.c_2.e(
                            modifier,
                            1.0F
                        ),
                        ScreenPageItem(vm, pageCount, 0)
                    )
                }
            }

            1 -> {

                val vm = content as PagerViewModel
                val pageCount = vm.pages.size
                // This variant needs more than two pages before the pager appears, unlike kind 0.
                if (pageCount > 2) {
                    p20.d_2.Y(
                        0, 6, 4, composer, androidx.compose.foundation.layout.c_2.e(
                            modifier,
                            1.0F
                        ),
                        ScreenPageItem(vm, pageCount, 1)
                    )
                }
            }

            2 -> {

                // The format argument is always 100 here, whatever the content holds.
                val label = q20.i_2.J0(
                    R.string.login_button_send_again_after,
                    arrayOf<Any?>(100), composer
                )
                val layout = content as n3_2
                val impl = composer as x0.r_2
                // The label takes its colour from the state passed in, so it restyles when that
                // state changes.
                val screen = (impl.m(ThemeLocals.LocalTypography) as AppTypography).labelStyle
                p20.d_2.n0(
                    label, null, (layout.value as p1.t_2).a_3, 0L, null,
                    null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, screen, impl, 0, 0, 65530
                )
            }

            3 -> {

                val impl = composer as x0.r_2
                val ctx = impl.m(AndroidCompositionLocals_androidKt.b) as Context
                val mod = androidx.compose.foundation.layout.a.E(modifier)
                // The 32 applies to both the start and end padding; the bottom gets 35 and the top
                // none.
                val horizontalPadding = 32.0F
                val padded = androidx.compose.foundation.layout.a.A(
                    mod, horizontalPadding, 0.0F, horizontalPadding, 35.0F,
                    2
                )
                val onAction = content as Function0<*>

                // Column holding the texts and the button row
                impl.V(-483455358)
                val col = c0_2.a(
                    e0.o_2.c, j1.a.Q, impl
                )
                impl.V(-1323940314)
                val density = impl.P
                val scope = impl.p()
                val node = e2.k_2.b
                val cn = androidx.compose.ui.layout.a.j(padded)
                // Layout nodes can only be emitted into an applier of this type; any other applier
                // aborts composition by throwing.
                val hasApplier = impl.a is x0.e_2
                if (!hasApplier) {
                    kotlin.jvm.internal.p_2.F()
                    throw NullPointerException()
                }
                impl.Y()
                // A new node is created while inserting; otherwise the existing node is reused and
                // only its properties below are updated.
                if (impl.O)
                    impl.o(node) else
                    impl.k0()
                val setPolicy = e2.k_2.f
                i0_2.Z(
                    impl, col, setPolicy
                )
                val setScope = e2.k_2.e
                i0_2.Z(
                    impl, scope, setScope
                )
                val op = e2.k_2.i
                // Density is written on insertion or when it differs from what was stored, which
                // avoids redundant updates on recomposition.
                if (impl.O || impl.K() != density)
                    u_2.u(
                        density, impl, density, op
                    )
                u_2.z(
                    impl, cn, impl, zero, 2058660585
                )
                // The weighted spacer fills the leftover height, which pushes the texts and
                // buttons to the bottom of the column.
                androidx.compose.foundation.layout.a.d(
                    d0_2.a(
                        e0.e0_2.a, modifier,
                        1.0F
                    ), impl
                )
                // Title, body and button row share this maximum width of 295 so their edges line
                // up.
                val maxWidth = 295.0F
                val titleModifier = androidx.compose.foundation.layout.a.A(
                    androidx.compose.foundation.layout.c_2.s(
                        modifier,
                        0.0F, maxWidth, 1
                    ), 0.0F, 0.0F, 0.0F, 8.0F,
                    7
                )
                val colors = (impl.m(ThemeLocals.LocalColors) as AppColors).text.primary
                val title = q20.i_2.I0(
                    R.string.modal_notification_title,
                    impl
                )
                p20.d_2.n0(
                    title, titleModifier, colors, 0L, null, null, null, 0L, null,
                    3, 0L, 0, false, 0, 0, null,
                    (impl.m(ThemeLocals.LocalTypography) as AppTypography).titleStyle, impl, 48, 0, 65016
                )
                val spacing = 16.0F
                val bodyModifier = androidx.compose.foundation.layout.a.A(
                    androidx.compose.foundation.layout.c_2.s(
                        modifier,
                        0.0F, maxWidth, 1
                    ), 0.0F, 0.0F, 0.0F, spacing,
                    7
                )
                val bodyColors = (impl.m(ThemeLocals.LocalColors) as AppColors).text.primary
                p20.d_2.n0(
                    q20.i_2.I0(
                        R.string.modal_notification_body,
                        impl
                    ), bodyModifier, bodyColors, 0L, null, null, null, 0L, null,
                    3, 0L, 0, false, 0, 0, null,
                    (impl.m(ThemeLocals.LocalTypography) as AppTypography).bodyStyle, impl, 48, 0, 65016
                )
                val rowModifier = androidx.compose.foundation.layout.c_2.s(
                    androidx.compose.foundation.layout.c_2.w(
                        modifier
                    ),
                    0.0F, maxWidth, 1
                )

                // Row holding the two buttons
                impl.V(693286680)
                val buttonRow = s1_2.a(
                    e0.o_2.a, j1.a.M, impl
                )
                impl.V(-1323940314)
                val density2 = impl.P
                val scope2 = impl.p()
                val cn2 = androidx.compose.ui.layout.a.j(rowModifier)
                // Reuses the applier check made for the column; the applier does not change within
                // one composition.
                if (!hasApplier) {
                    kotlin.jvm.internal.p_2.F()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.O)
                    impl.o(node) else
                    impl.k0()
                i0_2.Z(
                    impl, buttonRow, setPolicy
                )
                i0_2.Z(
                    impl, scope2, setScope
                )
                if (impl.O || impl.K() != density2)
                    u_2.u(
                        density2, impl, density2, op
                    )
                u_2.z(
                    impl, cn2, impl, zero, 2058660585
                )
                val rowScope = u1_2.a
                // Both buttons get weight 1 with fill, so they split the row width equally apart
                // from the 16 spacer.
                Buttons.PrimaryButton(
                    q20.i_2.I0(
                        R.string.modal_button_go_settings, impl
                    ), ClickLambda(
                        23, ctx, onAction
                    ), x0.t_2.C0(
                        rowScope.a(modifier, 1.0F, true),
                        "GoToSettingsButton"
                    ), null, impl, 0, 8
                )
                androidx.compose.foundation.layout.a.d(
                    androidx.compose.foundation.layout.c_2.q(
                        modifier, spacing
                    ), impl
                )
                val notNowModifier = x0.t_2.C0(
                    rowScope.a(
                        modifier, 1.0F, true
                    ), "NotNowButton"
                )
                val notNowText = q20.i_2.I0(
                    R.string.modal_button_not_now, impl
                )
                impl.V(-1969204230)
                val actionChanged = impl.g(onAction)
                val cached = impl.K()
                // The not-now callback is cached in the slot table and rebuilt only when onAction
                // changes or nothing has been stored yet.
                val onNotNow = (if (actionChanged || cached == empty) g5.a.o(7, onAction, impl) else cached) as Function0<*>
                impl.t(false)
                Buttons.SecondaryButton(
                    notNowText, onNotNow, false,
                    notNowModifier, impl, 0, 8
                )
                // Two closing calls are needed, first for the button row and then for the outer
                // column, in reverse order of opening.
                u_2.A(impl, false, true, false, false)
                u_2.A(impl, false, true, false, false)
            }

            4 -> {

                val onSelect = content as Function1<*, *>
                // One tab per PlanTab entry, in declaration order; a new entry also needs a title
                // in the when below or it will not compile.
                for (tab in PlanTab.entries) {

                    val impl = composer as x0.r_2
                    impl.V(-1086311527)
                    // The click lambda is rebuilt when either the callback or the tab changes, so
                    // each tab keeps its own stable instance.
                    val invalid = impl.g(onSelect) or impl.g(tab)
                    var callback = impl.K()
                    if (invalid || callback == empty) {
                        callback = ClickLambda(26, onSelect, tab)
                        impl.h0(callback)
                    }
                    val onClick = callback as Function0<*>
                    impl.t(false)
                    // The enum name doubles as the test tag, so renaming an entry changes the tag.
                    val tag = tab.toString()
                    val clickable = n20.n_2.c0(
                        modifier, false,
                        onClick, 15
                    )
                    PlanTabs.Tab(
                        x0.t_2.C0(clickable, tag),
                        when (tab) {
                            PlanTab.FITNESS -> {

                                R.string.fitness_plan_tab_title
                            }

                            PlanTab.MEAL -> {

                                R.string.meal_plan_tab_title
                            }
                        }, impl, 0, 0
                    )
                }
            }

            5 -> {

                val query = content as g1_2
                // The clear icon appears only while the query is non-empty.
                if (((query.value as String).length > 0)) {
                    val svg = R.drawable.ic_cancel
                    val descriptor = df0.a.E(
                        composer, 401321073, SearchFieldLambda(query, 0)
                    )
                    i0_2.g(
                        svg, null,
                        null, "icon", descriptor, composer, 27648, 6
                    )
                }
            }

            6 -> {

                val widget = content as q7.l_2
                val node = widget.e as OverlayDestination
                val subMod = androidx.compose.foundation.layout.c_2.d(
                    modifier, 1.0F
                )
                // Pointer input is consumed across the full-size box so touches never reach the
                // content underneath.
                val clickable = j0_2.a(
                    subMod, Unit, PointerBlockLambda(2, null)
                )
                val impl = composer as x0.r_2

                // Box holding the overlay content
                impl.V(733328855)
                val col = e0.u_2.c(
                    j1.a.d, false, impl
                )
                impl.V(-1323940314)
                val density = impl.P
                val scope = impl.p()
                val cnx = e2.k_2.b
                val cnx2 = androidx.compose.ui.layout.a.j(
                    clickable
                )
                if (impl.a !is x0.e_2) {
                    kotlin.jvm.internal.p_2.F()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.O)
                    impl.o(cnx) else impl.k0()
                i0_2.Z(
                    impl, col, e2.k_2.f
                )
                i0_2.Z(
                    impl, scope, e2.k_2.e
                )
                val op = e2.k_2.i
                if (impl.O || impl.K() != density)
                    u_2.u(
                        density, impl, density, op
                    )
                u_2.z(impl, cnx2, impl, zero, 2058660585)
                // Reads the destination's content lambda from the widget and renders it inside the
                // box.
                node.content.invoke(widget, impl, 8)
                u_2.A(impl, false, true, false, false)
            }

            else -> {

                // Any other kind treats content as a list of composables, called in order with
                // changed set to 0.
                for (block in content as List<Function2<Any?, Any?, *>>) {

                    block.invoke(composer, zero)
                }
            }
        }
    }

    override fun invoke(
        composer: Any?,
        changed: Any?
    ) {
        // Unboxes the generic arguments; changed must be a Number.
        render(composer as x0.n_2, (changed as Number).toInt())
    }
}
