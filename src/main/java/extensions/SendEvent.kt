package extensions

import kotlinx.coroutines.channels.SendChannel

/** Signals [channel] once (app.mealplan's saveEvents: the registration was saved). */
suspend fun sendEvent(channel: SendChannel<Unit>) = channel.send(Unit)
