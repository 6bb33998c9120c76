/*
 * Holds a custom user property as an id, a property name and a string value.
 */
package analytics

data class CustomUserProperty(
    val id: String,
    val propertyName: String,
    val value: String
)
