package app.player

import androidx.compose.foundation.layout.c_2
import app.ui2.ProgressChangeHandler
import slider.ProgressFinishHandler
import thumb.ThumbContent

/**
 * The slider is laid out measuredWidth plus ThumbSize wide so the thumb can reach both ends
 * without clipping.
 */
@JvmField
val ThumbSize: Float = 20f

/**
 * The starting thumb width, used until a handler replaces it.
 */
@JvmField
val InitialThumbSize: Float = 12f

@JvmField
val SmallSpacing: Float = 4f

fun RewindSlider(
    progress: Float,
    onProgressChanged: (Float) -> Unit,
    onProgressChangeFinished: () -> Unit,
    onThumbOffsetChanged: (Float) -> Unit,
    modifier: j1.p_2?,
    composer: x0.n_2?,
    changed: Int,
    defaultFlags: Int
) {
    val composerImpl = composer as x0.r_2
    composerImpl.W(442841562)
    // Each parameter gets its changed/unchanged/defaulted bits in the mask
    var currentChanged: Int
    // Each parameter owns a 3-bit slot: progress at bits 1-3, then the three callbacks, then
    // modifier at bits 13-15. Defaulted slots are marked as static.
    if ((defaultFlags and 1) != 0) {
        currentChanged = changed or 6
    } else if ((changed and 0xe) == 0) {
        currentChanged = (if (composerImpl.d(progress)) 4 else 2) or changed
    } else {
        currentChanged = changed
    }
    if ((defaultFlags and 2) != 0) {
        currentChanged = currentChanged or 0x30
    } else if ((changed and 0x70) == 0) {
        currentChanged = currentChanged or if (composerImpl.i(onProgressChanged)) 32 else 16
    }
    if ((defaultFlags and 4) != 0) {
        currentChanged = currentChanged or 0x180
    } else if ((changed and 0x380) == 0) {
        currentChanged = currentChanged or if (composerImpl.i(onProgressChangeFinished)) 256 else 128
    }
    if ((defaultFlags and 8) != 0) {
        currentChanged = currentChanged or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        currentChanged = currentChanged or if (composerImpl.i(onThumbOffsetChanged)) 2048 else 1024
    }
    val modifierDefault = defaultFlags and 0x10
    var currentModifier = modifier
    if (modifierDefault != 0) {
        currentChanged = currentChanged or 0x6000
    } else if ((0xe000 and changed) == 0) {
        currentChanged = currentChanged or if (composerImpl.g(modifier)) 16384 else 8192
    }
    // 0xb6db selects the "changed" bits of all five slots; 9362 means every one of them is
    // unchanged, so the whole body can be skipped.
    if ((0xb6db and currentChanged) == 9362 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val modifierCompanion = j1.m_2.d
        currentModifier = if (modifierDefault != 0) modifierCompanion else currentModifier
        composerImpl.V(-2034511181)
        var sizeValue = composerImpl.K()
        val empty = x0.m_2.d
        val policy = x0.q3_2.a
        if (sizeValue === empty) {
            // The measured size is kept as a packed long; the width is its upper 32 bits, which
            // the shift further down reads back.
            sizeValue = rd0.i0_2.W(z2.k_2(0L), policy)
            composerImpl.h0(sizeValue)
        }
        val sizeState = sizeValue as x0.g1_2<*>
        composerImpl.t(false)
        // Pixels are turned into density-independent units through the current density so they can
        // be added to ThumbSize.
        val measuredWidth = (composerImpl.m(f2.p1_2.e) as z2.b_2).N(((sizeState.value as z2.k_2).a shr 32).toInt())
        composerImpl.V(-2034507049)
        var thumbValue = composerImpl.K()
        if (thumbValue === empty) {
            thumbValue = rd0.i0_2.W(z2.e_2(InitialThumbSize), policy)
            composerImpl.h0(thumbValue)
        }
        val thumbWidthState = thumbValue as x0.g1_2<*>
        composerImpl.t(false)
        val fillWidth = c_2.e(modifierCompanion, 1.0f)
        composerImpl.V(-2034502633)
        val sizeObserver = composerImpl.K()
        @Suppress("UNCHECKED_CAST")
        val onSizeChanged = (if (sizeObserver === empty) xd0.u_2.g(sizeState, 18, composerImpl) else sizeObserver) as (Any?) -> Unit
        composerImpl.t(false)
        // The box fills the width with a top padding of 8, and the caller's modifier is applied
        // after that.
        val boxModifier = androidx.compose.foundation.layout.a.A(
            androidx.compose.ui.layout.a.m(fillWidth, onSizeChanged), 0.0f, 8f,
            0.0f, 0.0f, 13
        ).m(currentModifier)
        composerImpl.V(733328855)
        val measurePolicy = e0.u_2.c(j1.a.d, false, composerImpl)
        composerImpl.V(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val constructor = e2.k_2.b
        val content = androidx.compose.ui.layout.a.j(boxModifier)
        if (composerImpl.a !is x0.e_2) {
            kotlin.jvm.internal.p_2.F()
        }
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.k0()
        }
        rd0.i0_2.Z(composerImpl, measurePolicy, e2.k_2.f)
        rd0.i0_2.Z(composerImpl, localMap, e2.k_2.e)
        val setKeyHash = e2.k_2.i
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            xd0.u_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        io.sentry.x_2.v(0, content, x0.m2_2(composerImpl), composerImpl, 2058660585)
        val thumbSize = ThumbSize
        val sliderModifier = c_2.g(c_2.l(measuredWidth + thumbSize), thumbSize)
        composerImpl.V(2139179856)
        // The handler is rebuilt only when the onProgressChanged slot reports a changed value
        // (32); an unchanged or static one keeps the remembered handler.
        val progressHandlerChanged = (currentChanged and 0x70) == 32
        var valueChange = composerImpl.K()
        if (progressHandlerChanged || valueChange === empty) {
            valueChange = ProgressChangeHandler(1, thumbWidthState, onProgressChanged)
            composerImpl.h0(valueChange)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChange = valueChange as (Any?) -> Unit
        composerImpl.t(false)
        composerImpl.V(2139184375)
        // Same rule as above, for onProgressChangeFinished (256).
        val finishHandlerChanged = (currentChanged and 0x380) == 256
        var valueChangeFinished = composerImpl.K()
        if (finishHandlerChanged || valueChangeFinished === empty) {
            valueChangeFinished = ProgressFinishHandler(onProgressChangeFinished, thumbWidthState, 3)
            composerImpl.h0(valueChangeFinished)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChangeFinished = valueChangeFinished as () -> Unit
        composerImpl.t(false)
        val thumb = df0.a.E(composerImpl, 1477745624, ThumbContent(13, onThumbOffsetChanged, thumbWidthState))
        // The track reuses SpacerContent kind 0, passing progress where the spacing goes.
        val track = df0.a.E(composerImpl, -793722121, SpacerContent(progress, 0))
        v0.a5_2.a(
            progress, onValueChange, sliderModifier, false, onValueChangeFinished, null, null, 0, thumb, track,
            null, composerImpl, (currentChanged and 0xe) or 0x36000000, 0, 1256
        )
        xd0.u_2.A(composerImpl, false, true, false, false)
    }
    // Storing the arguments lets this slider recompose alone with the same changed and default
    // masks.
    composerImpl.v()?.let {
        it.d = RewindSliderUpdateScope(
            progress,
            onProgressChanged,
            onProgressChangeFinished,
            onThumbOffsetChanged,
            currentModifier,
            changed,
            defaultFlags
        )
    }
}
