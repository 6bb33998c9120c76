@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.dialog

import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.a.j as modifierMaterializerOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ComposeUiNode.Companion as ComposeUiNodeCompanion
import g5.LayoutOutlines
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.shape.RoundedCornerShape
import n20.ModifierExtensions
import theme.ThemeLocals
import app.theme.AppColors
import app.theme.NeutralPalette
import app.theme.PrimaryPalette
import app.theme.SemanticPalette
import androidx.compose.ui.graphics.RectangleShape
import app.theme2.AppTypography
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Applier
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import calridex.CallbackLambda
import app.serialization.IndexedLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight

/**
 * Composable body of an alert dialog: a rounded, padded card holding an optional title, optional
 * spacer, optional message and an optional row of up to two text buttons.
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
        // Skip only when no parameter changed (masked bits equal 2) and the composer allows
        // skipping; otherwise the whole card is re-emitted.
        if ((arg2 and 0xB) == 2 && (arg1 as ComposerImpl).skipping) {
            (arg1 as ComposerImpl).skipToGroupEnd()
            return
        }
        val emptyModifier = ModifierCompanion
        val filled = emptyModifier.testTag("alert_dialog_test_tag").fillMaxWidth(1.0f)
        val padding = 24f
        // The 24 padding is applied before the clip, so the rounded 28 corners sit inside a
        // transparent margin around the card.
        val clipped = (filled.padding(androidx.compose.ui.unit.Dp(padding))).clip(RoundedCornerShape(28f))
        val dark = isDarkTheme
        val backgroundColor: Long
        // Each theme branch opens its own replaceable group with a distinct key so switching
        // themes does not reuse the other branch's slots.
        if (dark) {
            val composer = arg1 as ComposerImpl
            composer.startReplaceableGroup(-1684877566)
            (composer.consume(ThemeLocals.colors) as AppColors).neutral.javaClass
            backgroundColor = NeutralPalette.surfaceDark
            composer.endReplaceableGroup()
        } else {
            val composer = arg1 as ComposerImpl
            composer.startReplaceableGroup(-1684875706)
            (composer.consume(ThemeLocals.colors) as AppColors).primary.javaClass
            backgroundColor = PrimaryPalette.surfaceLight
            composer.endReplaceableGroup()
        }
        // A non-indicating click handler on the card itself absorbs taps, so a tap inside the card
        // does not reach whatever handles taps outside it.
        val boxModifier = ModifierExtensions.clickable(
            clipped.background(backgroundColor, RectangleShape),
            false,
            IndexedLambda(25),
            15
        )
        val composer = arg1 as ComposerImpl

        // Outer box
        composer.startReplaceableGroup(733328855)
        val boxPolicy = e0.u_2.c(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        ComposeUiNode.Companion.javaClass
        val nodeFactory = ComposeUiNodeCompanion.Constructor
        val boxContent = modifierMaterializerOf(boxModifier)
        // Nodes can only be emitted into a UI-node applier; any other applier aborts composition
        // here.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A new node is created on first composition; on recomposition the existing node is reused
        // and only its properties are updated.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
        val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
        // The key hash is rewritten only when inserting or when it differs from the remembered
        // one, avoiding a redundant update each recomposition.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            xd0.u_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        xd0.u_2.z(composer, boxContent, composer, 0, 2058660585)

        // Column with title, message and buttons
        val columnModifier = emptyModifier.padding(androidx.compose.ui.unit.Dp(padding))
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = e0.c0_2.a(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnContent = modifierMaterializerOf(columnModifier)
        if (!hasApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            xd0.u_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        xd0.u_2.z(composer, columnContent, composer, 0, 2058660585)
        // Every optional element keeps its group even when absent, so toggling title, divider,
        // message or buttons leaves the slot layout of the following elements stable.
        composer.startReplaceableGroup(-320637496)
        val titleText = title
        if (titleText != null) {
            (composer.consume(ThemeLocals.colors) as AppColors).neutral.javaClass
            p20.d_2.n0(
                titleText, null, NeutralPalette.textPrimary, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(ThemeLocals.typography) as AppTypography).title, composer, 0, 0, 65530
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-320629507)
        // Despite its name, showDivider only inserts 16 of vertical space; no line is drawn.
        if (showDivider) {
            androidx.compose.foundation.layout.a.d(emptyModifier.height(androidx.compose.ui.unit.Dp(16f)), composer)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-320625387)
        val messageText = message
        if (messageText != null) {
            (composer.consume(ThemeLocals.colors) as AppColors).neutral.javaClass
            p20.d_2.n0(
                messageText, null, NeutralPalette.textPrimary, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(ThemeLocals.typography) as AppTypography).body, composer, 0, 0, 65530
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-320614090)
        // With showButtons true but both texts null, an empty full-width row is still emitted
        // below a 24 spacer.
        if (showButtons) {
            // Row of buttons
            val rowModifier = LayoutOutlines.spacerThenFillMaxWidth(emptyModifier, padding, composer, emptyModifier, 1.0f)
            val horizontalArrangement = Arrangement.Start
            composer.startReplaceableGroup(693286680)
            val rowPolicy = e0.s1_2.a(horizontalArrangement, Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowContent = modifierMaterializerOf(rowModifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                xd0.u_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            xd0.u_2.z(composer, rowContent, composer, 0, 2058660585)
            val rowScope = RowScopeInstance
            composer.startReplaceableGroup(-1291402871)
            val centerVertically = Alignment.CenterVertically
            val empty = Composer.Empty
            val negative = negativeText
            if (negative != null) {
                val negativeColor: Long
                if (dark) {
                    composer.startReplaceableGroup(-1585944894)
                    (composer.consume(ThemeLocals.colors) as AppColors).primary.javaClass
                    negativeColor = PrimaryPalette.actionDark
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1585942526)
                    (composer.consume(ThemeLocals.colors) as AppColors).primary.javaClass
                    negativeColor = PrimaryPalette.actionLight
                    composer.endReplaceableGroup()
                }
                val buttonStyle = (composer.consume(ThemeLocals.typography) as AppTypography).button
                // Buttons get a minimum height of 40 while their maximum height stays unbounded.
                val minHeight = emptyModifier.heightIn(min = androidx.compose.ui.unit.Dp(40f))
                composer.startReplaceableGroup(-1585934326)
                val onClick = onNegativeClick
                // The click wrapper is rebuilt only when the callback identity changes, so
                // unchanged callbacks keep the same remembered lambda across recompositions.
                val changed = composer.changed(onClick)
                var remembered = composer.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = CallbackLambda(6, onClick)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val clickHandler = remembered as Function0<Unit>
                composer.endReplaceableGroup()
                // Both buttons use weight 1 without fill, so when both are present they split the
                // row width equally.
                val weighted = with(rowScope) { ModifierExtensions.onClick(minHeight, clickHandler).wrapContentHeight(centerVertically).weight(1.0f, false) }
                val horizontalPadding = 12f
                p20.d_2.n0(
                    negative,
                    weighted.padding(start = androidx.compose.ui.unit.Dp(horizontalPadding), end = androidx.compose.ui.unit.Dp(horizontalPadding))
                        .testTag("NEGATIVE_BUTTON"),
                    negativeColor, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, buttonStyle, composer,
                    0, 0, 65016
                )
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1291363807)
            val positive = positiveText
            if (positive != null) {
                // The 8 gap is added only before the positive button, so a lone positive button
                // still starts with this spacer.
                androidx.compose.foundation.layout.a.d(emptyModifier.width(androidx.compose.ui.unit.Dp(8f)), composer)
                val positiveColor: Long
                // A destructive positive action overrides the theme color; otherwise it uses the
                // same action color as the negative button.
                if (isPositiveDestructive) {
                    composer.startReplaceableGroup(-1918401443)
                    (composer.consume(ThemeLocals.colors) as AppColors).semantic.javaClass
                    positiveColor = SemanticPalette.destructive
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1918285379)
                    if (dark) {
                        composer.startReplaceableGroup(-1585898366)
                        (composer.consume(ThemeLocals.colors) as AppColors).primary.javaClass
                        positiveColor = PrimaryPalette.actionDark
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1585895870)
                        (composer.consume(ThemeLocals.colors) as AppColors).primary.javaClass
                        positiveColor = PrimaryPalette.actionLight
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                }
                val buttonStyle = (composer.consume(ThemeLocals.typography) as AppTypography).button
                val minHeight = emptyModifier.heightIn(min = androidx.compose.ui.unit.Dp(40f))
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
                composer.endReplaceableGroup()
                val weighted = with(rowScope) { ModifierExtensions.onClick(minHeight, clickHandler).wrapContentHeight(centerVertically).weight(1.0f, false) }
                val horizontalPadding = 12f
                p20.d_2.n0(
                    positive,
                    weighted.padding(start = androidx.compose.ui.unit.Dp(horizontalPadding), end = androidx.compose.ui.unit.Dp(horizontalPadding))
                        .testTag("POSITIVE_BUTTON"),
                    positiveColor, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, buttonStyle, composer,
                    0, 0, 65016
                )
            }
            // Closes the row node together with its wrapping groups before the showButtons group
            // ends.
            xd0.u_2.A(composer, false, false, true, false)
            composer.endReplaceableGroup()
        }
        // These two calls close the column and then the outer box, matching the order they were
        // opened.
        xd0.u_2.A(composer, false, false, true, false)
        xd0.u_2.A(composer, false, false, true, false)
        composer.endReplaceableGroup()
    }
}
