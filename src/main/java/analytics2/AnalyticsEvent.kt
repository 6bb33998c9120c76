/*
 * Immutable record of one analytics event: name, identifier, date text and payload.
 */
package analytics2

internal data class AnalyticsEvent(
    val eventName: String,
    val uuid: String,
    val date: String,
    val payload: Map<String, Any?>)
