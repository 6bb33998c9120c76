/*
 * Holds a text content item: its id, text value, style, optional color, font size and weight,
 * alignment and size. The model is encoded with ContentSerializerVariant9 and exposes serializers
 * that can be looked up by element index.
 */
package app.content.serializable

import app.content.properties.Alignment
import app.content.properties.SizeSerializableModel as SizeModel
import kotlinx.serialization.Serializable
import app.content.serializable.TextStyle as BookQualifiers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import app.content.properties.SizeSerializer

@Serializable(with = ContentSerializerVariant9::class)
data class TextSerializableModel(
    val id: String,
    val text: TextValueSerializableModel,
    val textStyle: BookQualifiers,
    val color: ColorSerializableModel?,
    val fontSize: Float?,
    val fontWeight: FontWeight?,
    val alignment: Alignment,
    val size: SizeModel,
) : ContentSerializableModel {
    /**
     * The companion keeps one shared array, cast as a whole to KSerializer<Any>, so callers can
     * pick an entry by index without writing their own generic casts.
     */
    companion object {
        /** Element serializers by descriptor index, as ContentSerializerVariant9 reads them. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            String.serializer(),
            ColorSerializer,
            BookQualifiers.serializer(),
            ColorSerializableModel.serializer(),
            Float.serializer(),
            FontWeight.serializer(),
            Alignment.serializer(),
            SizeSerializer,
        ) as Array<KSerializer<Any>>
    }
}
