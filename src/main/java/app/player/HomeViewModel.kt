package app.player

import androidx.media3.common.Player
import app.workout.WorkoutPlayViewModel
import kotlin.coroutines.Continuation

/**
 * The player's playback state and current item, combined (PlayerCollectionLauncher): the video is
 * loading until the player holds an item and is past buffering, which the view model's isLoading
 * shows.
 */
class HomeViewModel(
    private val viewModel: WorkoutPlayViewModel,
    continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(playbackState: Any?, item: Any?) {
        val state = playbackState as Int
        viewModel.videoLoadingState.value = item == null || state == Player.STATE_IDLE || state == Player.STATE_BUFFERING
    }
}
