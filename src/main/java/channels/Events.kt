package channels

import kotlinx.coroutines.channels.Channel

/** A view model's one-off screen events: each sent event is delivered once to the screen. */
fun createEvents(): Channel<Unit> = Channel(Channel.BUFFERED)

/** Sends one event to the screen. */
suspend fun Channel<Unit>.sendEvent() {
    send(Unit)
}
