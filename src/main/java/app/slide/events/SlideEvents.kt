package app.slide.events

import app.analytics.slides.SlideAnalyticsEvent

/** A Q4 onboarding slide was shown. */
object SlideViewedEvent : SlideAnalyticsEvent("slideViewed")

/** The user left the Q4 onboarding on a slide. */
object SlideSkippedEvent : SlideAnalyticsEvent("slideSkipped")

/** The user went past a Q4 onboarding slide. */
object SlideCompletedEvent : SlideAnalyticsEvent("slideCompleted")
