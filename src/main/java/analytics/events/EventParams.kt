package analytics.events

/** An event's parameters handed back by a tracking block (analytics.Analytics.track) instead of put into its map. */
interface EventParams {
    fun params(): Map<String, Any?>
}
