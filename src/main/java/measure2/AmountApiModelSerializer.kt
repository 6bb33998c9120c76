/*
 * Converts AmountApiModel to and from a structure with two optional, nullable MeasureApiModel
 * fields, and hands each nested measure to MeasureApiModelSerializer. Encoding writes a field only
 * when it is non-null or when the format asks for defaults, so null fields are usually left out.
 * Decoding reads fields by index in whatever order they arrive and leaves absent fields null.
 * Indices 0 and 1 in both directions must match the descriptor's element order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package measure2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable

internal object AmountApiModelSerializer : KSerializer<AmountApiModel> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("app.sylalio.feature.ingredient.network.model.AmountApiModel") {
            // Marking both elements optional lets deserialize accept input with either field, both
            // or neither.
            element("primary", MeasureApiModelSerializer.nullable.descriptor, isOptional = true)
            element("alternative", MeasureApiModelSerializer.nullable.descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: AmountApiModel) {
        val composite = encoder.beginStructure(descriptor)
        // Null is the default, so when defaults are off a null primary is skipped. When defaults
        // are on, it is written as an explicit null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.primary != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                MeasureApiModelSerializer,
                value.primary,
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.alternative != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                MeasureApiModelSerializer,
                value.alternative,
            )
        }
        // Closes the structure opened by beginStructure above. Each beginStructure needs this
        // matching call.
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AmountApiModel {
        val dec = decoder.beginStructure(descriptor)
        var primary: MeasureApiModel? = null
        var alternative: MeasureApiModel? = null

        // Each index the decoder returns goes to its field until DECODE_DONE. An index outside 0
        // and 1 throws UnknownFieldException.
        while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break

                0 -> {
                    primary = dec.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        MeasureApiModelSerializer,
                        primary,
                    )
                }

                1 -> {
                    alternative = dec.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        MeasureApiModelSerializer,
                        alternative,
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // A field that never appeared keeps its initial null. For example, input with only
        // "primary" gives alternative = null.
        return AmountApiModel(
            primary = primary,
            alternative = alternative,
        )
    }
}
