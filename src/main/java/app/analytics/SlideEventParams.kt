package app.analytics

/**
 * A slide event's parameters: the slide's key under the event's slideKey (kinds 10 to 12 of the
 * merged parameter writer, which the Q4 onboarding's slide actions name SlideEventParams).
 */
typealias SlideEventParams = app.analytics2.AnalyticsEventTracker
