/*
 * Converts Dimensions to and from a structure with the serial name given below and four required
 * Int elements named strength, flexibility, endurance and coordination. serialize writes width,
 * height, depth and margin to element indices 0 to 3 in that order. deserialize accepts the
 * elements in whatever order the decoder reports them and records each one it sees in a bitmask.
 * It passes that mask to the Dimensions constructor ahead of the four values.
 * PlanQualityPointsApiModelSerializer uses this object for both of its nested elements.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model7

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object BodyQualityPointsApiModelSerializer : GeneratedSerializer<Dimensions> {
    /**
     * The count 4 must match the number of addElement calls. Each element's position sets the
     * index used by the encode and decode calls, and false marks the element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.quality.points.network.model.BodyQualityPointsApiModel", this, 4).apply {
        addElement("strength", false)
        addElement("flexibility", false)
        addElement("endurance", false)
        addElement("coordination", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: Dimensions) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.width)
        compositeEncoder.encodeIntElement(descriptor, 1, value.height)
        compositeEncoder.encodeIntElement(descriptor, 2, value.depth)
        compositeEncoder.encodeIntElement(descriptor, 3, value.margin)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Dimensions {
        val dec = decoder.beginStructure(descriptor)
        // The result is discarded, so decoding always goes through the decodeElementIndex loop
        // below.
        dec.decodeSequentially()
        var strength: Int = 0
        var flexibility: Int = 0
        var endurance: Int = 0
        var coordination: Int = 0
        // Bit i is set once element i has been read. For example, input holding only strength and
        // endurance leaves 0b101, which is 5, and the two unread values stay 0.
        var bitMask0 = 0
        var done = false
        while (!done) {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> done = true
                0 -> {
                    strength = dec.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    flexibility = dec.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    endurance = dec.decodeIntElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0b100
                }
                3 -> {
                    coordination = dec.decodeIntElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0b1000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // the seen-field mask lets the model report missing fields
        return Dimensions(bitMask0, strength, flexibility, endurance, coordination)
    }

}
