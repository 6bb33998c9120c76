/*
 * Holds one analytics event: an identifier, a name, a date string and a payload map.
 */
package app.analytics

class AnalyticsEvent(
    val uuid: String,
    val eventName: String,
    val date: String,
    val payload: Map<String, Any>
)
