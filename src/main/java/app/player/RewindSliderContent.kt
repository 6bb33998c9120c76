package app.player

import player.PlayerState
import player.PlayerStateImpl
import seekevents.SeekFinishCallback
import sliderevents.SliderValueCallback
import statesetters.StateSetter

class RewindSliderContent(
    val playerState: PlayerState,
    val previewState: x0.d1_2,
    val appContext: Function1<*, *>,
    val previewTimeCode: x0.g1_2,
    val tempRotateDurationMs: Boolean,
) : hd0.c_2 {

    override fun invoke(
        visibilityScope: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        val state = playerState as PlayerStateImpl
        // Without a positive duration, nothing is drawn, which also avoids dividing by zero.
        if (state.duration.e() > 0L) {
            val baseProgress = state.position.e().toFloat() / state.duration.e()

            val preview = previewState as x0.t2_2
            // A preview of -1 means no drag is in progress, so the real playback fraction is
            // shown.
            val progress =
                if (preview.e() != -1.0f) preview.e()
                else baseProgress

            val onValueChanged = SliderValueCallback(appContext, playerState, previewState, 2)

            val onValueChangeFinished = SeekFinishCallback(playerState, appContext, previewState, 15)

            // Remembered handler that updates the drag state.
            val composerImpl = composer as x0.r_2
            // The group key and the remembered-slot check make the drag handler be created once
            // and then reused across recompositions.
            composerImpl.V(712366534)
            var onDragStateChanged = composerImpl.K()
            if (onDragStateChanged === x0.m_2.d) {
                onDragStateChanged = StateSetter(previewTimeCode, 15)
                composerImpl.h0(onDragStateChanged)
            }
            composerImpl.t(false)

            val baseModifier = j1.m_2.d
            RewindSlider.Call(
                progress,
                onValueChanged,
                onValueChangeFinished,
                onDragStateChanged as Function1<*, *>,
                if (!tempRotateDurationMs) {
                    // Outside the alternate layout, 20 dp of bottom padding is added.
                    androidx.compose.foundation.layout.a.A(baseModifier, 0.0f, 0.0f, 0.0f, 20.0f, 7)
                } else {
                    baseModifier
                },
                composerImpl,
                3072,
                0,
            )
        }
        return Unit
    }
}
