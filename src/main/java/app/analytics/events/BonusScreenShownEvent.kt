package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when a new account is led on past sign-up (the bonus screen). */
object BonusScreenShownEvent : AnalyticsEvent("bonusScreenShown")
