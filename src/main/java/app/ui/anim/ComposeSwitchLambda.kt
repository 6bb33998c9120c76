@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.anim

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.text.cursor
import app.ui5.l5_2
import app.ui5.n5_2
import app.ui5.o5_2
import app.ui5.t2_2
import app.chart.d5_2
import app.chart.f5_2
import app.chart.h5_2
import app.chart.i5_2
import androidx.compose.runtime.State as n3_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.animation.core.TweenSpec as z1_2
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.animation.AnimatedContentTransitionScopeImpl as ContentRootScope
import androidx.compose.animation.AnimatedContentScopeImpl as ContentScope

class ComposeSwitchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(other: Any?, other2: Any?, other3: Any?): Any? {
        val empty = androidx.compose.runtime.Composer.Empty
        val emptyModifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
        when (caseIndex) {
            0 -> {
                val scope = other as AnimatedVisibilityScope
                val composer = other2 as androidx.compose.runtime.Composer
                val changed = (other3 as Number).toInt()
                // Both masks are plain bit math: changed = 16 with g(scope) false gives dirty =
                // 18, and 18 and 0x5b = 18, so this call may skip. Any of the other masked bits
                // being set blocks the skip.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as androidx.compose.runtime.ComposerImpl).changed(scope)) 4 else 2) else changed
                // Skip when nothing changed and the composer allows skipping.
                if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    // Content is only emitted on the non-skipped path, so targetSizeMap is not
                    // refreshed on a skipped call.
                    val rootScope = first as ContentRootScope<Any?>
                    x0.t_2.h(scope, i.f_2(third as androidx.compose.runtime.snapshots.SnapshotStateList<*>, second, rootScope, 1), composer)
                    // The entry is keyed by second and overwritten on every non-skipped run, so it
                    // always holds the latest targetSize for that key.
                    rootScope.targetSizeMap[second] = (scope as AnimatedVisibilityScopeImpl).targetSize
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.startReplaceableGroup(-492369756)
                    var contentScope = composerImpl.rememberedValue()
                    // A ContentScope is created only when the slot returns the empty marker. Later
                    // runs reuse the stored instance, so fourth sees the same scope each time.
                    if (contentScope === empty) {
                        contentScope = ContentScope(scope)
                        composerImpl.updateRememberedValue(contentScope)
                    }
                    composerImpl.endReplaceableGroup()
                    (fourth as (Any?, Any?, Any?, Any?) -> Any?).invoke(contentScope as ContentScope, second, composerImpl, 0)
                }
                return Unit
            }
            1 -> {
                val density = other as androidx.compose.runtime.saveable.SaveableStateHolder
                val composer = other2 as androidx.compose.runtime.Composer
                (other3 as Number).toInt()
                val stateHolder = fourth as n3_2<*>
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                composerImpl.startReplaceableGroup(-492369756)
                var itemProviderValue = composerImpl.rememberedValue()
                // The item provider is built once from density and stateHolder. A later change to
                // either is not picked up, because this slot is never rebuilt.
                if (itemProviderValue === empty) {
                    itemProviderValue = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory(density, { (stateHolder.value as () -> androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider).invoke() })
                    composerImpl.updateRememberedValue(itemProviderValue)
                }
                composerImpl.endReplaceableGroup()
                val itemProvider = itemProviderValue as androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
                composerImpl.startReplaceableGroup(-492369756)
                var subcomposeStateValue = composerImpl.rememberedValue()
                // The subcompose state wraps the same itemProvider instance, so both must come
                // from the same run.
                if (subcomposeStateValue === empty) {
                    subcomposeStateValue = androidx.compose.ui.layout.SubcomposeLayoutState(androidx.compose.foundation.lazy.layout.LazyLayoutItemReusePolicy(itemProvider))
                    composerImpl.updateRememberedValue(subcomposeStateValue)
                }
                composerImpl.endReplaceableGroup()
                val subcomposeState = subcomposeStateValue as androidx.compose.ui.layout.SubcomposeLayoutState
                val prefetchState = first as androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState?
                composerImpl.startReplaceableGroup(-1523807258)
                // With a null prefetchState the group still opens and closes, but nothing is
                // registered inside it.
                if (prefetchState != null) {
                    q60.r_2.d(prefetchState, itemProvider, subcomposeState, composerImpl, 576)
                }
                composerImpl.endReplaceableGroup()
                val modifier = second as androidx.compose.ui.Modifier
                val measure = third as Function2<*, *, *>
                composerImpl.startReplaceableGroup(511388516)
                val measureChanged = composerImpl.changed(itemProvider) or composerImpl.changed(measure)
                var measurePolicy = composerImpl.rememberedValue()
                // The measure policy is rebuilt when either check on itemProvider or measure
                // reports true. Otherwise the stored policy is reused even if third is a different
                // object.
                if (measureChanged || measurePolicy === empty) {
                    measurePolicy = b0.q0_2(4, itemProvider, measure)
                    composerImpl.updateRememberedValue(measurePolicy)
                }
                composerImpl.endReplaceableGroup()
                androidx.compose.ui.layout.a.SubcomposeLayout(subcomposeState, modifier, measurePolicy as Function2<*, *, *>, composerImpl, 8, 0)
                return Unit
            }
            2 -> {
                val modifier = other as androidx.compose.ui.Modifier
                other2 as androidx.compose.runtime.Composer
                (other3 as Number).toInt()
                // The cursor's composed factory: foundation's cursor() draws and blinks it only while
                // the field has focus, the selection is collapsed and the brush is not Unspecified.
                return modifier.cursor(second as LegacyTextFieldState, third as androidx.compose.ui.text.input.TextFieldValue, fourth as androidx.compose.ui.text.input.OffsetMapping, first as androidx.compose.ui.graphics.Brush, true)
            }
            3 -> {
                // Cases 3 and 4 share the typed invoke below. Case 4 runs its else branch.
                invoke(other as Function2<*, *, *>, other2 as androidx.compose.runtime.Composer, (other3 as Number).toInt())
                return Unit
            }
            4 -> {
                invoke(other as Function2<*, *, *>, other2 as androidx.compose.runtime.Composer, (other3 as Number).toInt())
                return Unit
            }
            else -> {
                val padding = other as androidx.compose.foundation.layout.PaddingValues
                val composer = other2 as androidx.compose.runtime.Composer
                val changed = (other3 as Number).toInt()
                // The same dirty-bit rule applies as in case 0, with padding as the checked
                // argument.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as androidx.compose.runtime.ComposerImpl).changed(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = emptyModifier.padding(padding)
                    val firstText = first as String
                    val secondText = second as String
                    val items = third as Array<Any?>
                    val selectedIndex = fourth as MutableIntState
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.startReplaceableGroup(733328855)
                    val measurePolicy = e0.u_2.c(androidx.compose.ui.Alignment.TopStart, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    val materializer = androidx.compose.ui.layout.a.j(modifier)
                    // The node is only built when composerImpl.applier is an Applier. Otherwise this path
                    // throws NullPointerException.
                    if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // keyHash is written again only when O is set or the stored value differs from
                    // keyHash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        xd0.u_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    xd0.u_2.z(composerImpl, materializer, composerImpl, 0, 2058660585)
                    // selectedIndex.intValue must be within items' bounds, or indexing throws
                    // ArrayIndexOutOfBoundsException.
                    t20.l_2.j0(firstText, secondText, composerImpl, items[(selectedIndex as MutableIntState).intValue])
                    xd0.u_2.A(composerImpl, false, true, false, false)
                }
                return Unit
            }
        }
    }

    fun invoke(function: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val alignment = androidx.compose.ui.Alignment.TopStart
        val empty = androidx.compose.runtime.Composer.Empty
        val emptyModifier = androidx.compose.ui.Modifier
        var dirty = changed
        when (caseIndex) {
            3 -> {
                // The 4/2 bits are added only when the caller left the low bits unset. If changed
                // already has them, the check on function is not made.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.ComposerImpl).changedInstance(function)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                unnamed.c_2.w(first)
                unnamed.c_2.w(second)
                // The value of selected is always true here, so duration is 150 and alpha and
                // scale start at 0.0 and 0.8.
                val selected = null == null
                val duration = if (selected) 150 else 75
                // The delay is 75 unless the list holds exactly one non-null element, in which
                // case it is 0.
                val delay = if (selected && (third as List<*>).filterNotNull().size != 1) 75 else 0
                val fadeEasing = androidx.compose.animation.core.FastOutLinearInEasing
                val fadeSpec = z1_2(duration, delay, fadeEasing)
                unnamed.c_2.w(first)
                val colors = fourth as t2_2
                val finishAction = p0.v_2(4, null, colors)
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                var alphaValue = composerImpl.run { startReplaceableGroup(1016418159); startReplaceableGroup(-492369756); rememberedValue() }
                if (alphaValue === empty) {
                    // The start values are read only when the slot is empty. Later changes to
                    // selected do not reset the animatable, and only the effect below drives it.
                    alphaValue = androidx.compose.animation.core.Animatable(if (!selected) 1.0f else 0.0f)
                    composerImpl.updateRememberedValue(alphaValue)
                }
                composerImpl.endReplaceableGroup()
                val alphaAnim = alphaValue as androidx.compose.animation.core.Animatable<*, *>
                x0.t_2.o(selected, n5_2(alphaAnim, selected, fadeSpec, finishAction, null), composerImpl)
                val alphaState = alphaAnim.asState()
                composerImpl.endReplaceableGroup()
                val scaleEasing = androidx.compose.animation.core.FastOutSlowInEasing
                val scaleSpec = z1_2(duration, delay, scaleEasing)
                composerImpl.startReplaceableGroup(2003504988)
                composerImpl.startReplaceableGroup(-492369756)
                var scaleValue = composerImpl.rememberedValue()
                if (scaleValue === empty) {
                    scaleValue = androidx.compose.animation.core.Animatable(if (!selected) 1.0f else 0.8f)
                    composerImpl.updateRememberedValue(scaleValue)
                }
                composerImpl.endReplaceableGroup()
                val scaleAnim = scaleValue as androidx.compose.animation.core.Animatable<*, *>
                x0.t_2.o(selected, o5_2(scaleAnim, selected, scaleSpec, null), composerImpl)
                val scaleState = scaleAnim.asState()
                composerImpl.endReplaceableGroup()
                // Both scale arguments read scaleState, so x and y always scale together. Alpha
                // comes from the fade animation.
                val layerModifier = emptyModifier.graphicsLayer(scaleX = (scaleState.value as Number).toFloat(), scaleY = (scaleState.value as Number).toFloat(), alpha = (alphaState.value as Number).toFloat())
                unnamed.c_2.w(first)
                val semanticsModifier = k2.l_2.a(layerModifier, false, l5_2(0))
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = e0.u_2.c(alignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a.j(semanticsModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    xd0.u_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                xd0.u_2.z(composerImpl, materializer, composerImpl, 0, 2058660585)
                // Only the low bits of dirty (dirty and 0xe) are forwarded with function.
                (function as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composerImpl, dirty and 0xe); composerImpl.endReplaceableGroup(); composerImpl.endNode()
                // Two t(false) calls follow the two V calls at 241 and 243.
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                return
            }
            else -> {
                // This branch uses narrower masks than case 3. For example, changed = 16 with
                // i(function) false gives dirty = 18, and 18 and 0x13 = 18, so it may skip. Bit 0
                // set blocks the skip.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (!(composer as androidx.compose.runtime.ComposerImpl).changedInstance(function)) 2 else 4)
                }
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val item = first as d5_2
                // Selection is equality between first and second as d5_2, so the same item
                // instance is not required.
                val selected = item == second as d5_2
                val duration = if (selected) 150 else 75
                val delay = if (selected && (third as List<*>).filterNotNull().size != 1) 75 else 0
                val fadeEasing = androidx.compose.animation.core.FastOutLinearInEasing
                val fadeSpec = z1_2(duration, delay, fadeEasing)
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                composerImpl.startReplaceableGroup(870026295)
                val itemChanged = composerImpl.changed(item)
                val owner = fourth as v0.s1_2
                // The click lambda is rebuilt when either check on item or owner reports true, or
                // when the slot is empty.
                val clickChanged = itemChanged or composerImpl.changedInstance(owner)
                var clickValue = composerImpl.rememberedValue()
                if (clickChanged || clickValue === empty) {
                    clickValue = v0.a0_2(3, item, owner)
                    composerImpl.updateRememberedValue(clickValue)
                }
                val onClick = clickValue as Function0<*>
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(1431889134)
                composerImpl.startReplaceableGroup(1730440772)
                var alphaValue = composerImpl.rememberedValue()
                if (alphaValue === empty) {
                    alphaValue = androidx.compose.animation.core.Animatable(if (!selected) 1.0f else 0.0f)
                    composerImpl.updateRememberedValue(alphaValue)
                }
                val alphaAnim = alphaValue as androidx.compose.animation.core.Animatable<*, *>
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(1730440850)
                // The effect is rebuilt if any of the four inputs is reported as changed. It
                // captures onClick, so a new click lambda also yields a new effect.
                val alphaChanged = composerImpl.changedInstance(alphaAnim) or composerImpl.changed(selected) or composerImpl.changedInstance(fadeSpec) or composerImpl.changed(onClick)
                var alphaEffectValue = composerImpl.rememberedValue()
                if (alphaChanged || alphaEffectValue === empty) {
                    alphaEffectValue = h5_2(alphaAnim, selected, fadeSpec, onClick, null)
                    composerImpl.updateRememberedValue(alphaEffectValue)
                }
                val alphaEffect = alphaEffectValue as Function2<*, *, *>
                composerImpl.endReplaceableGroup()
                x0.t_2.o(selected, alphaEffect, composerImpl)
                val alphaState = alphaAnim.asState()
                composerImpl.endReplaceableGroup()
                val scaleEasing = androidx.compose.animation.core.FastOutSlowInEasing
                val scaleSpec = z1_2(duration, delay, scaleEasing)
                composerImpl.startReplaceableGroup(1966809761)
                composerImpl.startReplaceableGroup(-92311588)
                var scaleValue = composerImpl.rememberedValue()
                if (scaleValue === empty) {
                    scaleValue = androidx.compose.animation.core.Animatable(if (!selected) 1.0f else 0.8f)
                    composerImpl.updateRememberedValue(scaleValue)
                }
                val scaleAnim = scaleValue as androidx.compose.animation.core.Animatable<*, *>
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(-92311508)
                // Unlike the fade effect, the scale effect has no onClick input, so click changes
                // alone do not rebuild it.
                val scaleChanged = composerImpl.changedInstance(scaleAnim) or composerImpl.changed(selected) or composerImpl.changedInstance(scaleSpec)
                var scaleEffectValue = composerImpl.rememberedValue()
                if (scaleChanged || scaleEffectValue === empty) {
                    scaleEffectValue = i5_2(scaleAnim, selected, scaleSpec, null)
                    composerImpl.updateRememberedValue(scaleEffectValue)
                }
                val scaleEffect = scaleEffectValue as Function2<*, *, *>
                composerImpl.endReplaceableGroup()
                x0.t_2.o(selected, scaleEffect, composerImpl)
                val scaleState = scaleAnim.asState()
                composerImpl.endReplaceableGroup()
                val layerModifier = emptyModifier.graphicsLayer(scaleX = (scaleState.value as Number).toFloat(), scaleY = (scaleState.value as Number).toFloat(), alpha = (alphaState.value as Number).toFloat())
                composerImpl.startReplaceableGroup(870027225)
                // The semantics lambda depends only on item, so it is rebuilt only when the item
                // check reports true.
                val semanticsChanged = composerImpl.changed(item)
                var semanticsValue = composerImpl.rememberedValue()
                if (semanticsChanged || semanticsValue === empty) {
                    semanticsValue = f5_2(item, 0)
                    composerImpl.updateRememberedValue(semanticsValue)
                }
                val semantics = semanticsValue as Function1<*, *>
                composerImpl.endReplaceableGroup()
                val semanticsModifier = k2.l_2.a(layerModifier, false, semantics)
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = e0.u_2.c(alignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a.j(semanticsModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    xd0.u_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                xd0.u_2.z(composerImpl, materializer, composerImpl, 0, 2058660585)
                (function as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composerImpl, dirty and 0xe); composerImpl.endReplaceableGroup(); composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                return
            }
        }
    }
}
