package app.content.serializable

import kotlinx.serialization.Serializable

/**
 * This subclass is registered in ContentSerializers together with SpacerSerializer.
 */
@Serializable
public data class SpacerSerializableModel(
    val id: String,
    val size: SizeModel
) : ContentSerializableModel
