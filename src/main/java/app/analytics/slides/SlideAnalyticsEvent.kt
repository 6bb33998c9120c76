package app.analytics.slides

import analytics.events.AnalyticsEvent

/** An event about an onboarding slide: its parameter names the slide. */
abstract class SlideAnalyticsEvent(name: String) : AnalyticsEvent(name) {
    val slideKey = "slide"
}
