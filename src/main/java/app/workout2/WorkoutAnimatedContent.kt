/*
 * Builds the layout nodes for the content of an animated-visibility slot straight through the
 * composer. invoke unpacks the untyped arguments and hands them to renderContent, which branches
 * on kind. Each branch opens groups, creates or reuses a layout node, sets its measure policy,
 * composition locals and key hash, composes the children, then closes the groups. Kind 0 nests a
 * row node inside the column for each RowItem. Any other kind puts every FlowItem into a single
 * flow row.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.workout2

import app.compose.animation.AnimatedVisibilityContentFn
import app.model.FlowItem
import app.billing.ui.ScreenComposables
import app.util.BooleanHashing
import app.workout.renderRowMarker
import e0.c0_2
import androidx.compose.foundation.layout.Arrangement
import e0.p0_2
import e0.s1_2
import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import kotlin.jvm.internal.Intrinsics
import androidx.compose.runtime.Updater
import x0.n_2
import androidx.compose.runtime.ComposerImpl as r_2
import app.ui.anim.l0_2

/**
 * Content of an AnimatedVisibility slot.
 *
 * Kind 0 lays out a column of rows, each row repeating a marker [RowItem.count] times;
 * any other kind lays out the items in a flow row.
 */
internal class WorkoutAnimatedContent(
    private val kind: Int,
    private val items: List<Any?>,
) : AnimatedVisibilityContentFn {
    /**
     * The casts throw ClassCastException if the composer is not an n_2 or the third argument is
     * not a Number.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        renderContent(
            scope = p1 as l0_2,
            composer = p2 as n_2,
            `$changed` = (p3 as Number).toInt(),
        )
    }

    fun renderContent(
        scope: l0_2,
        composer: n_2,
        `$changed`: Int,
    ) {
        val `$dirty` = 0
        val modifier = androidx.compose.ui.Modifier
        // Node creation and reuse need the concrete ComposerImpl, so a composer of any other type
        // fails this cast.
        val `$composer` = composer as r_2
        // Only kind 0 builds the column; every other value, negative ones included, builds the
        // flow row.
        when (kind) {
            0 -> {
                // The column fills the full width and has 10dp of padding, and its rows are spaced
                // 2dp apart.
                val columnModifier =
                    modifier.fillMaxWidth(1.0f).padding(androidx.compose.ui.unit.Dp(10f))
                val arrangement = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(2f))
                // Compose requires groups to nest. Every start from here on must be matched by the
                // end calls after the loop, and moving one without its partner corrupts the
                // composition.
                `$composer`.startReplaceableGroup(-483455358)
                val measurePolicy =
                    c0_2.a(
                        arrangement,
                        androidx.compose.ui.Alignment.Start,
                        `$composer`,
                    )
                `$composer`.startReplaceableGroup(-1323940314)
                // The hash and the locals are read before the node is created so they can be
                // written into it just after.
                val value = `$composer`.compoundKeyHash
                val value2 = `$composer`.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a.j(columnModifier)
                // Computed once and reused for every row in the loop, since the composer does not
                // change during this call.
                val hasApplier = `$composer`.applier is androidx.compose.runtime.Applier<*>
                if (!hasApplier) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                // On first composition inserting is true and a new node is built; on recomposition
                // the node already in place is reused.
                `$composer`.startReusableNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(constructor)
                } else {
                    `$composer`.useNode()
                }
                Updater<androidx.compose.ui.node.ComposeUiNode>(`$composer`).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                Updater<androidx.compose.ui.node.ComposeUiNode>(`$composer`).set(value2, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val function2 = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, which skips redundant updates.
                if (`$composer`.inserting || !Intrinsics.areEqual(`$composer`.rememberedValue(), value)) {
                    BooleanHashing.updateCompositeKeyHash(value, `$composer`, value, function2)
                }
                BooleanHashing.materializeContent(`$composer`, materializer, `$composer`, `$dirty`, 2058660585)
                `$composer`.startReplaceableGroup(642443823)
                for (i in items) {
                    // Every element must be a RowItem; any other element, null included, throws
                    // ClassCastException.
                    val item = i as RowItem
                    // Each row is spaced 2dp and aligned to the top, and it gets a plain Modifier
                    // with no width or padding.
                    val rowArrangement = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(2f))
                    `$composer`.startReplaceableGroup(693286680)
                    val rowMeasurePolicy = s1_2.a(
                        rowArrangement,
                        androidx.compose.ui.Alignment.Top,
                        `$composer`,
                    )
                    `$composer`.startReplaceableGroup(-1323940314)
                    val value3 = `$composer`.compoundKeyHash
                    val value4 = `$composer`.currentCompositionLocalMap
                    val constructor2 = androidx.compose.ui.node.ComposeUiNode.Constructor
                    val rowMaterializer = androidx.compose.ui.layout.a.j(modifier)
                    if (!hasApplier) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    `$composer`.startReusableNode()
                    if (`$composer`.inserting) {
                        `$composer`.createNode(constructor2)
                    } else {
                        `$composer`.useNode()
                    }
                    Updater<androidx.compose.ui.node.ComposeUiNode>(`$composer`).set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    Updater<androidx.compose.ui.node.ComposeUiNode>(`$composer`).set(value4, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val function3 = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (`$composer`.inserting || !Intrinsics.areEqual(`$composer`.rememberedValue(), value3)) {
                        BooleanHashing.updateCompositeKeyHash(value3, `$composer`, value3, function3)
                    }
                    BooleanHashing.materializeContent(`$composer`, rowMaterializer, `$composer`, `$dirty`, 2058660585)
                    `$composer`.startReplaceableGroup(-1836033298)
                    // Draws count markers per row: a count of 3 gives three markers, and 0 or a
                    // negative count gives an empty row.
                    for (index in 0 until item.count) {
                        renderRowMarker(12, 6, item.kind, `$composer`)
                    }
                    // Closes the row before the next RowItem opens its own row.
                    BooleanHashing.endLayout(`$composer`, false, false, true, false)
                    `$composer`.endReplaceableGroup()
                }
                // Closes the column after all rows have been added.
                BooleanHashing.endLayout(`$composer`, false, false, true, false)
                `$composer`.endReplaceableGroup()
            }

            else -> {
                // Items in the flow row are spaced 4dp apart on both axes.
                val arrangement = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(4f))
                val arrangement2 = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(4f))
                `$composer`.startReplaceableGroup(1098475987)
                val horizontal = p0_2.c(
                    arrangement,
                    arrangement2,
                    Int.MAX_VALUE,
                    `$composer`,
                )
                `$composer`.startReplaceableGroup(-1323940314)
                val value = `$composer`.compoundKeyHash
                val value2 = `$composer`.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a.j(modifier)
                // This branch checks the applier inline rather than through a cached flag, because
                // it creates only one node.
                if (`$composer`.applier !is androidx.compose.runtime.Applier<*>) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                `$composer`.startReusableNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(constructor)
                } else {
                    `$composer`.useNode()
                }
                Updater<androidx.compose.ui.node.ComposeUiNode>(`$composer`).set(horizontal, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                Updater<androidx.compose.ui.node.ComposeUiNode>(`$composer`).set(value2, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val function2 = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (`$composer`.inserting || !Intrinsics.areEqual(`$composer`.rememberedValue(), value)) {
                    BooleanHashing.updateCompositeKeyHash(
                        value,
                        `$composer`,
                        value,
                        function2,
                    )
                }
                BooleanHashing.materializeContent(`$composer`, materializer, `$composer`, `$dirty`, 2058660585)
                val rowScope = FlowRowScopeInstance
                `$composer`.startReplaceableGroup(2054065441)
                // Every element must be a FlowItem, or the cast throws. All items share this one
                // flow row.
                for (element in items) {
                    ScreenComposables.renderFlowItem(
                        element as FlowItem,
                        `$composer`,
                        8,
                    )
                }
                BooleanHashing.endLayout(`$composer`, false, false, true, false)
                `$composer`.endReplaceableGroup()
            }
        }
    }
}
