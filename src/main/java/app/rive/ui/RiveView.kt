package app.rive.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.resource.RiveAttributes
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.RiveEvent

/**
 * Composable that hosts a [RiveAnimationView] configured from [RiveAttributes].
 *
 * @param modifier [Modifier] applied to the view.
 * @param riveState Holder for playback / transition state. Create via [rememberRiveState].
 * @param riveAttributes Configuration for the rive file.
 * @param onEvent Optional callback invoked when a rive event listed in [riveAttributes] is fired.
 */
@Composable
public fun RiveView(
    modifier: Modifier,
    riveState: RiveStateHolder = rememberRiveState(),
    riveAttributes: RiveAttributes,
    onEvent: ((RiveEvent) -> Unit)? = null,
) {
    val currentOnEvent = rememberUpdatedState(onEvent)
    // Playing flag last applied to the view.
    var isPlaying = remember { riveState.isPlaying.value }
    val stateChanged = remember { mutableStateOf(false) }

    // Listener that marks state-machine changes.
    val listener = remember {
        StateMachineChangeListener(
            riveAttributes = riveAttributes,
            pendingState = riveState,
            changedState = stateChanged,
        )
    }

    // Creates the view with the listeners attached.
    val factory = remember(riveAttributes, onEvent, currentOnEvent) {
        { context: Context ->
            RiveAnimationView(context).apply {
                setRiveResource(
                    resId = riveAttributes.id,
                    animationName = null, // the descriptor names a state machine, no animation
                    stateMachineName = riveAttributes.title.value,
                    autoplay = riveState.isPlaying.value, // in step with isPlaying from the start
                )
                registerListener(listener)
                if (onEvent != null) {
                    addEventListener(RiveEventForwarder(riveAttributes, currentOnEvent))
                }
            }
        }
    }

    val onRelease = remember {
        { view: RiveAnimationView -> view.unregisterListener(listener) }
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        onRelease = onRelease,
        update = { view ->
            // Sync play / pause with the state holder.
            val shouldPlay = riveState.isPlaying.value
            if (shouldPlay != isPlaying) {
                isPlaying = shouldPlay
                if (shouldPlay) view.play() else view.pause()
            }
            // Consume a state-machine change once inputs are present.
            if (stateChanged.value && riveAttributes.inputs.value.isNotEmpty()) {
                stateChanged.value = false
            }
        },
    )
}

/**
 * Remember a [RiveStateHolder] for the given initial playing state.
 */
@Composable
public fun rememberRiveState(isPlaying: Boolean = true): RiveStateHolder =
    remember { RiveStateHolder(isPlaying = isPlaying) }
