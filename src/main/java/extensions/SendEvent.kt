package extensions

import kotlinx.coroutines.flow.MutableSharedFlow

/** Signals [events] once (app.mealplan's saveEvents: the registration was saved). */
suspend fun sendEvent(events: MutableSharedFlow<Unit>) = events.emit(Unit)
