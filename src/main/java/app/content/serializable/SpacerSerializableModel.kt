/*
 * Content item with an id and size, written by ContentSerializerVariant8, which ContentSerializers
 * registers as SpacerSerializer.
 */
package app.content.serializable

import kotlinx.serialization.Serializable
import app.content.properties.SizeSerializableModel as SizeModel

@Serializable(with = ContentSerializerVariant8::class)
public data class SpacerSerializableModel(
    val id: String,
    val size: SizeModel
) : ContentSerializableModel
