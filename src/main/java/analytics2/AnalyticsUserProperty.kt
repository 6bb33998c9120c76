/*
 * Immutable record pairing an analytics user property name with its value.
 */
package analytics2

internal data class AnalyticsUserProperty(
    val propertyName: String,
    val value: Any)
