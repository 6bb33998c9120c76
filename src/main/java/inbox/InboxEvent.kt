package inbox

import kotlinx.coroutines.channels.Channel

/** The one-off events a view model sends its screen: a buffered channel that nothing drops. */
object InboxEvent {
    fun <T> create(): Channel<T> = Channel(Channel.UNLIMITED)
}
