/*
 * Converts a TextPair to and from a structure with two string fields, id then text, through the
 * kotlinx.serialization encoder and decoder APIs. The descriptor fixes the field names and their
 * indices. Both deserialize and serialize address fields only by those indices, so the addElement
 * order, childSerializers and the index cases must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.serial.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object InsightApiModelSerializer : GeneratedSerializer<TextPair> {
    /**
     * Both elements are marked not optional. Index 0 is id and index 1 is text.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.today.api.model.InsightApiModel", this, 2).apply {
            addElement("id", false)
            addElement("text", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): TextPair {
        // This shadows the parameter, so every later read goes through the composite decoder
        // returned here.
        val decoder = decoder.beginStructure(descriptor)
        // Result unused: elements are always decoded by index.
        decoder.decodeSequentially()
        var flag = true
        // Bit mask of the elements that were read
        var seen = 0
        var id: String? = null
        var text: String? = null
        // Reads elements in whatever order the input gives them, until the decoder returns -1. A
        // repeated field overwrites the earlier value.
        while (flag) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> flag = false

                0 -> {
                    id = decoder.decodeStringElement(descriptor, index)
                    seen = seen or 1
                }

                1 -> {
                    text = decoder.decodeStringElement(descriptor, index)
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // The mask and any null values are passed on here without a check. For example, input
        // holding only text gives seen = 2 and id = null.
        return TextPair(
            seen,
            id,
            text
        )
    }

    override fun serialize(encoder: Encoder, value: TextPair) {
        // Always writes both fields: first as id and second as text.
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, value.first)
        encoder.encodeStringElement(descriptor, 1, value.second)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
