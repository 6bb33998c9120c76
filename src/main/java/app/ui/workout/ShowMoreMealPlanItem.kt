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
 * Composable card body that shows a title, a description, header and footer info rows and a
 * show-more button, all in one column.
 */
class ShowMoreMealPlanItem(
    onClick: nc.o_2,
    @JvmField val titleRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val headerInfo: sc.g_2,
    @JvmField val footerInfo: sc.g_2,
    onShowMoreClick: nc.d_2,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * Both callbacks are stored as Function0 so that the composer can compare them by identity
     * when it decides whether to rebuild the remembered click handler.
     */
    @JvmField val onClick: Function0<*> = onClick
    @JvmField val onShowMoreClick: Function0<*> = onShowMoreClick

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // Skips the content when nothing changed since the last composition
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val colorsLocal: o3_2<*> = nv.b_2.a_3
            val composerImpl = composer as androidx.compose.runtime.ComposerImpl
            (composerImpl.consume(colorsLocal) as ov.o_2).h.e.javaClass
            val cardColor = ov.g_2.b
            val largeGap = 20f
            // Only the bottom two corners are rounded, by largeGap (20), and the top edge stays
            // square so the card sits flush under whatever is above it.
            val card = p20.d_2.T0(
                fullWidth,
                cardColor,
                androidx.compose.foundation.shape.RoundedCornerShape(bottomEnd = androidx.compose.ui.unit.Dp(largeGap), bottomStart = androidx.compose.ui.unit.Dp(largeGap)),
                jv.l_2(true, false, true, true),
                5,
                15
            )
            (composerImpl.consume(colorsLocal) as ov.o_2).a_3.javaClass
            val paddedCard = card.background(ov.n_2.r, RectangleShape).padding(androidx.compose.ui.unit.Dp(16f))
            // This group key must stay paired with the t(false) below, because an unbalanced group
            // breaks the composer's slot table.
            composerImpl.startReplaceableGroup(-862211593)
            val cardClick = this.onClick
            val clickChanged = composerImpl.changed(cardClick)
            val remembered = composerImpl.rememberedValue()
            // Reuses the remembered click handler unless the callback changed
            val rememberedClick =
                (if (clickChanged || remembered == androidx.compose.runtime.Composer.Empty) g5.a.o(12, cardClick, composerImpl) else remembered) as Function0<*>
            composerImpl.endReplaceableGroup()
            val clickableCard = n20.n_2.c0(paddedCard, false, rememberedClick, 15)
            val showMoreClick = onShowMoreClick
            composerImpl.startReplaceableGroup(-483455358)
            val measurePolicy: MeasurePolicy = c0_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap: r1_2 = composerImpl.currentCompositionLocalMap
            androidx.compose.ui.node.ComposeUiNode.Companion.javaClass
            val nodeFactory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Constructor
            val content: Function3<*, *, *, *> = androidx.compose.ui.layout.a.j(clickableCard)
            // Layout nodes can only be emitted by an applier of the expected type, so any other
            // composer fails here instead of corrupting the tree.
            if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // While inserting, a fresh column node is created, and otherwise the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val keyHashSetter: androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the stored value,
            // which avoids a needless node update on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                xd0.u_2.u(compoundKeyHash, composerImpl, compoundKeyHash, keyHashSetter)
            }
            // Opens the column content group, which is closed again by the t(false) and the l_2.p
            // call at the end.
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
            val descriptionModifier = modifier.padding(horizontal = androidx.compose.ui.unit.Dp(smallGap))
            val description = q20.i_2.I0(descriptionRes, composerImpl)
            val descriptionStyle: e0_2 = (composerImpl.consume(typographyLocal) as pv.b_2).k
            (composerImpl.consume(colorsLocal) as ov.o_2).b.javaClass
            p20.d_2.n0(
                description, descriptionModifier, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                null, descriptionStyle, composerImpl, 48, 0, 65528
            )
            androidx.compose.foundation.layout.a.d(modifier.height(androidx.compose.ui.unit.Dp(largeGap)), composerImpl)
            val header = headerInfo
            ac0.e0_2.N(null, header.a, header.c, header.b, header.d, composerImpl, 0, 1)
            androidx.compose.foundation.layout.a.d(modifier.height(androidx.compose.ui.unit.Dp(smallGap)), composerImpl)
            // The footer row uses a dedicated modifier, while the header row above passes null
            // with default mask 1 so it uses its own default modifier.
            val footerModifier = n20.n_2.e0()
            val footer = footerInfo
            ac0.e0_2.N(footerModifier, footer.a, footer.c, footer.b, footer.d, composerImpl, 0, 0)
            androidx.compose.foundation.layout.a.d(modifier.height(androidx.compose.ui.unit.Dp(smallGap)), composerImpl)
            // The button is clipped to a 20 dp rounded shape before z1 is applied, so whatever z1
            // draws stays inside the rounded corners.
            val clipped = modifier.clip(androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(largeGap)))
            (composerImpl.consume(colorsLocal) as ov.o_2).b.javaClass
            val buttonModifier = d9.f_2.z1(clipped, true, textColor)
            d9.f_2.P(
                q20.i_2.I0(R.string.show_more_meal_plan_upsell_btn, composerImpl), buttonModifier, false, false,
                false, null, null, 0L, showMoreClick, composerImpl, 0, 252
            )
            // Closes the group opened by V(-483455358), and p then closes the remaining node and
            // replace groups in the order they were opened.
            composerImpl.endReplaceableGroup()
            c.l_2.p(composerImpl, true, false, false)
        }
        return Unit
    }
}
