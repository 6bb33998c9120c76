/*
 * Lays out a rewind slider whose width is its box's measured width plus one thumb size, with a
 * themed track and a thumb. The box reports its size through onSizeChanged into remembered size
 * state, and that width, converted to dp, sizes the slider on the next composition. The
 * value-change handler, the finish handler and the thumb content all share one remembered thumb
 * width state. Composition is driven by hand on ComposerImpl, so every group start must stay
 * paired with its end in the order shown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package app.player

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.layout.onSizeChanged
import app.ui2.ProgressChangeHandler
import slider.ProgressFinishHandler
import thumb.ThumbContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth

/**
 * Thumb size in dp; it sets both the slider's height and the extra width added to the box width.
 */
@JvmField
val ThumbSize: Float = 20f

@JvmField
val InitialThumbSize: Float = 12f

@JvmField
val SmallSpacing: Float = 4f

fun RewindSlider(
    progress: Float,
    onProgressChanged: (Float) -> Unit,
    onProgressChangeFinished: () -> Unit,
    onThumbOffsetChanged: (Float) -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    defaultFlags: Int
) {
    // A null or non-ComposerImpl composer makes this cast throw. The restart group opened here is
    // closed by endRestartGroup on both the skip path and the compose path.
    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
    composerImpl.startRestartGroup(442841562)
    // Each parameter gets its changed/unchanged/defaulted bits in the mask
    var currentChanged: Int
    // Each parameter owns a three-bit slot: progress uses 0xe, then 0x70, 0x380, 0x1c00 and
    // 0xe000. A defaulted parameter gets its slot filled. A slot the caller left at zero gets the
    // higher value if the composer reports a change and the lower one otherwise, e.g. 4 or 2 for
    // progress. A slot the caller already set is kept.
    if ((defaultFlags and 1) != 0) {
        currentChanged = changed or 6
    } else if ((changed and 0xe) == 0) {
        currentChanged = (if (composerImpl.changed(progress)) 4 else 2) or changed
    } else {
        currentChanged = changed
    }
    if ((defaultFlags and 2) != 0) {
        currentChanged = currentChanged or 0x30
    } else if ((changed and 0x70) == 0) {
        currentChanged = currentChanged or if (composerImpl.changedInstance(onProgressChanged)) 32 else 16
    }
    if ((defaultFlags and 4) != 0) {
        currentChanged = currentChanged or 0x180
    } else if ((changed and 0x380) == 0) {
        currentChanged = currentChanged or if (composerImpl.changedInstance(onProgressChangeFinished)) 256 else 128
    }
    if ((defaultFlags and 8) != 0) {
        currentChanged = currentChanged or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        currentChanged = currentChanged or if (composerImpl.changedInstance(onThumbOffsetChanged)) 2048 else 1024
    }
    val modifierDefault = defaultFlags and 0x10
    var currentModifier = modifier
    if (modifierDefault != 0) {
        currentChanged = currentChanged or 0x6000
    } else if ((0xe000 and changed) == 0) {
        currentChanged = currentChanged or if (composerImpl.changed(modifier)) 16384 else 8192
    }
    // 9362 is 2+16+128+1024+8192, the lower value in every slot. So the body is skipped only when
    // all five parameters read unchanged, bit 0 is clear and the composer is skipping.
    if ((0xb6db and currentChanged) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifierCompanion = androidx.compose.ui.Modifier
        currentModifier = if (modifierDefault != 0) modifierCompanion else currentModifier
        composerImpl.startReplaceableGroup(-2034511181)
        // The remembered size starts as IntSize(0), so the first pass reads a width of 0 and the
        // slider is only one thumb wide until a real size is stored.
        var sizeValue = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        val policy = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
        if (sizeValue === empty) {
            sizeValue = androidx.compose.runtime.mutableStateOf<Any?>(androidx.compose.ui.unit.IntSize(0L), policy)
            composerImpl.updateRememberedValue(sizeValue)
        }
        val sizeState = sizeValue as androidx.compose.runtime.MutableState<*>
        composerImpl.endReplaceableGroup()
        // IntSize keeps the width in its upper 32 bits, so shifting right by 32 gives the width in
        // pixels; toDp divides by density, e.g. 720 px at density 2 gives 360.
        val measuredWidth = with(composerImpl.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density) {
            ((sizeState.value as androidx.compose.ui.unit.IntSize).packedValue shr 32).toInt().toDp().value
        }
        composerImpl.startReplaceableGroup(-2034507049)
        var thumbValue = composerImpl.rememberedValue()
        if (thumbValue === empty) {
            thumbValue = androidx.compose.runtime.mutableStateOf<Any?>(androidx.compose.ui.unit.Dp(InitialThumbSize), policy)
            composerImpl.updateRememberedValue(thumbValue)
        }
        val thumbWidthState = thumbValue as androidx.compose.runtime.MutableState<*>
        composerImpl.endReplaceableGroup()
        val fillWidth = modifierCompanion.fillMaxWidth(1.0f)
        composerImpl.startReplaceableGroup(-2034502633)
        val sizeObserver = composerImpl.rememberedValue()
        @Suppress("UNCHECKED_CAST")
        val onSizeChanged = (if (sizeObserver === empty) app.ui2.StateUpdater(sizeState as androidx.compose.runtime.MutableState<Any?>, 18).also { composerImpl.updateRememberedValue(it) } else sizeObserver) as (Any?) -> Unit
        composerImpl.endReplaceableGroup()
        // onSizeChanged comes before the top-only padding, so the width it reports is the full box
        // width.
        val boxModifier = fillWidth.onSizeChanged(onSizeChanged)
            .padding(top = androidx.compose.ui.unit.Dp(8f))
            .then(currentModifier ?: modifierCompanion)
        composerImpl.startReplaceableGroup(733328855)
        val measurePolicy = e0.u_2.c(androidx.compose.ui.Alignment.TopStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        val content = androidx.compose.ui.layout.a.j(boxModifier)
        if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
            androidx.compose.runtime.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            xd0.u_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        xd0.u_2.z(composerImpl, content, composerImpl, 0, 2058660585)
        val thumbSize = ThumbSize
        // Example: a 360 dp box gives a slider 380 dp wide and 20 dp high. requiredWidth ignores
        // the incoming width constraint, so the slider ends up wider than its box.
        val sliderModifier = androidx.compose.ui.Modifier.requiredWidth(androidx.compose.ui.unit.Dp(measuredWidth + thumbSize)).height(androidx.compose.ui.unit.Dp(thumbSize))
        composerImpl.startReplaceableGroup(2139179856)
        // 32 is the changed value of the onProgressChanged slot, so the handler is rebuilt when a
        // new lambda instance arrives or nothing is stored yet. The same rule applies below to
        // onProgressChangeFinished with slot 0x380 and value 256.
        val progressHandlerChanged = (currentChanged and 0x70) == 32
        var valueChange = composerImpl.rememberedValue()
        if (progressHandlerChanged || valueChange === empty) {
            valueChange = ProgressChangeHandler(1, thumbWidthState, onProgressChanged)
            composerImpl.updateRememberedValue(valueChange)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChange = valueChange as (Any?) -> Unit
        composerImpl.endReplaceableGroup()
        composerImpl.startReplaceableGroup(2139184375)
        val finishHandlerChanged = (currentChanged and 0x380) == 256
        var valueChangeFinished = composerImpl.rememberedValue()
        if (finishHandlerChanged || valueChangeFinished === empty) {
            valueChangeFinished = ProgressFinishHandler(onProgressChangeFinished, thumbWidthState, 3)
            composerImpl.updateRememberedValue(valueChangeFinished)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChangeFinished = valueChangeFinished as () -> Unit
        composerImpl.endReplaceableGroup()
        val thumb = androidx.compose.runtime.internal.composableLambda(composerImpl, 1477745624, true, ThumbContent(13, onThumbOffsetChanged, thumbWidthState))
        // SpacerContent kind 0 receives progress in its spacing field, so the track is drawn from
        // the current progress.
        val track = androidx.compose.runtime.internal.composableLambda(composerImpl, -793722121, true, SpacerContent(progress, 0))
        v0.m6_2.Slider(
            progress, onValueChange, sliderModifier, false, onValueChangeFinished, null, null, 0, thumb, track,
            null, composerImpl, (currentChanged and 0xe) or 0x36000000, 0, 1256
        )
        xd0.u_2.A(composerImpl, false, true, false, false)
    }
    // When endRestartGroup returns a scope, it is given a rerun of RewindSlider with the same
    // arguments and the caller's original changed and defaultFlags values.
    composerImpl.endRestartGroup()?.let {
        it.updateScope(RewindSliderUpdateScope(
            progress,
            onProgressChanged,
            onProgressChangeFinished,
            onThumbOffsetChanged,
            currentModifier,
            changed,
            defaultFlags
        ))
    }
}
