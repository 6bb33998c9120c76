package model

/** An analytics event for Iterable: its name, a unique id, when it happened (UTC) and its fields. */
class TrackEventModel(
    val eventName: String,
    val eventId: String,
    val createdAt: String,
    val dataFields: Map<String, Any?>,
)
