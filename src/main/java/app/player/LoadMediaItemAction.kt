/*
 * Turns the URI string held in Compose state into a media3 MediaItem and passes it to the player's
 * loadMediaItem.
 */
package app.player

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import app.playback.PlayerState
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the current video URI, if any, into the player.
 */
class LoadMediaItemAction(
    private val uriState: MutableState<String?>,
    private val viewModel: PlayerState
) {
    suspend fun run(scope: CoroutineScope) {
        // A null URI ends the call with nothing loaded.
        val url = uriState.value ?: return

        val mediaItem = MediaItem.fromUri(Uri.parse(url))

        viewModel.loadMediaItem(mediaItem)
    }
}
