/*
 * Converts MeasureApiModel to and from a structure with a required float "amount" and an optional
 * "unit". Encoding always writes amount, and writes unit only when it is not MeasureUnit.Unknown
 * or when defaults are forced. Decoding records in a bitmask which fields it has seen, rejects
 * input with no amount, and falls back to Unknown when unit is missing. An omitted Unknown unit
 * therefore decodes back to Unknown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package measure2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object MeasureApiModelSerializer : KSerializer<MeasureApiModel> {
    override val descriptor = buildClassSerialDescriptor("app.sylalio.feature.ingredient.network.model.MeasureApiModel") {
        element<Float>("amount")
        element<MeasureUnit>("unit", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: MeasureApiModel) = encoder.encodeStructure(descriptor) {
        encodeFloatElement(descriptor, 0, value.amount)
        // Unknown counts as the default unit, so it is left out unless the format asks to encode
        // defaults.
        if (shouldEncodeElementDefault(descriptor, 1) || value.unit != MeasureUnit.Unknown) encodeSerializableElement(
            descriptor,
            1,
            MeasureUnit.serializer(),
            value.unit,
        )
    }

    override fun deserialize(decoder: Decoder): MeasureApiModel = decoder.decodeStructure(descriptor) {
        // 0.0f is only a starting value. The amount check below stops it from reaching the result
        // when amount is absent.
        var amount = 0.0f
        var unit: MeasureUnit? = null
        // Bit 0x1 marks amount as read and bit 0x2 marks unit. For example, input with only unit
        // leaves the mask at 0x2, which fails the amount check.
        var seenItems = 0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break

                0 -> {
                    amount = decodeFloatElement(descriptor, 0)
                    seenItems = seenItems or 0x1
                }

                1 -> {
                    unit = decodeSerializableElement(
                        descriptor,
                        1,
                        MeasureUnit.serializer(),
                        unit,
                    )
                    seenItems = seenItems or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // "amount" is required; a missing "unit" falls back to Unknown
        if ((seenItems and 0x1) == 0) throw MissingFieldException("amount", descriptor.serialName)

        // Bit 0x1 is set once the amount check passes, so seenItems or 0x2 is always 0x3 here.
        // Both fields are marked present even when unit fell back to Unknown.
        MeasureApiModel(
            seenItems or 0x2,
            amount,
            unit ?: MeasureUnit.Unknown,
        )
    }
}
