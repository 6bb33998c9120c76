package app.bodymap

/**
 * An analytics event as the quiz's cycle effects hand it to their onEvent (PhaseAnalyticsEvent):
 * the element's [id], its system name and value, the event's [name], its custom user properties, the
 * [property] it sets, its value, and whether the property is sent with the event.
 */
data class AnalyticsEvent(
    val id: String,
    val systemName: String?,
    val systemValue: String?,
    val name: String,
    val customUserProperties: List<StringPropertyData>,
    val property: StringPropertyData?,
    val value: String?,
    val sendsProperty: Boolean,
)

/** A string property of an [AnalyticsEvent]: its [key], its [value] and the id of the element that set it. */
data class StringPropertyData(
    val key: String,
    val value: String,
    val id: String,
)
