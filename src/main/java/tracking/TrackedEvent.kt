package tracking

/** A tracked event as the analytics' debug log names it. */
typealias TrackedEvent = analytics.events.AnalyticsEvent

/** The event's analytics name, as the log prints it. */
val TrackedEvent.name: String
    get() = eventName
