package app.rive.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A Rive view's playback state ([RiveView], [rememberRiveState]): whether it plays, and whether a
 * state machine change waits to be taken up once the machine has inputs.
 */
class RiveStateHolder(isPlaying: Boolean) {
    val isPlaying: MutableState<Boolean> = mutableStateOf(isPlaying)
    val hasPendingTransition: MutableState<Boolean> = mutableStateOf(false)
}
