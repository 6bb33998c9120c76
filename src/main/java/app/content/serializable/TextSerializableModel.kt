package app.content.serializable

import app.model.Alignment
import app.model.SizeModel
import kotlinx.serialization.Serializable

/**
 * Uses the plugin-generated serializer, so every property without a default value is required on
 * decode.
 */
@Serializable
data class TextSerializableModel(
    val id: String,
    val text: TextValueSerializableModel,
    val textStyle: BookQualifiers,
    val color: ColorSerializableModel?,
    val fontSize: Float?,
    val fontWeight: FontWeight?,
    val alignment: Alignment,
    val size: SizeModel,
) : ContentSerializableModel
