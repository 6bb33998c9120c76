package iterable

/** An analytics event kept for Iterable: its name, id, date and payload. */
class IterableAnalyticsEvent(
    val eventName: String,
    val uuid: String,
    val date: String,
    val payload: Map<String, Any>,
)
