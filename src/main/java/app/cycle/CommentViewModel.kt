package app.cycle

import androidx.lifecycle.ViewModel
import app.event.EventMarker
import kotlinx.coroutines.channels.Channel

/** The cycle screen's view model: the one-off events its screen sends and collects. */
class CommentViewModel : ViewModel() {
    val events = Channel<EventMarker>(Channel.BUFFERED)
}
