/*
 * Turns a ConditionalImageMapping into a two-element structure and back: conditionValue at index 0
 * and imageUrl at index 1, both nullable and optional. The descriptor fixes those indices, and
 * both serialize and deserialize refer to them by number. ConditionalImageSerializer uses this
 * object as the element serializer of its mapping list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.content.serializable

import app.quiz.conditions.SerializableBase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object ConditionalImageMappingSerializer : KSerializer<ConditionalImageMapping> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("apps.amo.quiz.feature.serialization.impl.models.content.ConditionalImageSerializableModel.ConditionalImageMapping") {
            element("conditionValue", SerializableBase.serializer().nullable.descriptor, isOptional = true)
            element("imageUrl", String.serializer().nullable.descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: ConditionalImageMapping) {
        encoder.encodeStructure(descriptor) {
            // A null field is written only when the format asks for defaults; otherwise it is left
            // out, and deserialize still accepts that because each field starts at null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.conditionValue != null) {
                encodeNullableSerializableElement(descriptor, 0, SerializableBase.serializer(), value.conditionValue)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.imageUrl != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.imageUrl)
            }
        }
    }

    /**
     * Reads elements in whatever order the decoder gives them until DECODE_DONE. A field that
     * never appears stays null, so an empty structure decodes to ConditionalImageMapping(null,
     * null).
     */
    override fun deserialize(decoder: Decoder): ConditionalImageMapping = decoder.decodeStructure(descriptor) {
        var element0Value: SerializableBase? = null
        var element1Value: String? = null

        var complete = false
        do {
            // Any index other than 0 or 1 ends decoding with UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> complete = true
                0 -> {
                    element0Value = decodeNullableSerializableElement(descriptor, 0, SerializableBase.serializer(), element0Value)
                }
                1 -> {
                    element1Value = decodeNullableSerializableElement(descriptor, 1, String.serializer(), element1Value)
                }
                else -> throw UnknownFieldException(index)
            }
        } while (!complete)

        ConditionalImageMapping(
            element0Value, element1Value
        )
    }
}
