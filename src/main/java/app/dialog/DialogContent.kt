/*
 * Renders a dialog backdrop as one layout node whose modifier carries test-tag semantics, a
 * background chosen from the dialog type and a click handler, and places the composable currently
 * held in the content state inside it. The node is emitted by hand through the Composer. Every
 * group, node and remembered slot must therefore be opened and read in the same order on each
 * composition. The caller keeps the MutableState, and a new lambda assigned to it is what gets
 * emitted on the next invocation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import e0.u_2.c as rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.a.j as modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.ui.content.ContentSlot

internal class DialogContent(
    private val dialogType: ContentSlot,
    private val dismissable: Boolean,
    private val onDismiss: () -> Unit,
    private val alignment: Alignment,
    content: MutableState<(Composer, Int) -> Unit>
) : (Composer, Int) -> Unit {
    /**
     * Exposed only as read-only State: this class reads the lambda once per invocation and never
     * writes it.
     */
    private val content: State<(Composer, Int) -> Unit> = content

    @OptIn(ExperimentalComposeUiApi::class, InternalComposeApi::class)
    override fun invoke(composer1: Composer, i: Int) {
        // When the changed flags masked with 0xb equal 2 and the composer allows skipping, the
        // whole body is skipped and the node emitted earlier stays as it was.
        if ((i and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            val tagged = Modifier
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                .testTag("DialogTestTag")
            // Only GradientBrush and BackgroundColor slots are handled, and any other ContentSlot
            // throws NoWhenBranchMatchedException during composition. The color value is converted
            // with toULong and given to the Color constructor.
            val modifier = when (dialogType) {
                is GradientBrush -> tagged.background(dialogType.brush, RectangleShape)
                is BackgroundColor -> tagged.background(androidx.compose.ui.graphics.Color(dialogType.color.toULong()))
                else -> throw NoWhenBranchMatchedException()
            }
            composer1.startReplaceableGroup(793300525)
            // The interaction source is created on the first composition, while the slot still
            // holds Composer.Empty, and the same instance is reused after that.
            val cachedSource = composer1.rememberedValue()
            val empty = Composer.Empty
            val interactionSource = (if (cachedSource === empty) {
                MutableInteractionSource().also { composer1.updateRememberedValue(it) }
            } else cachedSource) as MutableInteractionSource
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(793304275)
            // The click lambda is rebuilt on first composition or when dismissable or onDismiss
            // changed. Otherwise the cached one is reused. It calls onDismiss only when
            // dismissable is true, so a non-dismissable backdrop still takes clicks but ignores
            // them.
            val value = composer1.changed(dismissable) or composer1.changed(onDismiss)
            var rememberedValue: Any? = composer1.rememberedValue()
            if (value || rememberedValue === empty) {
                rememberedValue = { if (dismissable) onDismiss() }
                composer1.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedValue as () -> Unit
            composer1.endReplaceableGroup()
            // With indication null, a click shows no visual feedback.
            val clickableModifier = modifier.clickable(
                interactionSource,
                indication = null,
                onClick = onClick
            )
            // Box layout emitted inline
            composer1.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(alignment, false, composer1)
            composer1.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer1.compoundKeyHash
            val localMap = composer1.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materialized = modifierMaterializerOf(clickableModifier)
            if (composer1.applier !is Applier<*>) {
                invalidApplier()
            }
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and only the updates below are applied.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            Updater<ComposeUiNode>(composer1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The compound key hash is kept in a remembered slot and written to the node only on
            // insert or when it differs from the stored value.
            if (composer1.inserting || composer1.rememberedValue() != compositeKeyHash) {
                composer1.updateRememberedValue(compositeKeyHash)
                composer1.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materialized(SkippableUpdater<ComposeUiNode>(composer1), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The lambda is read at this point, so the child emitted between the node's start and
            // endNode is always the latest value of the state.
            content.value.invoke(composer1, 0)
            composer1.endReplaceableGroup()
            // endNode and the two endReplaceableGroup calls close, in reverse order, the node and
            // the two groups opened before the measure policy. Dropping or reordering any of them
            // unbalances the composer's group stack.
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
        }
    }
}
