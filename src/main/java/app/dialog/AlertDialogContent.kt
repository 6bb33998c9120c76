/*
 * Draws the body of an alert dialog as a function object that a composer can invoke. The body is a
 * full-width rounded card whose colour follows isDarkTheme. The card holds a column with an
 * optional title, an optional gap, an optional message and an optional row of up to two text
 * buttons. The box, the column and the row are each emitted by hand through the composer in the
 * same sequence: open a group, build the measure policy, create or reuse the node, set the policy,
 * composition locals and key hash, then materialize the modifier. Groups must be closed in exact
 * reverse order of opening, so each optional element sits in its own keyed group.
 */
package app.dialog

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.LayoutHelpers
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.layout.LayoutKt
import e0.Arrangement
import e0.BoxKt
import e0.ColumnKt
import e0.RowKt
import e0.RowScopeInstance
import e2.ComposeUiNode
import e2.ComposeUiNodeCompanion
import g5.LayoutOutlines
import io.sentry.MergedComposeHelpers
import modifier.Alignment
import modifier.ModifierCompanion
import kotlin.jvm.internal.SharedComposables
import l0.RoundedCornerShapeKt
import n20.ModifierExtensions
import theme.ThemeLocals
import app.theme.AppColors
import app.theme.NeutralPalette
import app.theme.PrimaryPalette
import app.theme.SemanticPalette
import p1.RectangleShapeKt
import app.billing.ui.TextKt
import app.theme2.AppTypography
import rd0.FlowUtils
import x0.Applier
import x0.ComposeHelpers
import x0.Composer
import x0.ComposerImpl
import x0.SkippableUpdater
import xd0.ComposerOutlines
import calridex.CallbackLambda
import app.serialization.IndexedLambda

/**
 * A null title, message or button text leaves that element out. showButtons gates the whole button
 * row even when button texts are set. Click callbacks may be null and are still wrapped and
 * remembered like non-null ones.
 */
