/*
 * Open base type that holds one event name for subclasses to extend.
 */
package analytics.events

open class AnalyticsEvent(
    val eventName: String,
)
