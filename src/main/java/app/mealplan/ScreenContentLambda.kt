/*
 * Renders one of several pieces of Compose UI from a single content value, and kind picks both the
 * piece and the type content must have. The pieces are pager items, a resend label, a
 * notification-settings dialog, plan tabs, a search clear icon, an overlay destination, or a list
 * of composable blocks. Compose calls the class as a two-argument function, and invoke casts the
 * untyped composer and change mask and forwards them to render. Kinds 3 and 6 build their layout
 * nodes by hand in a fixed sequence: start a replace group, create or reuse a node, set its
 * measure policy, locals and key hash, then emit children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.mealplan

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.padding
import actions.ClickLambda
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.sylalio.android.R
import buttons.Buttons
import colors.AppColors
import e0.c0_2
import e0.s1_2
import input.PointerBlockLambda
import serial.format.OverlayDestination
import pager.PagerViewModel
import plans.PlanTab
import search.SearchFieldLambda
import tabs.PlanTabs
import theme.ThemeLocals
import typography.AppTypography
import x0.g1_2
import x0.n3_2
import xd0.u_2
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth

/**
 * kind selects the branch in render and fixes the type content must have; a content of the wrong
 * type throws ClassCastException only when that branch runs.
 */
class ScreenContentLambda(
    val kind: Int,
    val content: Any?
) : (Any?, Any?) -> Unit {

    fun render(composer: x0.n_2, changed: Int) {
        val empty = androidx.compose.runtime.Composer.Empty
        val zero: Int = 0
        val modifier = androidx.compose.ui.Modifier

        // Skips the content when nothing changed since the last composition
        if ((changed and 0xb) == 2) {
            val impl = composer
            // Skipping happens only when the mask reports no changed parameter and the composer
            // itself reports it may skip; otherwise render falls through and emits the content.
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }

        when (kind) {
            0 -> {

                val vm = content as HomeViewModel
                val pageCount = vm.pages.size
                // The page item appears only with two or more pages; for example two pages pass
                // here but would fail the stricter check of kind 1, which needs three.
                if (pageCount > 1) {
                    p20.d_2.Y(
                        0, 6, 4, composer, modifier.fillMaxWidth(1.0F),
                        ScreenPageItem(vm, pageCount, 0)
                    )
                }
            }

            1 -> {

                val vm = content as PagerViewModel
                val pageCount = vm.pages.size
                if (pageCount > 2) {
                    p20.d_2.Y(
                        0, 6, 4, composer, modifier.fillMaxWidth(1.0F),
                        ScreenPageItem(vm, pageCount, 1)
                    )
                }
            }

            2 -> {

                // The resend text is formatted with the fixed argument 100; its color comes from
                // the Color held in the content's value and its style from the theme's label
                // typography.
                val label = q20.i_2.J0(
                    R.string.login_button_send_again_after,
                    arrayOf<Any?>(100), composer
                )
                val layout = content as n3_2<*>
                val impl = composer
                val screen = (impl.consume(ThemeLocals.LocalTypography) as AppTypography).labelStyle
                p20.d_2.n0(
                    label, null, (layout.value as androidx.compose.ui.graphics.Color).value.toLong(), 0L, null,
                    null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, screen, impl, 0, 0, 65530
                )
            }

            3 -> {

                val impl = composer
                val ctx = impl.consume(LocalContext) as Context
                val mod = modifier.systemBarsPadding()
                // The content area keeps clear of the system bars, then gets 32 dp on each side
                // and 35 dp below.
                val horizontalPadding = 32.0F
                val padded = mod.padding(start = androidx.compose.ui.unit.Dp(horizontalPadding), end = androidx.compose.ui.unit.Dp(horizontalPadding), bottom = androidx.compose.ui.unit.Dp(35.0F))
                // onAction feeds both buttons below and is also the key that decides when the Not
                // now callback is rebuilt.
                val onAction = content as Function0<*>

                // Column holding the texts and the button row
                impl.startReplaceGroup(-483455358)
                val col = c0_2.a(
                    androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.CenterHorizontally, impl
                )
                impl.startReplaceGroup(-1323940314)
                val density = impl.compoundKeyHash
                val scope = impl.currentCompositionLocalMap
                val node = androidx.compose.ui.node.ComposeUiNode.Constructor
                val cn = androidx.compose.ui.layout.a.j(padded)
                // The applier check is computed once here and reused for the button row below;
                // without a matching applier the branch stops with an exception instead of
                // emitting nodes.
                val hasApplier = impl.applier is androidx.compose.runtime.Applier<*>
                if (!hasApplier) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A node is created only while the composer is inserting new content; on
                // recomposition the existing node is reused in place.
                if (impl.inserting)
                    impl.createNode(node) else
                    impl.useNode()
                val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(
                    col, setPolicy
                )
                val setScope = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(
                    scope, setScope
                )
                val op = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so an unchanged hash leaves the node untouched on recomposition.
                if (impl.inserting || impl.rememberedValue() != density)
                    u_2.u(
                        density, impl, density, op
                    )
                u_2.z(
                    impl, cn, impl, zero, 2058660585
                )
                // The weighted modifier given here claims all the height the column has left after
                // its other children.
                androidx.compose.foundation.layout.a.d(
                    with(androidx.compose.foundation.layout.ColumnScopeInstance) { modifier.weight(1.0F, true) }, impl
                )
                // Title, body and button row share this 295 dp width cap, so they line up to the
                // same maximum width inside the 32 dp side padding.
                val maxWidth = 295.0F
                val titleModifier = modifier.widthIn(max = androidx.compose.ui.unit.Dp(maxWidth)).padding(bottom = androidx.compose.ui.unit.Dp(8.0F))
                val colors = (impl.consume(ThemeLocals.LocalColors) as AppColors).text.primary
                val title = q20.i_2.I0(
                    R.string.modal_notification_title,
                    impl
                )
                // The title gets the primary text color and the theme's title style; the body
                // below gets the same color with the body style and a 16 dp bottom gap instead of
                // 8 dp.
                p20.d_2.n0(
                    title, titleModifier, colors, 0L, null, null, null, 0L, null,
                    3, 0L, 0, false, 0, 0, null,
                    (impl.consume(ThemeLocals.LocalTypography) as AppTypography).titleStyle, impl, 48, 0, 65016
                )
                val spacing = 16.0F
                val bodyModifier = modifier.widthIn(max = androidx.compose.ui.unit.Dp(maxWidth)).padding(bottom = androidx.compose.ui.unit.Dp(spacing))
                val bodyColors = (impl.consume(ThemeLocals.LocalColors) as AppColors).text.primary
                p20.d_2.n0(
                    q20.i_2.I0(
                        R.string.modal_notification_body,
                        impl
                    ), bodyModifier, bodyColors, 0L, null, null, null, 0L, null,
                    3, 0L, 0, false, 0, 0, null,
                    (impl.consume(ThemeLocals.LocalTypography) as AppTypography).bodyStyle, impl, 48, 0, 65016
                )
                // The row wraps its content width but never grows past the same 295 dp cap.
                val rowModifier = modifier.wrapContentWidth().widthIn(max = androidx.compose.ui.unit.Dp(maxWidth))

                // Row holding the two buttons
                impl.startReplaceGroup(693286680)
                val buttonRow = s1_2.a(
                    androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, impl
                )
                impl.startReplaceGroup(-1323940314)
                val density2 = impl.compoundKeyHash
                val scope2 = impl.currentCompositionLocalMap
                val cn2 = androidx.compose.ui.layout.a.j(rowModifier)
                if (!hasApplier) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting)
                    impl.createNode(node) else
                    impl.useNode()
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(
                    buttonRow, setPolicy
                )
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(
                    scope2, setScope
                )
                if (impl.inserting || impl.rememberedValue() != density2)
                    u_2.u(
                        density2, impl, density2, op
                    )
                u_2.z(
                    impl, cn2, impl, zero, 2058660585
                )
                val rowScope = androidx.compose.foundation.layout.RowScopeInstance
                // Each button takes weight 1 in the row, so the two split equally the width left
                // after the 16 dp gap; their test tags identify them in UI tests.
                Buttons.PrimaryButton(
                    q20.i_2.I0(
                        R.string.modal_button_go_settings, impl
                    ), ClickLambda(
                        23, ctx, onAction
                    ), with(rowScope) { modifier.weight(1.0F, true) }.testTag(
                        "GoToSettingsButton"
                    ), null, impl, 0, 8
                )
                androidx.compose.foundation.layout.a.d(
                    modifier.width(androidx.compose.ui.unit.Dp(spacing)), impl
                )
                val notNowModifier = with(rowScope) { modifier.weight(
                        1.0F, true
                    ) }.testTag("NotNowButton")
                val notNowText = q20.i_2.I0(
                    R.string.modal_button_not_now, impl
                )
                impl.startReplaceGroup(-1969204230)
                val actionChanged = impl.changed(onAction)
                // The Not now callback is reused from the slot table unless onAction changed or
                // nothing is stored yet.
                val cached = impl.rememberedValue()
                val onNotNow = (if (actionChanged || cached == empty) g5.a.o(7, onAction, impl) else cached) as Function0<*>
                impl.endReplaceGroup()
                Buttons.SecondaryButton(
                    notNowText, onNotNow, false,
                    notNowModifier, impl, 0, 8
                )
                u_2.A(impl, false, true, false, false)
                u_2.A(impl, false, true, false, false)
            }

            4 -> {

                val onSelect = content as Function1<*, *>
                // Every PlanTab entry gets a tab in declaration order. The remembered click
                // callback is rebuilt only when onSelect or that tab differs from the previous
                // composition, or when nothing is stored yet.
                for (tab in PlanTab.entries) {

                    val impl = composer
                    impl.startReplaceGroup(-1086311527)
                    val invalid = impl.changed(onSelect) or impl.changed(tab)
                    var callback = impl.rememberedValue()
                    if (invalid || callback == empty) {
                        callback = ClickLambda(26, onSelect, tab)
                        impl.updateRememberedValue(callback)
                    }
                    val onClick = callback as Function0<*>
                    impl.endReplaceGroup()
                    val tag = tab.toString()
                    val clickable = n20.n_2.c0(
                        modifier, false,
                        onClick, 15
                    )
                    PlanTabs.Tab(
                        clickable.testTag(tag),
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

                val query = content as g1_2<*>
                // The clear icon is shown only while the query text is non-empty; with an empty
                // query the Crossfade is not emitted at all.
                if (((query.value as String).length > 0)) {
                    val svg = R.drawable.ic_cancel
                    // Handed to Crossfade as it is: the runtime's composable lambda wrapper is no Function3 to cast to.
                    val descriptor = SearchFieldLambda(query, 0)
                    x0.t_2.Crossfade(
                        svg, null,
                        null, "icon", descriptor, composer, 27648, 6
                    )
                }
            }

            6 -> {

                val widget = content as androidx.navigation.NavBackStackEntry
                // The back stack entry's destination must be an OverlayDestination; its content is
                // later called with the entry itself.
                val node = widget.destination as OverlayDestination
                val subMod = modifier.fillMaxSize(1.0F)
                // The box covers the whole screen and gets a pointer input handler keyed on Unit,
                // so the handler is not restarted by recomposition.
                val clickable = subMod.pointerInput(
                    Unit, PointerBlockLambda(2, null)
                )
                val impl = composer

                // Box holding the overlay content
                impl.startReplaceGroup(733328855)
                val col = e0.u_2.c(
                    androidx.compose.ui.Alignment.TopStart, false, impl
                )
                impl.startReplaceGroup(-1323940314)
                val density = impl.compoundKeyHash
                val scope = impl.currentCompositionLocalMap
                val cnx = androidx.compose.ui.node.ComposeUiNode.Constructor
                val cnx2 = androidx.compose.ui.layout.a.j(
                    clickable
                )
                if (impl.applier !is androidx.compose.runtime.Applier<*>) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting)
                    impl.createNode(cnx) else impl.useNode()
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(
                    col, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                )
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(
                    scope, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                )
                val op = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != density)
                    u_2.u(
                        density, impl, density, op
                    )
                u_2.z(impl, cnx2, impl, zero, 2058660585)
                (node.content as Function3<Any?, Any?, Any?, Any?>).invoke(widget, impl, 8)
                u_2.A(impl, false, true, false, false)
            }

            else -> {

                // Each block is invoked in list order with the same composer and a zero change
                // mask; an empty list emits nothing.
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
        // changed may arrive as any Number and is narrowed to Int; a composer of another type
        // fails the cast before render runs.
        render(composer as x0.n_2, (changed as Number).toInt())
    }
}
