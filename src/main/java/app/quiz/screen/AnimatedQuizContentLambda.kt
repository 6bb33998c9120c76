/*
 * Composable lambda for animated content: for each ImageElement it emits one full-size layout node
 * aligned to the top start and, when the element is non-null, draws the image filling that node.
 * It drives the Composer directly, opening replaceable groups, creating or reusing the node, and
 * setting its measure policy, composition locals and key hash before its children are emitted.
 * Group starts and ends must stay balanced, so the closing calls at the end pair with the groups
 * opened above.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.quiz.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.model.element.ImageElement
import app.quiz.elements.ComposeUtils

@OptIn(InternalComposeApi::class)
object AnimatedQuizContentLambda : Function4<AnimatedContentScope, ImageElement?, Composer, Int, Unit> {
    /**
     * The changed argument is never read, so this body never skips and re-emits the node on every
     * call.
     */
    override fun invoke(scope: AnimatedContentScope, imageElement: ImageElement?, composer: Composer, changed: Int) {
        // scope receiver not used directly
        val modifier = Modifier.fillMaxSize(1f)
        // Full-size box node holding the image element
        composer.startReplaceableGroup(733328855)
        val measurePolicy = e0.u_2.c(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materialized = androidx.compose.ui.layout.a.j(modifier)
        // When the applier check fails, invalidApplier is called, and the throw after it keeps
        // this path from ever continuing.
        if (composer.applier !is Applier<*>) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first composition a new ComposeUiNode is created from the factory; on recomposition
        // the node already at this slot is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash update runs only when inserting or when the remembered value no longer
        // equals compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            xd0.u_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        xd0.u_2.z(composer, materialized, composer, 0, 2058660585)
        composer.startReplaceableGroup(1895392306)
        // A null element still leaves the node and this group in place, so the group structure is
        // the same whether or not an image is drawn.
        if (imageElement != null) {
            ComposeUtils.ImageElementContent(Modifier.fillMaxSize(1f), imageElement, composer, 70, 0)
        }
        // Closes the content groups and the box node
        xd0.u_2.A(composer, false, false, true, false)
        // Must stay after the closing call above; dropping or moving it leaves a started group
        // open and unbalances the composition.
        composer.endReplaceableGroup()
    }
}
