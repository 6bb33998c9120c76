package app.ui.rive

import androidx.compose.runtime.mutableStateOf

/**
 * A Rive view's playback flags as its screen keeps them: [enabled] (a change restarts the
 * animation) and [started] (set once playback has begun).
 */
class RiveViewState(enabled: Boolean) {
    val enabled = mutableStateOf(enabled)
    val started = mutableStateOf(false)
}