class AlertDialogContent(
    val isDarkTheme: Boolean,
    val title: String?,
    val showDivider: Boolean,
    val message: String?,
    val showButtons: Boolean,
    val negativeText: String?,
    val positiveText: String?,
    val onNegativeClick: Function0<Unit>?,
    val isPositiveDestructive: Boolean,
    val onPositiveClick: Function0<Unit>?
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(arg1: Composer, arg2: Int) {
        // When the masked change flags equal 2 and the composer reports that it is skipping,
        // nothing this body depends on has changed, so the group emitted earlier is kept and no
        // work is done.
        if ((arg2 and 0xB) == 2 && (arg1 as ComposerImpl).skipping) {
            (arg1 as ComposerImpl).skipToGroupEnd()
            return
        }
        val emptyModifier = ModifierCompanion.instance
        // Width fills the parent at fraction 1.0 before padding is applied, so the visible card is
        // 24 narrower on each side. For example, a 400-wide parent yields a 352-wide card.
        val filled = SizeKt.fillMaxWidth(ComposeHelpers.testTag(emptyModifier, "alert_dialog_test_tag"), 1.0f)
        val padding = 24f
        // Padding comes before clip, so the 28-radius rounded corners are cut on the inset area
        // rather than on the full-width box.
        val clipped = ClipKt.clip(LayoutHelpers.padding(filled, padding), RoundedCornerShapeKt.RoundedCornerShape(28f))
        val dark = isDarkTheme
        val backgroundColor: Long
        // Each theme branch runs in its own replaceable group with a distinct key, so switching
        // isDarkTheme swaps the group instead of misaligning the slots that follow.
        if (dark) {
            val composer = arg1 as ComposerImpl
            composer.startReplaceableGroup(-1684877566)
            (composer.consume(ThemeLocals.colors) as AppColors).neutral.javaClass
            backgroundColor = NeutralPalette.surfaceDark
            composer.end(false)
        } else {
            val composer = arg1 as ComposerImpl
            composer.startReplaceableGroup(-1684875706)
            (composer.consume(ThemeLocals.colors) as AppColors).primary.javaClass
            backgroundColor = PrimaryPalette.surfaceLight
            composer.end(false)
        }
        // Background is applied after the clip, so the fill keeps the rounded corners even though
        // its own shape is rectangular. The click handler is layered over the whole card.
        val boxModifier = ModifierExtensions.clickable(
            BackgroundKt.background(clipped, backgroundColor, RectangleShapeKt.RectangleShape),
            false,
            IndexedLambda(25),
            15
        )
        val composer = arg1 as ComposerImpl

        // Outer box
        composer.startReplaceableGroup(733328855)
        // Children of the box are placed at the top start corner.
        val boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        ComposeUiNode.companionObject.javaClass
        val nodeFactory = ComposeUiNodeCompanion.Constructor
        val boxContent = LayoutKt.modifierMaterializerOf(boxModifier)
        // Nodes can only be emitted when the composer's applier is an Applier. The result of this
        // check is computed once and reused for the column and the row.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            SharedComposables.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A new node is created only while the composer is inserting, which happens on first
        // composition. On recomposition the existing node is reused and only its properties are
        // refreshed.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
        // Pushes the measure policy and then the composition locals into the node through the
        // companion's setters.
        FlowUtils.set(composer, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
        FlowUtils.set(composer, boxLocals, setLocals)
        val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
        // The key hash is written on insert, or when the remembered value differs from the current
        // compound key hash. Otherwise the write is skipped.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        // Children emitted after this call belong to the box until its groups are closed at the
        // end of invoke.
        MergedComposeHelpers.materialize(0, boxContent, SkippableUpdater(composer), composer, 2058660585)

        // Column with title, message and buttons
        val columnModifier = LayoutHelpers.padding(emptyModifier, padding)
        composer.startReplaceableGroup(-483455358)
        // Children stack from the top and align to the start edge. The column's own 24 padding
        // sits inside the card, on top of the 24 outer margin.
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnContent = LayoutKt.modifierMaterializerOf(columnModifier)
        if (!hasApplier) {
            SharedComposables.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        FlowUtils.set(composer, columnPolicy, setMeasurePolicy)
        FlowUtils.set(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        MergedComposeHelpers.materialize(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
        // The title, gap, message and button row each get a group with a fixed key. This keeps the
        // structure stable when one of them is turned on or off, because the slots of the others
        // do not shift.
        composer.startReplaceableGroup(-320637496)
        val titleText = title
        // A null title emits nothing, but the group around it still opens and closes.
        if (titleText != null) {
            (composer.consume(ThemeLocals.colors) as AppColors).neutral.javaClass
            TextKt.Text(
                titleText, null, NeutralPalette.textPrimary, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(ThemeLocals.typography) as AppTypography).title, composer, 0, 0, 65530
            )
        }
        composer.end(false)
        composer.startReplaceableGroup(-320629507)
        // showDivider adds only a blank gap 16 high; no line is drawn.
        if (showDivider) {
            LayoutHelpers.spacer(SizeKt.height(emptyModifier, 16f), composer)
        }
        composer.end(false)
        composer.startReplaceableGroup(-320625387)
        val messageText = message
        // The message uses the same colour as the title but the body text style.
        if (messageText != null) {
            (composer.consume(ThemeLocals.colors) as AppColors).neutral.javaClass
            TextKt.Text(
                messageText, null, NeutralPalette.textPrimary, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(ThemeLocals.typography) as AppTypography).body, composer, 0, 0, 65530
            )
        }
        composer.end(false)
        composer.startReplaceableGroup(-320614090)
        // The whole row is left out when showButtons is false, even if negativeText or
        // positiveText is set.
        if (showButtons) {
            // Row of buttons
            val rowModifier = LayoutOutlines.spacerThenFillMaxWidth(emptyModifier, padding, composer, emptyModifier, 1.0f)
            // With Start arrangement and weighted children, the buttons take the width in order
            // from the start edge.
            val horizontalArrangement = Arrangement.Start
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowContent = LayoutKt.modifierMaterializerOf(rowModifier)
            if (!hasApplier) {
                SharedComposables.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            FlowUtils.set(composer, rowPolicy, setMeasurePolicy)
            FlowUtils.set(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposerOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            MergedComposeHelpers.materialize(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
            val rowScope = RowScopeInstance.instance
            composer.startReplaceableGroup(-1291402871)
            val centerVertically = Alignment.CenterVertically
            val empty = Composer.Empty
            val negative = negativeText
            // The negative button appears only when its text is non-null. Its colour follows the
            // theme, not isPositiveDestructive.
            if (negative != null) {
                val negativeColor: Long
                if (dark) {
                    composer.startReplaceableGroup(-1585944894)
                    (composer.consume(ThemeLocals.colors) as AppColors).primary.javaClass
                    negativeColor = PrimaryPalette.actionDark
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(-1585942526)
                    (composer.consume(ThemeLocals.colors) as AppColors).primary.javaClass
                    negativeColor = PrimaryPalette.actionLight
                    composer.end(false)
                }
                val buttonStyle = (composer.consume(ThemeLocals.typography) as AppTypography).button
                // Gives the button a minimum height of 40, so a single line of text still has a
                // tall touch target.
                val minHeight = SizeKt.heightIn(emptyModifier, 40f, 0.0f, 2)
                composer.startReplaceableGroup(-1585934326)
                val onClick = onNegativeClick
                // The click wrapper is rebuilt only when onNegativeClick changes, or when the slot
                // still holds Composer.Empty on first composition. Otherwise the remembered
                // instance is reused across recompositions.
                val changed = composer.changed(onClick)
                var remembered = composer.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = CallbackLambda(6, onClick)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val clickHandler = remembered as Function0<Unit>
                composer.end(false)
                // Weight 1 with fill false gives each button at most an equal share of the row
                // width. For example, with both buttons in a 300-wide row, 8 goes to the spacer
                // and each button may be up to 146 wide. A lone button may take up to the full
                // 300.
                val weighted = rowScope.weight(
                    SizeKt.wrapContentHeight(ModifierExtensions.onClick(minHeight, clickHandler), centerVertically, 2),
                    1.0f,
                    false
                )
                // The padding is 12 on the left and right; the top and bottom stay 0.
                val horizontalPadding = 12f
                // The NEGATIVE_BUTTON tag sits on the outermost modifier, so tests find the
                // padded, weighted text element.
                TextKt.Text(
                    negative,
                    ComposeHelpers.testTag(
                        LayoutHelpers.paddingEach(weighted, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10),
                        "NEGATIVE_BUTTON"
                    ),
                    negativeColor, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, buttonStyle, composer,
                    0, 0, 65016
                )
            }
            composer.end(false)
            composer.startReplaceableGroup(-1291363807)
            val positive = positiveText
            if (positive != null) {
                // The 8-wide spacer is emitted only together with the positive button. A lone
                // positive button therefore still starts after an 8 gap, while a lone negative
                // button has no gap.
                LayoutHelpers.spacer(SizeKt.width(emptyModifier, 8f), composer)
                val positiveColor: Long
                // The destructive colour takes precedence over the theme. Otherwise the theme
                // choice is made inside an extra group nested within the else group, and both must
                // be closed.
                if (isPositiveDestructive) {
                    composer.startReplaceableGroup(-1918401443)
                    (composer.consume(ThemeLocals.colors) as AppColors).semantic.javaClass
                    positiveColor = SemanticPalette.destructive
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(-1918285379)
                    if (dark) {
                        composer.startReplaceableGroup(-1585898366)
                        (composer.consume(ThemeLocals.colors) as AppColors).primary.javaClass
                        positiveColor = PrimaryPalette.actionDark
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(-1585895870)
                        (composer.consume(ThemeLocals.colors) as AppColors).primary.javaClass
                        positiveColor = PrimaryPalette.actionLight
                        composer.end(false)
                    }
                    composer.end(false)
                }
                val buttonStyle = (composer.consume(ThemeLocals.typography) as AppTypography).button
                val minHeight = SizeKt.heightIn(emptyModifier, 40f, 0.0f, 2)
                // The same remember logic as for the negative button applies, keyed on
                // onPositiveClick.
                composer.startReplaceableGroup(-1585886582)
                val onClick = onPositiveClick
                val changed = composer.changed(onClick)
                var remembered = composer.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = CallbackLambda(7, onClick)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val clickHandler = remembered as Function0<Unit>
                composer.end(false)
                val weighted = rowScope.weight(
                    SizeKt.wrapContentHeight(ModifierExtensions.onClick(minHeight, clickHandler), centerVertically, 2),
                    1.0f,
                    false
                )
                val horizontalPadding = 12f
                TextKt.Text(
                    positive,
                    ComposeHelpers.testTag(
                        LayoutHelpers.paddingEach(weighted, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10),
                        "POSITIVE_BUTTON"
                    ),
                    positiveColor, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, buttonStyle, composer,
                    0, 0, 65016
                )
            }
            // Closes the groups opened for the row. The next line closes the showButtons group, so
            // the two calls must stay in this order.
            ComposerOutlines.endGroups(composer, false, false, true, false)
            composer.end(false)
        }
        // Closes the column's groups and then the box's groups, in reverse order of opening.
        ComposerOutlines.endGroups(composer, false, false, true, false)
        ComposerOutlines.endGroups(composer, false, false, true, false)
        // Closes the outermost replaceable group opened before the box.
        composer.end(false)
    }
}
