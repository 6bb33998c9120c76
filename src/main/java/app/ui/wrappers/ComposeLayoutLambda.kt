@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.wrappers

import androidx.compose.ui.layout.a
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.ComposerImpl as ComposeContextImpl
import androidx.compose.runtime.Applier
import composition.SkippableUpdate
import dashboard.DashboardContent
import dashboard.DashboardState
import functions.AnyFunction
import androidx.compose.ui.input.pointer.pointerInput
import graphmodel.GraphScreenModel
import graphsui.GraphScreen
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import panels.PanelState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize

@Suppress("UNCHECKED_CAST")
class ComposeLayoutLambda(
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: AnyFunction,
    @JvmField val caseId: Int,
) : (ComposeContext, Int) -> Unit {

    /**
     * Only caseId 0 builds the dashboard layout; every other caseId renders the graph list,
     * reading payload, extra and callback with different types per case.
     */
    fun render(composer: ComposeContext, changed: Int) {
        when (caseId) {
            0 -> {
                // Bits 0xb equal to 2 mean no parameter is known to have changed, so an unchanged
                // group can be skipped whole instead of recomposed.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposeContextImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val root = Modifier
                val filled = root.fillMaxSize(1.0f)
                val key = Unit
                // Unit as the key keeps the pointer handler from restarting on recomposition,
                // since the key never changes.
                val columnModifier = filled.pointerInput(key, ColumnPointerInput(2, null))
                val state = payload as DashboardState
                val panelState = extra as PanelState
                val onEvent = callback as (Any?) -> Unit
                val composerImpl = composer as ComposeContextImpl

                // Full-size column holding the content, with its own pointer handler
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = e0.c0_2.a(Arrangement.Top, Alignments.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val create = ComposeUiNode.Constructor
                val columnContent = a.j(columnModifier)
                // Node creation below needs an Applier; any other applier ends in a
                // NullPointerException before a node is started.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // While inserting a fresh node is created; otherwise the existing node at this
                // slot is reused and only its properties are updated.
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                val setRule = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setRule)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // one, which avoids a node update on every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    xd0.u_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                xd0.u_2.z(composerImpl, columnContent, composerImpl, 0, 2058660585)

                // Full-size box stacking the content under a pointer-handling overlay
                val boxModifier = root.fillMaxSize(1.0f)
                // The box reuses the applier check, node factory and setters from the column, so
                // it must stay inside the same composer and applier.
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = e0.u_2.c(Alignments.TopStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxContent = a.j(boxModifier)
                if (!validApplier) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setRule)
                Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    xd0.u_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                xd0.u_2.z(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // Content is emitted before the overlay, so the overlay sits on top in the box's
                // stacking order and receives pointer input first.
                DashboardContent.Content(root.fillMaxSize(1.0f), state, panelState, onEvent, composerImpl, 6, 0)
                e0.u_2.a(
                    root.fillMaxSize(1.0f).pointerInput(key, OverlayPointerInput(2, null)),
                    composerImpl,
                    0
                )
                // These closing calls must mirror the groups and nodes opened above in reverse
                // order: box, then column; an unbalanced count corrupts the slot table.
                composerImpl.endGroup(false)
                composerImpl.endGroup(true)
                xd0.u_2.A(composerImpl, false, false, false, true)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposeContextImpl
                    if (composerImpl.skipping) {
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
                // Flags are passed in the order primary, tertiary, secondary, which differs from
                // the order they are read.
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
     * Both branches delegate to render, which does its own dispatch on caseId.
     */
    override fun invoke(composer: ComposeContext, changed: Int) {
        when (caseId) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
