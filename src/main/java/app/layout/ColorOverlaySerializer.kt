/*
 * Converts ColorOverlayJsonModel to and from a two-element structure, with percent at index 0 and
 * value at index 1. Decoding reads elements in whatever order the decoder reports them and records
 * each one in a bit mask. It then throws if either element is missing. Encoding always writes both
 * elements in index order through the primitive float and string element calls.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object ColorOverlaySerializer :
    GeneratedSerializer<ColorOverlayJsonModel> {

    override val descriptor: SerialDescriptor

    init {
        val builder = PluginGeneratedSerialDescriptor(
            "apps.amo.paywall.feature.serialization.impl.model.properties.ColorOverlayJsonModel",
            this,
            2,
        )
        // Both elements are registered as not optional, so the decoder expects each one to be
        // present.
        builder.addElement("percent", false)
        builder.addElement("value", false)
        descriptor = builder
    }

    /**
     * The order must match the descriptor indices: Float at 0 and String at 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(FloatSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ColorOverlayJsonModel {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Percent starts at 0.0f because a Float local cannot be null here. Whether percent was
        // actually read is tracked only by bit 0x01, not by this value.
        var percent = 0.0f
        var value: String? = null
        var flagsAll = 0
        compositeDecoder.decodeSequentially()
        var index = 0
        var decoding = true
        while (decoding) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    percent = compositeDecoder.decodeFloatElement(descriptor, 0)
                    flagsAll = flagsAll or 0x01
                }

                1 -> {
                    value = compositeDecoder.decodeStringElement(descriptor, 1)
                    flagsAll = flagsAll or 0x02
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // percent and value are both required
        if ((flagsAll and 0x03) != 0x03) {
            throwMissingFieldException(flagsAll, 0x03, descriptor)
        }
        // Value!! holds because bit 0x02 is set only after value receives a decoded string.
        return ColorOverlayJsonModel(
            percent,
            value!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: ColorOverlayJsonModel,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Neither element is optional, so both are written unconditionally.
        compositeEncoder.encodeFloatElement(
            descriptor,
            0,
            value.percent,
        )
        compositeEncoder.encodeStringElement(
            descriptor,
            1,
            value.value,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
