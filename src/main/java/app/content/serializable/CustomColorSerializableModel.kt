/*
 * Holds a colour given as a hex string and is serialized by CustomColorSerializer.
 */
package app.content.serializable

import kotlinx.serialization.Serializable

@Serializable(with = CustomColorSerializer::class)
data class CustomColorSerializableModel(
    val hexColor: String
) : ColorSerializableModel()
