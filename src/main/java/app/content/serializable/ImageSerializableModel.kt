/*
 * Describes an image item with an id, URL, scale, optional background colour, paddings, size and
 * optional corner radius. ImageSerializer reads the companion array by index: slots 2 and 3 hold
 * the scale and colour serializers, and the null slots belong to fields whose serializers it names
 * directly.
 */
package app.content.serializable

import java.io.Serializable as Serializable2
import kotlinx.serialization.Serializable
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.SizeSerializableModel as SizeModel
import kotlinx.serialization.KSerializer

@Serializable(with = ImageSerializer::class)
data class ImageSerializableModel(
    val id: String,
    val imageUrl: String = "",
    val imageScale: ImageScale,
    val backgroundColor: ColorSerializableModel?,
    val paddings: Paddings,
    val size: SizeModel,
    val imageCornerRadius: Int? = null,
) : ContentSerializableModel {
    companion object {
        @Suppress("UNCHECKED_CAST") val serializers = arrayOf<KSerializer<Any>?>(
            null, null, ImageScale.serializer() as KSerializer<Any>, ColorSerializableModel.serializer() as KSerializer<Any>, null, null, null
        )
    }
}
