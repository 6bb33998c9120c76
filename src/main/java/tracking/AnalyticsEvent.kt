package tracking

/** The analytics event type under the name the player's code imports. */
typealias AnalyticsEvent = analytics.events.AnalyticsEvent
