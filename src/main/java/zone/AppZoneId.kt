package zone

/**
 * The value JsonStateSetter puts into its state: the raw JSON text it was handed, kept as it came.
 */
data class AppZoneId(val json: String)
