/*
 * Turns a LabelSerializableModel into a four-element structure of id, text, paddings and
 * alignment, at indices 0 to 3. serialize always writes all four elements. deserialize accepts
 * them in any order and records each one it sees as a bit in a mask. Once the input ends, it
 * throws MissingFieldException naming any absent field before it builds the model. Descriptor
 * indices, bit positions and constructor argument order must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.content.serializable

import app.content.properties.Alignment
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.PaddingsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object LabelSerializer : KSerializer<LabelSerializableModel> {
    /**
     * element<T> is not optional by default, so the descriptor marks all four fields as required.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Label") {
        element<String>("id")
        element<TextValueSerializableModel>("text")
        element<Paddings>("paddings")
        element<Alignment>("alignment")
    }

    override fun serialize(encoder: Encoder, value: LabelSerializableModel) {
        encoder.encodeStructure(descriptor) {
            // No shouldEncodeElementDefault check is needed here, because no property has a
            // default value.
            encodeStringElement(descriptor, 0, value.id)
            encodeSerializableElement(descriptor, 1, TextValueSerializableModel.serializer(), value.text)
            encodeSerializableElement(descriptor, 2, PaddingsSerializer, value.paddings)
            encodeSerializableElement(descriptor, 3, Alignment.serializer(), value.alignment)
        }
    }

    override fun deserialize(decoder: Decoder): LabelSerializableModel = decoder.decodeStructure(descriptor) {
        var element0Value: String? = null
        var element1Value: TextValueSerializableModel? = null
        var element2Value: Paddings? = null
        var element3Value: Alignment? = null

        // Bit i is set once element i has been decoded, so a complete label leaves the mask at
        // 0b1111.
        var bits = 0
        var complete = false
        do {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> complete = true
                0 -> {
                    element0Value = decodeStringElement(descriptor, 0)
                    bits = bits or 0b00000001
                }
                1 -> {
                    element1Value = decodeSerializableElement(descriptor, 1, TextValueSerializableModel.serializer(), element1Value)
                    bits = bits or 0b00000010
                }
                2 -> {
                    element2Value = decodeSerializableElement(descriptor, 2, PaddingsSerializer, element2Value)
                    bits = bits or 0b00000100
                }
                3 -> {
                    element3Value = decodeSerializableElement(descriptor, 3, Alignment.serializer(), element3Value)
                    bits = bits or 0b00001000
                }
                else -> throw UnknownFieldException(index)
            }
        } while (!complete)

        // All four elements are required
        if (bits != 0b00001111) {
            // Lists the names of the indices whose bit is clear. For example, input with only id
            // and paddings leaves bits at 0b0101, so indices 1 and 3 remain and the message names
            // text and alignment.
            val missingFields = (0 until descriptor.elementsCount)
                .filter { bits and (1 shl it) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // The mask check above guarantees that each branch assigned its variable, so these !!
        // operators follow from that check.
        LabelSerializableModel(
            element0Value!!, element1Value!!, element2Value!!, element3Value!!
        )
    }
}
