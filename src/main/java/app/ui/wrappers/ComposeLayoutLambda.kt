/*
 * Builds screen content as a composable lambda with two cases. Case 0 works directly against the
 * composer to lay out a full-size column holding a full-size box, in which dashboard content is
 * followed by an empty box with its own pointer handler. Each layout node is created on first
 * insertion or reused afterwards, then given its measure policy, composition locals and key hash.
 * Any other caseId reads three flags from a graph model and passes them to GraphsContent with the
 * list and callback. Both cases skip when the changed bits show nothing changed and the composer
 * is skipping.
 */
package app.ui.wrappers

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.layout.a
import composition.ComposeContext
import composition.ComposeContextImpl
import composition.NodeApplier
import composition.SkippableUpdate
import dashboard.DashboardContent
import dashboard.DashboardState
import functions.AnyFunction
import gestures.PointerInputs
import graphmodel.GraphScreenModel
import graphsui.GraphScreen
import groups.GroupHelpers
import io.sentry.x_2
import kotlin.jvm.internal.p_2
import modifiers.Alignments
import modifiers.ModifierChain
import nodes.UiNodeOps
import panels.PanelState
import stacking.Arrangements
import stacking.BoxLayouts
import stacking.ColumnPolicies
import updates.NodeUpdates

/**
 * payload, extra and callback are cast per case: DashboardState, PanelState and a one-argument
 * handler for case 0; GraphScreenModel, a List and a no-argument callback otherwise.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLayoutLambda(
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: AnyFunction,
    @JvmField val caseId: Int,
) : (ComposeContext, Int) -> Unit {

    fun render(composer: ComposeContext, changed: Int) {
        when (caseId) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3, and only a result of 2 may skip: changed
                // 2 gives 2, while 3 (bit 0 set) or 10 (bit 3 set) render in full.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposeContextImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val root = ModifierChain.root
                val filled = c_2.d(root, 1.0f)
                val key = Unit
                val columnModifier = PointerInputs.pointerInput(filled, key, ColumnPointerInput(2, null))
                val state = payload as DashboardState
                val panelState = extra as PanelState
                val onEvent = callback as (Any?) -> Unit
                val composerImpl = composer as ComposeContextImpl

                // Full-size column holding the content, with its own pointer handler
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val create = UiNodeOps.create
                val columnContent = a.j(columnModifier)
                // Checked once and reused for the box; if the composer's applier is not a
                // NodeApplier, rendering stops with an exception before any node is started.
                val validApplier = composerImpl.applier is NodeApplier
                if (!validApplier) {
                    p_2.F()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On first insertion a new node is built from the create factory; on recomposition
                // the node already at this position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                val setRule = UiNodeOps.setMeasureRule
                NodeUpdates.set(composerImpl, columnPolicy, setRule)
                val setLocals = UiNodeOps.setLocalValues
                NodeUpdates.set(composerImpl, columnLocals, setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                // The key hash is written on first insertion, and later only when the remembered
                // value differs from the current compound key hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    GroupHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                x_2.v(0, columnContent, SkippableUpdate(composerImpl), composerImpl, 2058660585)

                // Full-size box stacking the content under a pointer-handling overlay
                val boxModifier = c_2.d(root, 1.0f)
                // The box's groups are opened before the column's are closed, which makes the box
                // the column's child.
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxContent = a.j(boxModifier)
                if (!validApplier) {
                    p_2.F()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, boxPolicy, setRule)
                NodeUpdates.set(composerImpl, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    GroupHelpers.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                x_2.v(0, boxContent, SkippableUpdate(composerImpl), composerImpl, 2058660585)
                // Content is emitted before the empty box, and that order is what keeps the
                // content beneath the overlay.
                DashboardContent.Content(c_2.d(root, 1.0f), state, panelState, onEvent, composerImpl, 6, 0)
                BoxLayouts.emptyBox(
                    PointerInputs.pointerInput(c_2.d(root, 1.0f), key, OverlayPointerInput(2, null)),
                    composerImpl,
                    0
                )
                // These calls close, innermost first, the groups and nodes opened for the box and
                // then the column. Any start added above needs a matching end here, or the
                // composition's groups go out of balance.
                composerImpl.endGroup(false)
                composerImpl.endGroup(true)
                GroupHelpers.endGroups(composerImpl, false, false, false, true)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposeContextImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Graph list driven by the model's three display flags
                val model = payload as GraphScreenModel
                val primary = model.flags.primaryFlag()
                val flags = model.flags
                val secondary = flags.secondaryFlag()
                val tertiary = flags.tertiaryFlag()
                val navigationInfo = model.navigationInfo
                // The flags are passed as primary, tertiary, secondary, so GraphsContent's
                // parameter order differs from the order they are read above.
                GraphScreen.GraphsContent(
                    primary,
                    tertiary,
                    secondary,
                    extra as List<*>,
                    navigationInfo,
                    callback as () -> Unit,
                    composer,
                    36864
                )
            }
        }
    }

    /**
     * Both branches call render, which switches on caseId again to pick the layout.
     */
    override fun invoke(composer: ComposeContext, changed: Int) {
        when (caseId) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
