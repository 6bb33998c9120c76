@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.workout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import app.sylalio.android.R
import androidx.compose.ui.layout.MeasurePolicy
import e0.c0_2
import androidx.compose.ui.text.TextStyle as e0_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.StaticProvidableCompositionLocal as o3_2
import androidx.compose.runtime.CompositionLocalMap as r1_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

/**
 * Composable card body with a title, a subtitle, header and footer info rows and a full-width
 * setup button.
 */
class SetupMealPlanItem(
    @JvmField val titleRes: Int,
    @JvmField val subtitleRes: Int,
    @JvmField val headerInfo: sc.g_2,
    @JvmField val footerInfo: sc.g_2,
    onSetupClick: xb.g_2,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    @JvmField val onSetupClick: Function0<*> = onSetupClick

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // Skips the content when nothing changed since the last composition
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val largeGap = 20f
            // The card is clipped with only its bottom corners rounded by largeGap (20) before the
            // background is drawn, so the background takes the same shape.
            val cardShape = fullWidth.clip(androidx.compose.foundation.shape.RoundedCornerShape(bottomEnd = androidx.compose.ui.unit.Dp(largeGap), bottomStart = androidx.compose.ui.unit.Dp(largeGap)))
            val colorsLocal: o3_2<*> = nv.b_2.a_3
            val composerImpl = composer as androidx.compose.runtime.ComposerImpl
            (composerImpl.consume(colorsLocal) as ov.o_2).a_3.javaClass
            val cardBgWithPadding = cardShape.background(ov.n_2.r, RectangleShape).padding(androidx.compose.ui.unit.Dp(16f))
            val setupClick = onSetupClick
            // This group key must stay balanced by the t(false) near the end of the branch.
            composerImpl.startReplaceableGroup(-483455358)
            val measurePolicy: MeasurePolicy = c0_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap: r1_2 = composerImpl.currentCompositionLocalMap
            androidx.compose.ui.node.ComposeUiNode.Companion.javaClass
            val nodeFactory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Constructor
            val content: Function3<*, *, *, *> = androidx.compose.ui.layout.a.j(cardBgWithPadding)
            // A layout node can only be emitted into the expected applier type, and anything else
            // throws here.
            if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val keyHashSetter: androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The compound key hash is written only when inserting or when the stored value
            // differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                xd0.u_2.u(compoundKeyHash, composerImpl, compoundKeyHash, keyHashSetter)
            }
            xd0.u_2.z(composerImpl, content, composerImpl, 0, 2058660585)
            val smallGap = 12f
            val titleModifier = modifier.padding(horizontal = androidx.compose.ui.unit.Dp(smallGap))
            val title = q20.i_2.I0(titleRes, composerImpl)
            val typographyLocal: o3_2<*> = nv.b_2.b
            val titleStyle: e0_2 = (composerImpl.consume(typographyLocal) as pv.b_2).f
            (composerImpl.consume(colorsLocal) as ov.o_2).b.javaClass
            val textColor = ov.i_2.b
            p20.d_2.n0(
                title, titleModifier, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 48, 0, 65528
            )
            val subtitleModifier = modifier.padding(horizontal = androidx.compose.ui.unit.Dp(smallGap))
            val subtitle = q20.i_2.I0(subtitleRes, composerImpl)
            val subtitleStyle: e0_2 = (composerImpl.consume(typographyLocal) as pv.b_2).k
            (composerImpl.consume(colorsLocal) as ov.o_2).b.javaClass
            p20.d_2.n0(
                subtitle, subtitleModifier, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                subtitleStyle, composerImpl, 48, 0, 65528
            )
            androidx.compose.foundation.layout.a.d(modifier.height(androidx.compose.ui.unit.Dp(largeGap)), composerImpl)
            val header = headerInfo
            ac0.e0_2.N(null, header.a, header.c, header.b, header.d, composerImpl, 0, 1)
            androidx.compose.foundation.layout.a.d(modifier.height(androidx.compose.ui.unit.Dp(smallGap)), composerImpl)
            val footerModifier = n20.n_2.e0()
            val footer = footerInfo
            ac0.e0_2.N(footerModifier, footer.a, footer.c, footer.b, footer.d, composerImpl, 0, 0)
            // h inserts a 12 dp spacer and returns a full-width modifier, which is then clipped to
            // a 20 dp rounded shape for the setup button.
            val clipped = (g5.a.h(modifier, smallGap, composerImpl, modifier, 1.0f)).clip(
                androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(largeGap))
            )
            (composerImpl.consume(colorsLocal) as ov.o_2).a_3.javaClass
            val buttonModifier = d9.f_2.z1(clipped, true, ov.n_2.h)
            d9.f_2.O(
                q20.i_2.I0(R.string.setup_meal_plan_upsell_btn, composerImpl), setupClick, buttonModifier, null,
                false, false, false, 0L, 0L, 0L, 0L, composerImpl, 0, 0, 2040
            )
            composerImpl.endReplaceableGroup()
            // Closes the node, replace and column groups in reverse order of opening.
            c.l_2.p(composerImpl, true, false, false)
        }
        return Unit
    }
}
