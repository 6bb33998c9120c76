/*
 * Holds a divider's id, optional color and Int height, encoded with DividerSerializer.
 */
package app.content.serializable

import kotlinx.serialization.Serializable

@Serializable(with = DividerSerializer::class)
data class DividerSerializableModel(
    val id: String,
    val color: ColorSerializableModel?,
    val height: Int
) : ContentSerializableModel
