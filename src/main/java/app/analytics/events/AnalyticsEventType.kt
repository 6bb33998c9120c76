package app.analytics.events

import analytics.events.AnalyticsEvent

/** An event Iterable receives (iterable.sync.IterableEventSink's list); its recovered name says nothing more, and nothing in the tree tracks it yet. */
object AnalyticsEventType : AnalyticsEvent("analyticsEventType")
