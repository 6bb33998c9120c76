/*
 * Reads and writes a paddings model of four integers (top, bottom, start, end) for
 * kotlinx.serialization formats. It works the same way as the corners serializer: element indices
 * fixed by the descriptor drive both directions. Decoding passes a presence bit mask with the
 * values to the model's constructor. Encoding omits zero values unless the format requests
 * defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object InnerPaddingsSerializer : GeneratedSerializer<PaddingsJsonModel> {
    private val generatedDescriptor = PluginGeneratedSerialDescriptor(
        "apps.amo.paywall.feature.serialization.impl.model.properties.PaddingsJsonModel",
        this,
        4,
    ).apply {
        // Element indices come from this call order: top 0, bottom 1, start 2, end 3. Note that
        // bottom comes before start. Each element is optional, so a missing key is not an error.
        addElement("top", true)
        addElement("bottom", true)
        addElement("start", true)
        addElement("end", true)
    }
    override val descriptor: SerialDescriptor = generatedDescriptor
    /**
     * Gives formats the element types, one IntSerializer per element in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Array(4) { IntSerializer }
    override fun deserialize(decoder: Decoder): PaddingsJsonModel {
        val reader = decoder.beginStructure(descriptor)
        reader.decodeSequentially()
        // One bit per field that was present in the input
        var presentFlags = 0
        var top = 0
        var bottom = 0
        var start = 0
        var end = 0

        // This loops until the decoder returns -1. An index outside 0 to 3 throws
        // UnknownFieldException, and a key seen twice keeps its last value.
        var keepGoing = true
        while (keepGoing) {
            val index = reader.decodeElementIndex(descriptor)
            when (index) {
                -1 -> keepGoing = false
                0 -> {
                    top = reader.decodeIntElement(descriptor, 0)
                    presentFlags = presentFlags or (1 shl 0)
                }

                1 -> {
                    bottom = reader.decodeIntElement(descriptor, 1)
                    presentFlags = presentFlags or (1 shl 1)
                }

                2 -> {
                    start = reader.decodeIntElement(descriptor, 2)
                    presentFlags = presentFlags or (1 shl 2)
                }

                3 -> {
                    end = reader.decodeIntElement(descriptor, 3)
                    presentFlags = presentFlags or (1 shl 3)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(descriptor)
        // For input containing only start 4 and end 4, presentFlags is 4 or 8, which is 12, and
        // the values are 0, 0, 4, 4.
        return PaddingsJsonModel(presentFlags, top, bottom, start, end)
    }

    override fun serialize(encoder: Encoder, value: PaddingsJsonModel) {
        val writer = encoder.beginStructure(descriptor)

        // A value of 0 is written only when the format encodes defaults. Otherwise it is dropped,
        // because decoding restores 0 for a missing key.
        if (writer.shouldEncodeElementDefault(descriptor, 0) || value.top != 0) {
            writer.encodeIntElement(descriptor, 0, value.top)
        }
        if (writer.shouldEncodeElementDefault(descriptor, 1) || value.bottom != 0) {
            writer.encodeIntElement(descriptor, 1, value.bottom)
        }
        if (writer.shouldEncodeElementDefault(descriptor, 2) || value.start != 0) {
            writer.encodeIntElement(descriptor, 2, value.start)
        }
        if (writer.shouldEncodeElementDefault(descriptor, 3) || value.end != 0) {
            writer.encodeIntElement(descriptor, 3, value.end)
        }

        writer.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
