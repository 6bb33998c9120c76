package events

import kotlinx.coroutines.channels.SendChannel

/** The app's static event helpers under the name app.profile.tracking.LoadAndReportPlan calls them by. */
object InboxEvent {
    /**
     * Tells a screen waiting on [events] that a save is done: sends it Unit, as the profile's view model
     * does once a plan save has finished (DalbeLioViewModel.submitPlan), so the settings screen leaves.
     */
    fun send(events: SendChannel<Any>) {
        events.trySend(Unit)
    }
}
