/*
 * Draws a text-resource row for a lazy list, fixed at construction by textRes and kind. invoke
 * dispatches on kind: kinds 0 and 1 go to renderItem, and any other kind hands textRes straight to
 * CardTexts.CardText. renderItem wraps the text in a full-width box in the card colour, padded 28
 * dp at the sides. It sets the text in the secondary text colour and the sectionTitle style, with
 * 8 dp below it. Its when splits kind 0 from every other value, yet both branches build the same
 * box and text, so editing one branch leaves the other unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)


package app.ui.workout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import colors.AppColors
import colors.BackgroundColors
import colors.TextColors
import components.CardTexts
import kotlin.Unit
import androidx.compose.ui.graphics.RectangleShape
import theme.ThemeLocals
import typography.AppTypography
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * kind selects the drawing path and textRes the string shown; neither changes after construction.
 */
internal class WorkoutTextItem(
    val textRes: Int,
    val kind: Int
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Kind 0 takes renderItem's first branch and kind 1 its else branch. Kind 2 or any other
        // value, including a negative one, draws CardText without the surrounding box.
        when (kind) {
            0 -> {
                renderItem(
                    item = p1 as LazyItemScope,
                    composer = p2 as x0.n_2,
                    changed = (p3 as Number).toInt(),
                )
                return Unit
            }
            1 -> {
                renderItem(
                    item = p1 as LazyItemScope,
                    composer = p2 as x0.n_2,
                    changed = (p3 as Number).toInt(),
                )
                return Unit
            }
            else -> {
                val composer = p2 as x0.n_2
                val changed = (p3 as Number).toInt()
                // Same skip test as ProgressItem: changed 16 or 18 masks to 16 and skips while the
                // composer is skipping, while 17 or 80 mask to 17 and 80 and always draw.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CardTexts.CardText(textRes, composer, 0)
                }
                return Unit
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun renderItem(
            item: LazyItemScope,
            composer: x0.n_2,
            changed: Int
    ): Unit {
        // kind is widened to Long for the match. Since invoke only sends kinds 0 and 1 here, the
        // else branch serves kind 1.
        when (kind.toLong()) {
            0L -> {
                // The mask must give exactly 16 and the composer must report skipping; if either
                // test fails, the row is drawn.
                if ((changed and 0x51) == 16) {
                    val skipping = composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                var modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
                val colorsLocal = ThemeLocals.LocalColors
                val r = composer
                (r.consume(colorsLocal) as AppColors).backgrounds
                // Background comes before padding, so the card colour also fills the 28 dp side
                // margins while the content starts 28 dp in.
                modifier = modifier.background(BackgroundColors.card, RectangleShape).padding(horizontal = androidx.compose.ui.unit.Dp(28f))
                // The steps from here follow the Compose layout-node sequence. It checks the
                // applier and starts a reusable node, then creates or reuses that node. Finally it
                // writes the measure policy, the resolved composition locals and the key hash
                // through Updater.
                r.startReplaceableGroup(733328855)
                val measurePolicy = e0.u_2.c(androidx.compose.ui.Alignment.TopStart, false, r)
                r.startReplaceableGroup(-1323940314)
                val compositeKeyHash = r.compoundKeyHash
                val localMap = r.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                val skippable = androidx.compose.ui.layout.a.j(modifier)
                if (r.applier !is androidx.compose.runtime.Applier<*>) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                r.startReusableNode()
                // inserting is true the first time this slot is composed, so createNode builds a
                // new node; on later passes useNode reuses the existing one.
                if (r.inserting) {
                    r.createNode(constructor)
                } else {
                    r.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash goes through xd0.u_2.u on insert or when the remembered value no
                // longer equals compoundKeyHash; an unchanged hash skips that call.
                if (r.inserting || r.rememberedValue() != compositeKeyHash) {
                    xd0.u_2.u(compositeKeyHash, r, compositeKeyHash, setCompositeKeyHash)
                }
                xd0.u_2.z(r, skippable, r, 0, 2058660585)
                // textModifier starts from a fresh Modifier, so its 8 dp bottom padding applies to
                // the text alone and not to the surrounding box.
                val textModifier = androidx.compose.ui.Modifier.padding(bottom = androidx.compose.ui.unit.Dp(8f))
                val text = q20.i_2.I0(textRes, r)
                val style = (r.consume(ThemeLocals.LocalTypography) as AppTypography).sectionTitle
                (r.consume(colorsLocal) as AppColors).texts
                // Only text, textModifier, TextColors.secondary and style carry values here; the
                // other arguments pass zero, null or false.
                p20.d_2.n0(
                        text,
                        textModifier,
                        TextColors.secondary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        r,
                        48,
                        0,
                        65528,
                )
                xd0.u_2.A(r, false, true, false, false)
            }
            else -> {
                // Kind 1 lands here. This branch repeats kind 0's skip test, box and text, so both
                // kinds look alike until one branch is edited.
                if ((changed and 0x51) == 16) {
                    val skipping = composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                var modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
                val colorsLocal = ThemeLocals.LocalColors
                val r = composer
                (r.consume(colorsLocal) as AppColors).backgrounds
                modifier = modifier.background(BackgroundColors.card, RectangleShape).padding(horizontal = androidx.compose.ui.unit.Dp(28f))
                r.startReplaceableGroup(733328855)
                val measurePolicy = e0.u_2.c(androidx.compose.ui.Alignment.TopStart, false, r)
                r.startReplaceableGroup(-1323940314)
                val compositeKeyHash = r.compoundKeyHash
                val localMap = r.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                val skippable = androidx.compose.ui.layout.a.j(modifier)
                if (r.applier !is androidx.compose.runtime.Applier<*>) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(constructor)
                } else {
                    r.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (r.inserting || r.rememberedValue() != compositeKeyHash) {
                    xd0.u_2.u(compositeKeyHash, r, compositeKeyHash, setCompositeKeyHash)
                }
                xd0.u_2.z(r, skippable, r, 0, 2058660585)
                val textModifier = androidx.compose.ui.Modifier.padding(bottom = androidx.compose.ui.unit.Dp(8f))
                val text = q20.i_2.I0(textRes, r)
                val style = (r.consume(ThemeLocals.LocalTypography) as AppTypography).sectionTitle
                (r.consume(colorsLocal) as AppColors).texts
                p20.d_2.n0(
                        text,
                        textModifier,
                        TextColors.secondary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        r,
                        48,
                        0,
                        65528,
                )
                xd0.u_2.A(r, false, true, false, false)
            }
        }
        return
    }
}
