package video

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import home.composeIn
import mediaui.VideoPlayer

/**
 * The player's video with its controls over it (app.ui3.ContentLambda2's kind 8): mediaui.VideoPlayer of [state]
 * fitted as [resizeMode], then the [controls] slot, in [modifier].
 */
@Suppress("UNCHECKED_CAST")
fun showPlayerWithControls(
    modifier: Modifier?,
    state: app.player.ui.PlayerState,
    resizeMode: app.player.ui.PlayerResizeMode,
    controls: Function3<Any?, Any?, Any?, Unit>,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composeIn(composer!!) {
    Box(modifier ?: Modifier) {
        VideoPlayer(state, Modifier.fillMaxSize(), resizeMode, currentComposer, 0, 0)
        controls(this as BoxScope, currentComposer, 0)
    }
}
