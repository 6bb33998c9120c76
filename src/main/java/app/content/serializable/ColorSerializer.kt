/*
 * Reads and writes a TextValueSerializableModel as a structure of two elements: a required text
 * string at index 0 and an optional placeholders list at index 1. The descriptor,
 * childSerializers, deserialize and serialize all address elements by these indices, so they must
 * change together. Decoding records each index it sees in a bit mask and rejects input that has no
 * text. Writing drops an empty placeholders list unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.content.serializable

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ColorSerializer : GeneratedSerializer<TextValueSerializableModel> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "apps.amo.quiz.feature.serialization.impl.models.content.TextValueSerializableModel",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        addElement(name = "text", isOptional = false)
        addElement(name = "placeholders", isOptional = true)
    }

    /**
     * Index 1 comes from the model's companion array, and the !! throws if that slot is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = TextValueSerializableModel.childSerializers
        return arrayOf(String.serializer(), childSerializers[1]!!)
    }

    override fun deserialize(decoder: Decoder): TextValueSerializableModel {
        val cursor = decoder.beginStructure(descriptor)
        val childSerializers = TextValueSerializableModel.childSerializers
        cursor.decodeSequentially()

        var registered = false
        var text: String? = null
        var placeholders: List<PlaceholderSerializableModel>? = null

        // Bit 0 is set when text is read and bit 1 when placeholders are read.
        var bitMask = 0


        while (!registered) {
            val elementId = cursor.decodeElementIndex(descriptor)

            when (elementId) {
                CompositeDecoder.DECODE_DONE -> registered = true

                0 -> {
                    text = cursor.decodeStringElement(descriptor, elementId)
                    bitMask = bitMask or 1
                }

                1 -> {
                    // The cast restores the list type, because the companion slot holds a
                    // serializer of unknown type.
                    placeholders = cursor.decodeSerializableElement(descriptor, elementId, childSerializers[1]!!, placeholders) as List<PlaceholderSerializableModel>?
                    bitMask = bitMask or 2
                }

                else -> throw UnknownFieldException(elementId)
            }
        }

        cursor.endStructure(descriptor)
        // The text element is required
        if ((bitMask and 1) != 1) {
            // For example, input that has only placeholders leaves bitMask at 2; 2 and 1 is 0, so
            // decoding fails here.
            throwMissingFieldException(bitMask, 1, descriptor)
        }
        // text!! cannot fail after the check above, and a missing placeholders element becomes an
        // empty list, as the optional flag implies.
        return TextValueSerializableModel(
            text = text!!,
            placeholders = placeholders ?: emptyList()
        )
    }

    override fun serialize(encoder: Encoder, value: TextValueSerializableModel) {
        val cursor = encoder.beginStructure(descriptor)
        val childSerializers = TextValueSerializableModel.childSerializers

        cursor.encodeStringElement(descriptor, 0, value.text)
        // An empty list is left out unless the format encodes defaults; deserialize then rebuilds
        // it as an empty list, so the value survives the round trip.
        if (cursor.shouldEncodeElementDefault(
                descriptor,
                1,
            ) || value.placeholders != emptyList<Nothing>()
        ) {
            cursor.encodeSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<PlaceholderSerializableModel>>, value.placeholders)
        }

        cursor.endStructure(descriptor)
    }
}
