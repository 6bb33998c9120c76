/*
 * Converts DimensionPair to and from a structure with two required elements, earned and possible.
 * Each element is a nested structure handled by BodyQualityPointsApiModelSerializer and is taken
 * from first and second. Decoding loops over the element indices the decoder reports and decodes
 * each nested value. It sets one mask bit per element seen and passes the mask first to the
 * DimensionPair constructor. An element that never appears stays null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model7

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object PlanQualityPointsApiModelSerializer : GeneratedSerializer<DimensionPair> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.quality.points.network.model.PlanQualityPointsApiModel", this, 2).apply {
        addElement("earned", false)
        addElement("possible", false)
    }

    /**
     * Both element types are the same nested structure, so the same serializer is listed once per
     * index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BodyQualityPointsApiModelSerializer,
        BodyQualityPointsApiModelSerializer,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: DimensionPair) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, BodyQualityPointsApiModelSerializer, value.first)
        compositeEncoder.encodeSerializableElement(descriptor, 1, BodyQualityPointsApiModelSerializer, value.second)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DimensionPair {
        val dec = decoder.beginStructure(descriptor)
        dec.decodeSequentially()
        var earned: Dimensions? = null
        var possible: Dimensions? = null
        // For example, input containing only possible gives 0b10, which is 2, with earned left
        // null.
        var bitMask0 = 0
        var done = false
        while (!done) {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> done = true
                0 -> {
                    // The current value of earned goes in as the previous value. It is still null
                    // unless index 0 has already been read.
                    earned = dec.decodeSerializableElement(descriptor, 0, BodyQualityPointsApiModelSerializer, earned)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    possible = dec.decodeSerializableElement(descriptor, 1, BodyQualityPointsApiModelSerializer, possible)
                    bitMask0 = bitMask0 or 0b10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // the seen-field mask lets the model report missing fields
        return DimensionPair(bitMask0, earned, possible)
    }

}
