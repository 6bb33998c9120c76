/*
 * Draws the rewind slider for the player, but only once a positive duration is known. When the
 * preview state holds a value other than -1, that value drives the slider; otherwise the player's
 * position does. The value, finish and drag-state callbacks are built from the shared preview and
 * time-code states. The slider gets 20 dp of bottom padding unless tempRotateDurationMs is true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.player

import androidx.compose.foundation.layout.padding
import player.PlayerState
import player.PlayerStateImpl
import seekevents.SeekFinishCallback
import sliderevents.SliderValueCallback
import statesetters.StateSetter

class RewindSliderContent(
    val playerState: PlayerState,
    val previewState: androidx.compose.runtime.MutableFloatState,
    val appContext: Function1<*, *>,
    val previewTimeCode: androidx.compose.runtime.MutableState<Any?>,
    val tempRotateDurationMs: Boolean,
) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(
        visibilityScope: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        val state = playerState as PlayerStateImpl
        // With a duration of 0 or less, nothing is emitted and the lambda just returns Unit. This
        // also keeps the division below from using a zero duration.
        if (state.duration.longValue > 0L) {
            val baseProgress = state.position.longValue.toFloat() / state.duration.longValue

            val preview = previewState as androidx.compose.runtime.SnapshotMutableFloatStateImpl
            // -1 means there is no preview value. Example: preview -1, position 45000 and duration
            // 180000 give 0.25, while a preview of 0.6 gives 0.6 whatever the position is.
            val progress =
                if (preview.floatValue != -1.0f) preview.floatValue
                else baseProgress

            val onValueChanged = SliderValueCallback(appContext, playerState, previewState, 2)

            val onValueChangeFinished = SeekFinishCallback(playerState, appContext, previewState, 15)

            // Remembered handler that updates the drag state.
            val composerImpl = composer as androidx.compose.runtime.ComposerImpl
            composerImpl.startReplaceableGroup(712366534)
            var onDragStateChanged = composerImpl.rememberedValue()
            // The handler is created only on the first composition of this group and reused
            // afterwards, so the slider gets the same instance on every recomposition.
            if (onDragStateChanged === androidx.compose.runtime.Composer.Empty) {
                onDragStateChanged = StateSetter(previewTimeCode, 15)
                composerImpl.updateRememberedValue(onDragStateChanged)
            }
            composerImpl.endReplaceableGroup()

            val baseModifier = androidx.compose.ui.Modifier
            RewindSlider(
                progress,
                onValueChanged,
                onValueChangeFinished,
                onDragStateChanged as Function1<*, *>,
                if (!tempRotateDurationMs) {
                    baseModifier.padding(bottom = androidx.compose.ui.unit.Dp(20.0f))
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
