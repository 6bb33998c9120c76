package app.slides

/** A slide event's parameters under the slide event's name (app.analytics.slides.SlideAnalyticsEvent). */
typealias SlideEvent = app.analytics.slides.SlideAnalyticsEvent

/** Where a slide was shown, as its events' source parameter sends it. */
class SlideSource(val value: String)
