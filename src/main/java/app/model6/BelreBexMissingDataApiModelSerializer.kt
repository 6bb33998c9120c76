/*
 * Converts Node2 values to and from a two-element structure for kotlinx.serialization. serialize
 * writes settings and then name through a CompositeEncoder. deserialize reads elements by index in
 * whatever order the format reports them. It records which elements arrived in a bitmask and
 * passes that mask, with both values, to the Node2 constructor.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model6

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes Node2 under the name BelreBexMissingDataApiModel. Index 0 is settings and index 1
 * is name. That order must match across the descriptor, childSerializers, the decode branches and
 * the encode calls.
 */
object BelreBexMissingDataApiModelSerializer : GeneratedSerializer<Node2> {
    /**
     * Holds the serial name and the two element names. The false argument marks neither element as
     * optional in the descriptor, even though both values may be null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.generate.api.model.BelreBexMissingDataApiModel", this, 2).apply {
            addElement("settings", false)
            addElement("name", false)
        }

    /**
     * Gives one serializer per element index. Both are wrapped as nullable, so a null settings or
     * name is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            CurrentRegistrationDataApiModelSerializer.nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): Node2 {
        val descriptor = descriptor
        val reader: CompositeDecoder = decoder.beginStructure(descriptor)
        // Its Boolean result is not read, so decoding always goes through the index loop below.
        reader.decodeSequentially()
        // bitmask of the elements that were present in the input
        var seenFields = 0
        var settings: Document? = null
        var name: String? = null
        // Stays true until decodeElementIndex reports -1, the end of the structure.
        var sentinel = true
        while (sentinel) {
            val index = reader.decodeElementIndex(descriptor)
            when (index) {
                -1 -> sentinel = false
                0 -> {
                    // The current value is passed as the previous value, so a repeated key is
                    // decoded with the earlier result available to the serializer.
                    settings = reader.decodeNullableSerializableElement(descriptor, 0, CurrentRegistrationDataApiModelSerializer, settings)
                    // Example: input with only name gives mask 2, and input with both elements
                    // gives 3.
                    seenFields = seenFields or 1
                }
                1 -> {
                    name = reader.decodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(descriptor)
        // Any element that never appeared in the input is still null here.
        return Node2(seenFields, settings, name)
    }

    override fun serialize(encoder: Encoder, value: Node2) {
        val model: Node2 = value
        val descriptor = descriptor
        val writer: CompositeEncoder = encoder.beginStructure(descriptor)
        // Both elements are written on every call, null or not. The content property goes out
        // under the settings name.
        writer.encodeNullableSerializableElement(descriptor, 0, CurrentRegistrationDataApiModelSerializer, model.content)
        writer.encodeNullableSerializableElement(descriptor, 1, String.serializer(), model.name)
        writer.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
