/*
 * Composes one row of the picker's lazy list. It looks up the item string, fades the row by its
 * distance from the selected index, and places it in a centred box at least spacing dp tall. The
 * box content comes from the caller's item builder, which also receives textColor. Change flags
 * for the item scope and the index decide whether the whole row can be skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.picker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.draw.alpha
import androidx.compose.runtime.Updater
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.node.ComposeUiNode.Companion as UiNodeSetters
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.SkippableUpdater

class PickerItemContent(
    private val items: List<String>,
    private val selectedIndex: Int,
    private val spacing: Float,
    private val itemBuilder: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    private val textColor: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Changed flags for the item scope (bits 0..3) and the index (bits 4..6)
        var dirty = if ((changed and 0xe) == 0) {
            (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if ((composer as ComposerImpl).changed(index)) 32 else 16
        }
        // The row is skipped only when neither input changed and the composer is skipping. An
        // unchanged scope gives 2 and an unchanged index gives 16; with bit 7 (128) set in the
        // incoming flags and bit 0 clear, the 0x2db mask yields exactly 146.
        if ((dirty and 0x2db) == 146 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // This throws for an index outside items; the lazy list gets its count from items.size
            // in PickerItemsContent.
            val itemValue = items[index]
            val dirtyItem = (dirty and 0x70) or (dirty and 0xe)
            val composer2 = composer as ComposerImpl
            composer2.startReplaceableGroup(-1886121344)
            // Alpha drops by 0.25 per step away from the selected index and is clamped to the
            // range 0.25 to 1.0. With selectedIndex 3, index 3 gives 1.0 and index 5 gives 0.5.
            // Index 7 gives 0.0, which is raised to 0.25.
            val ltItemAlpha = 0.25f
            // Items fade out with their distance from the selected index
            val itemAlpha = x0.t_2.animateFloatAsState(
                (1.0f - abs(selectedIndex - index) * ltItemAlpha)
                    .coerceAtLeast(ltItemAlpha).coerceAtMost(1.0f),
                null, "itemAlpha", null, composer2, 3072, 22
            )
            // Reading itemAlpha.value here means the row recomposes with each new animated alpha.
            val modifier = (ModifierCompanion.heightIn(min = androidx.compose.ui.unit.Dp(spacing))).alpha(
                (itemAlpha.value as Number).toFloat()
            )
            val center = Alignments.Center
            composer2.startReplaceableGroup(733328855)
            val measurePolicy = e0.u_2.c(center, false, composer2)
            composer2.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer2.compoundKeyHash
            val localMap = composer2.currentCompositionLocalMap
            val nodeFactory = UiNodeSetters.Constructor
            val content = androidx.compose.ui.layout.a.j(modifier)
            if (composer2.applier !is Applier) {
                androidx.compose.runtime.invalidApplier()
            }
            // Create or reuse the layout node, then apply the measure policy, locals and key hash
            composer2.startReusableNode()
            // On the row's first composition inserting is true, so a node is created; later passes
            // reuse the existing node.
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(measurePolicy, UiNodeSetters.SetMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(localMap, UiNodeSetters.SetResolvedCompositionLocals)
            val setKeyHash = UiNodeSetters.SetCompositeKeyHash
            // The key hash is written only for a new node or when it differs from the remembered
            // value.
            if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
                xd0.u_2.u(compositeKeyHash, composer2, compositeKeyHash, setKeyHash)
            }
            xd0.u_2.z(composer2, content, composer2, 0, 2058660585)
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            // The builder receives the box scope, the item string and textColor, followed by the
            // composer and the change flags.
            itemBuilder.invoke(boxScope, itemValue, textColor, composer2, ((dirtyItem shr 3) and 0x70) or 6)
            xd0.u_2.A(composer2, false, true, false, false)
            // Group starts and ends must stay balanced on every path, so a start call added or
            // removed above needs a matching change here.
            composer2.endReplaceableGroup()
        }
    }
}
