package app.analytics.events

import analytics.events.AnalyticsEvent

/**
 * The avatar pressed, to open the profile: its source (the profile's own screen, the home's today or
 * current phase section) goes in its parameters.
 */
object AvatarPressedEvent : AnalyticsEvent("avatarPressed")
