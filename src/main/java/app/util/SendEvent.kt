package app.util

import kotlinx.coroutines.channels.SendChannel

/** Sends [event] to a view model's [events], suspending while the channel is full. */
suspend fun <T> sendEvent(events: SendChannel<T>, event: T) = events.send(event)
