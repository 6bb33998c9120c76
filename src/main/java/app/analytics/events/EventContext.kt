package app.analytics.events

/**
 * The event whose parameters a tracking block fills (app.onboarding4.NavGraphLambda's case 1, the player's
 * orientation toggle): analytics.Analytics.track hands the block the event beside its map.
 */
typealias EventContext = analytics.events.AnalyticsEvent
