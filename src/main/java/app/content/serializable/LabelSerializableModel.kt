/*
 * Describes a label content element with an id, text with placeholders, paddings and alignment;
 * LabelSerializer requires all four.
 */
package app.content.serializable

import app.content.properties.Alignment
import app.content.properties.PaddingSerializableModel as Paddings
import kotlinx.serialization.Serializable

@Serializable(with = LabelSerializer::class)
internal data class LabelSerializableModel(
    val id: String,
    val text: TextValueSerializableModel,
    val paddings: Paddings,
    val alignment: Alignment,
) : ContentSerializableModel
