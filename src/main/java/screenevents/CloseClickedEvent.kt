package screenevents

import analytics.events.AnalyticsEvent

/** A closeable screen's close button pressed. */
object CloseClickedEvent : AnalyticsEvent("closeClicked")
