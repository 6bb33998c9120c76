/*
 * Converts the TrialInfo JSON object to and from TrialInfoJsonModel through three indexed keys:
 * type, properties and elements. Decoding reads keys in input order into nullable locals, then
 * requires type and elements and lets properties stay null. Encoding always writes type and
 * elements, and writes properties only when it is non-null or the encoder asks for defaults. The
 * list serializer for elements comes from TrialInfoJsonModel.childSerializers, so index 2 of that
 * table must hold it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.paywall.json

import app.layout.PropertiesJsonModel
import app.layout.PropertiesSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TrialInfoSerializer : GeneratedSerializer<TrialInfoJsonModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "TrialInfo",
            this,
            3
        ).apply {
            // Only properties is optional; type and elements must be present in the input.
            addElement("type", false)
            addElement("properties", true)
            addElement("elements", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Reading the table here builds it if it has not been built yet.
        val lookup = TrialInfoJsonModel.childSerializers
        return arrayOf(
            String.serializer(),
            PropertiesSerializer.nullable,
            lookup[2]!!
        )
    }

    override fun deserialize(decoder: Decoder): TrialInfoJsonModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lookup = TrialInfoJsonModel.childSerializers

        var type: String? = null
        var properties: PropertiesJsonModel? = null
        var elements: List<TrialInfoElementJsonModel>? = null

        decodeSequentiallyLoop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)

            when (index) {
                0 -> {
                    type = compositeDecoder.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    properties = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, PropertiesSerializer, properties)
                }
                CompositeDecoder.DECODE_DONE -> break@decodeSequentiallyLoop
                CompositeDecoder.UNKNOWN_NAME -> throw UnknownFieldException(index)
                2 -> {
                    // elements goes through the list serializer from the companion table, which
                    // reads each TrialInfoElementJsonModel with
                    // TrialInfoElementJsonModelSerializer.
                    @Suppress("UNCHECKED_CAST")
                    elements = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        lookup[2] as KSerializer<List<TrialInfoElementJsonModel>>,
                        elements
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the required-field checks, so a missing key is reported
        // only after the whole object has been read.
        compositeDecoder.endStructure(descriptor)

        // An empty list is kept as it is. Only an absent elements key leaves the local null and
        // throws MissingFieldException, and the same happens for an absent type.
        return TrialInfoJsonModel(
            type = type ?: throw MissingFieldException("type", descriptor.serialName),
            properties = properties,
            elements = elements ?: throw MissingFieldException("elements", descriptor.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: TrialInfoJsonModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeStringElement(descriptor, 0, value.type)

        // With defaults off, a null properties is left out entirely instead of being written as
        // null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.properties != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, PropertiesSerializer, value.properties)
        }

        // This is the same table deserialize uses, so index 2 must remain the list serializer for
        // both directions.
        val lookup = TrialInfoJsonModel.childSerializers
        @Suppress("UNCHECKED_CAST")
        compositeEncoder.encodeSerializableElement(
            descriptor,
            2,
            lookup[2] as KSerializer<List<TrialInfoElementJsonModel>>,
            value.elements
        )

        compositeEncoder.endStructure(descriptor)
    }
}
