/*
 * Converts a corners model of four integers to and from any kotlinx.serialization format. The
 * descriptor fixes the element order, and both deserialize and serialize address elements by those
 * indices, so the addElement calls, the index branches and the encode calls must stay in step.
 * Decoding collects the values together with a bit mask of the fields that were seen, then passes
 * both to the model's constructor. Encoding skips zero fields unless the format asks for defaults.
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

object CornersSerializer : GeneratedSerializer<CornersJsonModel> {
    private val generatedDescriptor = PluginGeneratedSerialDescriptor(
        "apps.amo.paywall.feature.serialization.impl.model.properties.CornersJsonModel",
        this,
        4,
    ).apply {
        // The true argument marks each element optional, so input that leaves it out is still
        // accepted. Indices follow call order, from topStart at 0 to bottomEnd at 3.
        addElement("topStart", true)
        addElement("topEnd", true)
        addElement("bottomStart", true)
        addElement("bottomEnd", true)
    }
    override val descriptor: SerialDescriptor = generatedDescriptor
    /**
     * Formats read this to learn each element's type, so there is one IntSerializer per element,
     * in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Array(4) { IntSerializer }
    override fun deserialize(decoder: Decoder): CornersJsonModel {
        val reader = decoder.beginStructure(descriptor)
        reader.decodeSequentially()
        // One bit per field that was present in the input
        var presentFlags = 0
        var topStart = 0
        var topEnd = 0
        var bottomStart = 0
        var bottomEnd = 0

        // Elements arrive in whatever order the input supplies them, and -1 ends the object. A
        // repeated key overwrites the earlier value and leaves its bit set.
        var keepGoing = true
        while (keepGoing) {
            val index = reader.decodeElementIndex(descriptor)
            when (index) {
                -1 -> keepGoing = false
                0 -> {
                    topStart = reader.decodeIntElement(descriptor, 0)
                    presentFlags = presentFlags or (1 shl 0)
                }

                1 -> {
                    topEnd = reader.decodeIntElement(descriptor, 1)
                    presentFlags = presentFlags or (1 shl 1)
                }

                2 -> {
                    bottomStart = reader.decodeIntElement(descriptor, 2)
                    presentFlags = presentFlags or (1 shl 2)
                }

                3 -> {
                    bottomEnd = reader.decodeIntElement(descriptor, 3)
                    presentFlags = presentFlags or (1 shl 3)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(descriptor)
        // Absent fields keep 0 and a clear bit. For example, input holding only topEnd 8 gives
        // presentFlags 2 and the values 0, 8, 0, 0.
        return CornersJsonModel(presentFlags, topStart, topEnd, bottomStart, bottomEnd)
    }

    override fun serialize(encoder: Encoder, value: CornersJsonModel) {
        val writer = encoder.beginStructure(descriptor)

        // A field is written when the format encodes defaults or the value is not 0. So corners 0,
        // 8, 0, 0 write only topEnd, and the skipped zeros decode back to 0.
        if (writer.shouldEncodeElementDefault(descriptor, 0) || value.topStart != 0) {
            writer.encodeIntElement(descriptor, 0, value.topStart)
        }
        if (writer.shouldEncodeElementDefault(descriptor, 1) || value.topEnd != 0) {
            writer.encodeIntElement(descriptor, 1, value.topEnd)
        }
        if (writer.shouldEncodeElementDefault(descriptor, 2) || value.bottomStart != 0) {
            writer.encodeIntElement(descriptor, 2, value.bottomStart)
        }
        if (writer.shouldEncodeElementDefault(descriptor, 3) || value.bottomEnd != 0) {
            writer.encodeIntElement(descriptor, 3, value.bottomEnd)
        }

        writer.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
