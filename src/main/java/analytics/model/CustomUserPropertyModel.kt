/*
 * Holds one custom user property as three mutable strings, encoded and decoded by
 * CustomUserPropertySerializer instead of a generated serializer.
 */
package analytics.model

import kotlinx.serialization.Serializable

@Serializable(with = CustomUserPropertySerializer::class)
data class CustomUserPropertyModel(
    var id: String,
    var propertyName: String,
    var value: String,
) {
    // Text form carries the serialized model's name
    override fun toString(): String =
        "CustomUserPropertySerializableModel(id=$id, propertyName=$propertyName, value=$value)"
}
