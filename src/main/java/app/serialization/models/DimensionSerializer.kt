/*
 * Converts a layout Size to and from a single string. The keywords match_parent and wrap_content
 * map to the shared MatchParentSize and WrapContentSize instances. Any other string must parse as
 * an Int, which becomes a SpecificSize in pixels and is written back as that number's text.
 */
package app.serialization.models

import app.layout.MatchParentSize
import app.layout.Size
import app.layout.SpecificSize
import app.layout.WrapContentSize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class DimensionSerializer : KSerializer<Size> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Dimension")

    override fun serialize(encoder: Encoder, value: Size) {
        when (value) {
            is MatchParentSize -> encoder.encodeString("match_parent")
            is WrapContentSize -> encoder.encodeString("wrap_content")
            is SpecificSize -> encoder.encodeString(value.pixels.toString())
        }
    }

    override fun deserialize(decoder: Decoder): Size {
        // Example: "48" becomes SpecificSize(48), while "12.5" or "auto" fails toIntOrNull and
        // throws a SerializationException that includes the raw text.
        return when (val value = decoder.decodeString()) {
            "match_parent" -> MatchParentSize.instance
            "wrap_content" -> WrapContentSize.instance
            else -> SpecificSize(value.toIntOrNull() ?: throw SerializationException("Cannot deserialize Dimension: $value"))
        }
    }
}
