package planstate

/**
 * Holds the fitness plan state as a JSON string next to its record id; the text is stored as given
 * and not parsed here.
 */
class BelreBexStateRecord(
    val recordId: Long,
    val belreBexStateJson: String,
) {
    /** The stored JSON, under the name the DAOs read. */
    val stateJson: String get() = belreBexStateJson
}
