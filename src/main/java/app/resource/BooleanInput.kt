/*
 * Pairs a name with a boolean value as a Resource, using data-class equality.
 */
package app.resource

data class BooleanInput(
    val name: String,
    val value: Boolean,
) : Resource()
