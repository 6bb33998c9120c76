/*
 * Converts Wrapper values to and from a structure with a status element and a nested missingData
 * element. The status serializer is not built here; it is taken from index 0 of
 * Wrapper.childSerializers, an array that deserialize and serialize both read. missingData is
 * handed to BelreBexMissingDataApiModelSerializer, so its settings and name appear one level down.
 * deserialize collects a presence bitmask and passes it with both values to the Wrapper
 * constructor.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.model6

import app.model6.WrapperKind as BelreBexStatusApiModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes Wrapper under the name BelreBexStateApiModel. Status is written without a null
 * marker, while missingData is a nullable nested BelreBexMissingDataApiModel.
 */
object BelreBexStateApiModelSerializer : GeneratedSerializer<Wrapper> {
    /**
     * Element names must stay in the order the decode and encode indexes use: status at 0,
     * missingData at 1.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.generate.api.model.BelreBexStateApiModel", this, 2).apply {
            addElement("status", false)
            addElement("missingData", false)
        }

    /**
     * Index 0 reuses Wrapper's own status serializer with no nullable wrapper. Only missingData
     * accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Wrapper.childSerializers[0],
            BelreBexMissingDataApiModelSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): Wrapper {
        val descriptor = descriptor
        val reader: CompositeDecoder = decoder.beginStructure(descriptor)
        // Read once before the loop, so every status element is decoded with the same serializer.
        val arrayOfKSerializer: Array<KSerializer<*>> = Wrapper.childSerializers
        reader.decodeSequentially()
        // bitmask of the elements that were present in the input
        var seenFields = 0
        var status: BelreBexStatusApiModel? = null
        var missingData: Node2? = null
        var sentinel = true
        while (sentinel) {
            val index = reader.decodeElementIndex(descriptor)
            when (index) {
                -1 -> sentinel = false
                0 -> {
                    // The serializer is typed KSerializer<*>, so the result is cast back to the
                    // aliased status type.
                    status = reader.decodeSerializableElement(descriptor, 0, arrayOfKSerializer[0], status) as BelreBexStatusApiModel?
                    seenFields = seenFields or 1
                }
                1 -> {
                    missingData = reader.decodeNullableSerializableElement(descriptor, 1, BelreBexMissingDataApiModelSerializer, missingData)
                    // Example: status alone gives mask 1, missingData alone gives 2, and both give
                    // 3.
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(descriptor)
        // An element absent from the input is still null when passed to the constructor.
        return Wrapper(seenFields, status, missingData)
    }

    override fun serialize(encoder: Encoder, value: Wrapper) {
        val model: Wrapper = value
        val descriptor = descriptor
        val arrayOfKSerializer: Array<KSerializer<*>> = Wrapper.childSerializers
        val writer: CompositeEncoder = encoder.beginStructure(descriptor)
        // Status goes out through encodeSerializableElement, so no null marker is added. The cast
        // on the shared serializer is unchecked, which the file-level suppression covers.
        writer.encodeSerializableElement(descriptor, 0, arrayOfKSerializer[0] as KSerializer<BelreBexStatusApiModel>, model.kind)
        // The inner property goes out as missingData and may be null.
        writer.encodeNullableSerializableElement(descriptor, 1, BelreBexMissingDataApiModelSerializer, model.inner)
        writer.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
