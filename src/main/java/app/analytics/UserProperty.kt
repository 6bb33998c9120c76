/*
 * Pairs a user property name with its value, both kept as strings.
 */
package app.analytics

class UserProperty(
    val propertyName: String,
    val value: String
)
