package app.player

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import playback.DefaultPlayerState

/**
 * The player screen's effect keyed on its video's address (PlayerScreenContent's LaunchedEffect on [urlState]):
 * once the address is known, the video is set in the player and prepared. The continuation argument is the
 * compiled form's and unused.
 */
class FieldKindD(
    private val urlState: MutableState<String>,
    private val playerState: DefaultPlayerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val url = urlState.value
        if (url.isNotEmpty()) playerState.loadMediaItem(MediaItem.fromUri(url))
        return Unit
    }
}
